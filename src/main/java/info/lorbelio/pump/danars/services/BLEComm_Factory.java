/*
 * Builds BLEComm objects by constructor injection. The factory keeps thirteen providers. get()
 * resolves every one of them and passes the results, in a fixed order, to newInstance, which calls
 * the BLEComm constructor. Because every dependency goes in as a constructor argument, a BLEComm
 * built here receives all thirteen values before it exists, unlike the member injectors, which
 * fill fields afterward. The static create and newInstance give callers a choice: keep a factory
 * that resolves providers on each call, or pass already resolved values straight to the
 * constructor.
 */
package info.lorbelio.pump.danars.services;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.androidaps.danars.encryption.BleEncryption;
import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.danars.DanaRSPlugin;
import info.lorbelio.pump.danars.comm.DanaRSMessageHashTable;

import javax.inject.Provider;

public final class BLEComm_Factory implements Factory<BLEComm> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved when the factory is
   * built, only inside get().
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  private final Provider<DanaRSMessageHashTable> danaRSMessageHashTableProvider;

  private final Provider<DanaPump> danaPumpProvider;

  private final Provider<DanaRSPlugin> danaRSPluginProvider;

  private final Provider<BleEncryption> bleEncryptionProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Only stores the providers. Their values are taken later, once per get() call.
   */
  public BLEComm_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<Context> contextProvider, Provider<RxBus> rxBusProvider, Provider<SP> spProvider,
      Provider<DanaRSMessageHashTable> danaRSMessageHashTableProvider,
      Provider<DanaPump> danaPumpProvider, Provider<DanaRSPlugin> danaRSPluginProvider,
      Provider<BleEncryption> bleEncryptionProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.contextProvider = contextProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.danaRSMessageHashTableProvider = danaRSMessageHashTableProvider;
    this.danaPumpProvider = danaPumpProvider;
    this.danaRSPluginProvider = danaRSPluginProvider;
    this.bleEncryptionProvider = bleEncryptionProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public BLEComm get() {
    // Each call resolves all thirteen providers and constructs a new BLEComm. The thirteen
    // parameter types are all distinct, so passing the arguments in the wrong order fails to
    // compile rather than silently swapping dependencies.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), contextProvider.get(), rxBusProvider.get(), spProvider.get(), danaRSMessageHashTableProvider.get(), danaPumpProvider.get(), danaRSPluginProvider.get(), bleEncryptionProvider.get(), pumpSyncProvider.get(), dateUtilProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical parameter order, used where a factory
   * object is needed.
   */
  public static BLEComm_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<Context> contextProvider, Provider<RxBus> rxBusProvider, Provider<SP> spProvider,
      Provider<DanaRSMessageHashTable> danaRSMessageHashTableProvider,
      Provider<DanaPump> danaPumpProvider, Provider<DanaRSPlugin> danaRSPluginProvider,
      Provider<BleEncryption> bleEncryptionProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider) {
    return new BLEComm_Factory(injectorProvider, aapsLoggerProvider, rhProvider, contextProvider, rxBusProvider, spProvider, danaRSMessageHashTableProvider, danaPumpProvider, danaRSPluginProvider, bleEncryptionProvider, pumpSyncProvider, dateUtilProvider, uiInteractionProvider);
  }

  /**
   * Lets a caller with values already in hand skip the providers. If the BLEComm constructor
   * signature changes, this parameter list, get(), create and the constructor must change with it.
   */
  public static BLEComm newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, Context context, RxBus rxBus, SP sp,
      DanaRSMessageHashTable danaRSMessageHashTable, DanaPump danaPump,
      DanaRSPlugin danaRSPlugin, BleEncryption bleEncryption, PumpSync pumpSync, DateUtil dateUtil,
      UiInteraction uiInteraction) {
    // The argument order here is the BLEComm constructor's parameter order.
    return new BLEComm(injector, aapsLogger, rh, context, rxBus, sp, danaRSMessageHashTable, danaPump, danaRSPlugin, bleEncryption, pumpSync, dateUtil, uiInteraction);
  }
}
