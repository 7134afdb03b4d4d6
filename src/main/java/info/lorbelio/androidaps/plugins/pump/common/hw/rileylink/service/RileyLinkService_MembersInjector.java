/*
 * Fills the dependency fields of a RileyLinkService object that already exists, drawing one value
 * from each of eleven stored providers. A caller builds the injector once through create or the
 * constructor, then calls injectMembers on each service object. That method calls each provider's
 * get once and hands the result to a matching static setter, which writes one field of the
 * service. The static setters can also be called on their own to set a single field. The service's
 * fields are written directly, so they cannot be private, and renaming one means changing its
 * setter too.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RFSpy;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RileyLinkBLE;

import javax.inject.Provider;

public final class RileyLinkService_MembersInjector implements MembersInjector<RileyLinkService> {
  /**
   * The eleven provider fields are set once in the constructor and are only read afterwards. None
   * of them has get called until injectMembers runs, so building the injector produces no
   * dependency.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<RileyLinkBLE> rileyLinkBLEProvider;

  private final Provider<RFSpy> rfSpyProvider;

  /**
   * Stores each provider without a null check. A null provider only fails later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public RileyLinkService_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider, Provider<RxBus> rxBusProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<ResourceHelper> rhProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<RileyLinkBLE> rileyLinkBLEProvider,
      Provider<RFSpy> rfSpyProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.contextProvider = contextProvider;
    this.rxBusProvider = rxBusProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.activePluginProvider = activePluginProvider;
    this.rileyLinkBLEProvider = rileyLinkBLEProvider;
    this.rfSpyProvider = rfSpyProvider;
  }

  /**
   * Static shortcut that just calls the constructor with the same eleven providers in the same
   * order. It adds no caching, so each call returns a new injector.
   */
  public static MembersInjector<RileyLinkService> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider, Provider<RxBus> rxBusProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<ResourceHelper> rhProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<RileyLinkBLE> rileyLinkBLEProvider,
      Provider<RFSpy> rfSpyProvider) {
    return new RileyLinkService_MembersInjector(aapsLoggerProvider, spProvider, contextProvider, rxBusProvider, rileyLinkUtilProvider, injectorProvider, rhProvider, rileyLinkServiceDataProvider, activePluginProvider, rileyLinkBLEProvider, rfSpyProvider);
  }

  @Override
  public void injectMembers(RileyLinkService instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectSp(instance, spProvider.get());
    injectContext(instance, contextProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRileyLinkUtil(instance, rileyLinkUtilProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectRh(instance, rhProvider.get());
    injectRileyLinkServiceData(instance, rileyLinkServiceDataProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRileyLinkBLE(instance, rileyLinkBLEProvider.get());
    injectRfSpy(instance, rfSpyProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so a null argument leaves that field null.
   * injectMembers uses these setters, and other code can call one to replace a single dependency.
   */
  public static void injectAapsLogger(RileyLinkService instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectSp(RileyLinkService instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectContext(RileyLinkService instance, Context context) {
    instance.context = context;
  }

  public static void injectRxBus(RileyLinkService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRileyLinkUtil(RileyLinkService instance, RileyLinkUtil rileyLinkUtil) {
    instance.rileyLinkUtil = rileyLinkUtil;
  }

  public static void injectInjector(RileyLinkService instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectRh(RileyLinkService instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectRileyLinkServiceData(RileyLinkService instance,
      RileyLinkServiceData rileyLinkServiceData) {
    instance.rileyLinkServiceData = rileyLinkServiceData;
  }

  public static void injectActivePlugin(RileyLinkService instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectRileyLinkBLE(RileyLinkService instance, RileyLinkBLE rileyLinkBLE) {
    instance.rileyLinkBLE = rileyLinkBLE;
  }

  public static void injectRfSpy(RileyLinkService instance, RFSpy rfSpy) {
    instance.rfSpy = rfSpy;
  }
}
