/*
 * Fills the dependency fields of an NSClientV3Service instance from twelve javax.inject Providers,
 * one per field. The constructor or the static create factory captures the providers once, and
 * none is called until injectMembers runs. injectMembers then calls get() on each provider in a
 * fixed order and hands every result to a matching static inject method that assigns one field on
 * the instance. Those static methods can also be called directly to set a single field without
 * going through any provider.
 */
package app.welmevo.plugins.sync.nsclientV3.services;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.nsShared.NsIncomingDataProcessor;
import app.welmevo.plugins.sync.nsclient.data.NSDeviceStatusHandler;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Provider;

public final class NSClientV3Service_MembersInjector implements MembersInjector<NSClientV3Service> {
  /**
   * Each field keeps the provider, not the object it yields. The object is fetched again on every
   * injectMembers call, so whether two injected services share one instance depends on how that
   * Provider is bound.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<NSClientV3Plugin> nsClientV3PluginProvider;

  private final Provider<Config> configProvider;

  private final Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider;

  private final Provider<StoreDataForDb> storeDataForDbProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<NSDeviceStatusHandler> nsDeviceStatusHandlerProvider;

  /**
   * Only stores the references; no provider is called here, so a dependency that cannot yet be
   * built does not fail until injectMembers. A null provider is accepted here too and would only
   * surface as a NullPointerException at its get() call.
   */
  public NSClientV3Service_MembersInjector(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<NSClientV3Plugin> nsClientV3PluginProvider,
      Provider<Config> configProvider, Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider,
      Provider<StoreDataForDb> storeDataForDbProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<NSDeviceStatusHandler> nsDeviceStatusHandlerProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.nsClientV3PluginProvider = nsClientV3PluginProvider;
    this.configProvider = configProvider;
    this.nsIncomingDataProcessorProvider = nsIncomingDataProcessorProvider;
    this.storeDataForDbProvider = storeDataForDbProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.nsDeviceStatusHandlerProvider = nsDeviceStatusHandlerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. Each argument has a distinct
   * Provider type, so passing two in swapped positions fails to compile rather than wiring the
   * wrong field.
   */
  public static MembersInjector<NSClientV3Service> create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<NSClientV3Plugin> nsClientV3PluginProvider,
      Provider<Config> configProvider, Provider<NsIncomingDataProcessor> nsIncomingDataProcessorProvider,
      Provider<StoreDataForDb> storeDataForDbProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<NSDeviceStatusHandler> nsDeviceStatusHandlerProvider) {
    return new NSClientV3Service_MembersInjector(injectorProvider, aapsLoggerProvider, rxBusProvider, rhProvider, spProvider, fabricPrivacyProvider, nsClientV3PluginProvider, configProvider, nsIncomingDataProcessorProvider, storeDataForDbProvider, uiInteractionProvider, nsDeviceStatusHandlerProvider);
  }

  /**
   * Resolves and assigns one dependency at a time, top to bottom. If any get() throws, the fields
   * already assigned above it keep their values and those below stay unchanged, so a partly
   * injected service can remain after a failure.
   */
  @Override
  public void injectMembers(NSClientV3Service instance) {
    // Java evaluates the provider call before the assignment, so with a null instance
    // injectorProvider.get() still runs and the NullPointerException comes only when
    // injectInjector writes the field.
    injectInjector(instance, injectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectSp(instance, spProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectNsClientV3Plugin(instance, nsClientV3PluginProvider.get());
    injectConfig(instance, configProvider.get());
    injectNsIncomingDataProcessor(instance, nsIncomingDataProcessorProvider.get());
    injectStoreDataForDb(instance, storeDataForDbProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    injectNsDeviceStatusHandler(instance, nsDeviceStatusHandlerProvider.get());
  }

  /**
   * Each static inject method writes exactly one field directly, so that field must be visible
   * from this package. There is no null check, so passing null leaves the field null.
   */
  public static void injectInjector(NSClientV3Service instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectAapsLogger(NSClientV3Service instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(NSClientV3Service instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(NSClientV3Service instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectSp(NSClientV3Service instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectFabricPrivacy(NSClientV3Service instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectNsClientV3Plugin(NSClientV3Service instance,
      NSClientV3Plugin nsClientV3Plugin) {
    instance.nsClientV3Plugin = nsClientV3Plugin;
  }

  public static void injectConfig(NSClientV3Service instance, Config config) {
    instance.config = config;
  }

  public static void injectNsIncomingDataProcessor(NSClientV3Service instance,
      NsIncomingDataProcessor nsIncomingDataProcessor) {
    instance.nsIncomingDataProcessor = nsIncomingDataProcessor;
  }

  public static void injectStoreDataForDb(NSClientV3Service instance,
      StoreDataForDb storeDataForDb) {
    instance.storeDataForDb = storeDataForDb;
  }

  public static void injectUiInteraction(NSClientV3Service instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  public static void injectNsDeviceStatusHandler(NSClientV3Service instance,
      NSDeviceStatusHandler nsDeviceStatusHandler) {
    instance.nsDeviceStatusHandler = nsDeviceStatusHandler;
  }
}
