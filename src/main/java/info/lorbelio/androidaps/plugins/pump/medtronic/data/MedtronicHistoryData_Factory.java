/*
 * Supplies MedtronicHistoryData instances to Dagger from twelve providers. They cover the Android
 * injector, logging, shared preferences, resources, the RxBus, the active plugin, Medtronic
 * utilities, the pump history decoder, pump status, PumpSync, PumpSyncStorage and UI interaction.
 * The constructor and create() only store the providers, and nothing is resolved until get().
 * get() pulls one value from each provider and passes them to newInstance, the one place that
 * calls the MedtronicHistoryData constructor.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.data;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.MedtronicPumpHistoryDecoder;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;
import info.lorbelio.pump.common.sync.PumpSyncStorage;

import javax.inject.Provider;

public final class MedtronicHistoryData_Factory implements Factory<MedtronicHistoryData> {
  /**
   * Every provider field is final and assigned once in the constructor, so a factory instance
   * always resolves from the same twelve providers.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<MedtronicUtil> medtronicUtilProvider;

  private final Provider<MedtronicPumpHistoryDecoder> medtronicPumpHistoryDecoderProvider;

  private final Provider<MedtronicPumpStatus> medtronicPumpStatusProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<PumpSyncStorage> pumpSyncStorageProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Adding a dependency means changing the fields, this constructor, create(), get() and
   * newInstance together, keeping one argument order across all of them.
   */
  public MedtronicHistoryData_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<MedtronicUtil> medtronicUtilProvider,
      Provider<MedtronicPumpHistoryDecoder> medtronicPumpHistoryDecoderProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<PumpSyncStorage> pumpSyncStorageProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    // Assignment order has no effect here, since the providers are not touched until get().
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.activePluginProvider = activePluginProvider;
    this.medtronicUtilProvider = medtronicUtilProvider;
    this.medtronicPumpHistoryDecoderProvider = medtronicPumpHistoryDecoderProvider;
    this.medtronicPumpStatusProvider = medtronicPumpStatusProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.pumpSyncStorageProvider = pumpSyncStorageProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public MedtronicHistoryData get() {
    // Resolves all twelve providers left to right, injector first and UI interaction last, and
    // returns a new MedtronicHistoryData on each call. If any provider throws, no object is built
    // and the exception reaches the caller.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), spProvider.get(), rhProvider.get(), rxBusProvider.get(), activePluginProvider.get(), medtronicUtilProvider.get(), medtronicPumpHistoryDecoderProvider.get(), medtronicPumpStatusProvider.get(), pumpSyncProvider.get(), pumpSyncStorageProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical arguments. Like the constructor, it
   * performs no validation.
   */
  public static MedtronicHistoryData_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<MedtronicUtil> medtronicUtilProvider,
      Provider<MedtronicPumpHistoryDecoder> medtronicPumpHistoryDecoderProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<PumpSyncStorage> pumpSyncStorageProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new MedtronicHistoryData_Factory(injectorProvider, aapsLoggerProvider, spProvider, rhProvider, rxBusProvider, activePluginProvider, medtronicUtilProvider, medtronicPumpHistoryDecoderProvider, medtronicPumpStatusProvider, pumpSyncProvider, pumpSyncStorageProvider, uiInteractionProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all twelve dependencies. get()
   * also goes through here, so construction happens in one place.
   */
  public static MedtronicHistoryData newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      SP sp, ResourceHelper rh, RxBus rxBus, ActivePlugin activePlugin,
      MedtronicUtil medtronicUtil, MedtronicPumpHistoryDecoder medtronicPumpHistoryDecoder,
      MedtronicPumpStatus medtronicPumpStatus, PumpSync pumpSync, PumpSyncStorage pumpSyncStorage,
      UiInteraction uiInteraction) {
    return new MedtronicHistoryData(injector, aapsLogger, sp, rh, rxBus, activePlugin, medtronicUtil, medtronicPumpHistoryDecoder, medtronicPumpStatus, pumpSync, pumpSyncStorage, uiInteraction);
  }
}
