/*
 * Sets thirteen fields on an existing DataLayerListenerServiceMobile from stored providers,
 * instead of constructing the object. The constructor, or create, stores the providers.
 * injectMembers then asks each provider for a value and writes it through the matching static
 * inject method, always in the same order. The static inject methods assign the service's fields
 * directly, so those fields must be visible from this package. Each of them can also be called
 * alone to set a single field, and the service holds these values only after injectMembers has run
 * on that instance.
 */
package app.welmevo.plugins.sync.wear.wearintegration;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.sync.wear.WearPlugin;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector and keeps no reference to any service it fills, so one
 * injector can fill many instances.
 */
public final class DataLayerListenerServiceMobile_MembersInjector implements MembersInjector<DataLayerListenerServiceMobile> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches its own values at the
   * moment it runs.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<WearPlugin> wearPluginProvider;

  private final Provider<SP> spProvider;

  private final Provider<Config> configProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public DataLayerListenerServiceMobile_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<ResourceHelper> rhProvider,
      Provider<Loop> loopProvider, Provider<WearPlugin> wearPluginProvider, Provider<SP> spProvider,
      Provider<Config> configProvider, Provider<AppRepository> repositoryProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.rhProvider = rhProvider;
    this.loopProvider = loopProvider;
    this.wearPluginProvider = wearPluginProvider;
    this.spProvider = spProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.activePluginProvider = activePluginProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector<DataLayerListenerServiceMobile>, which
   * hides the concrete class; each call creates a new injector.
   */
  public static MembersInjector<DataLayerListenerServiceMobile> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<ResourceHelper> rhProvider,
      Provider<Loop> loopProvider, Provider<WearPlugin> wearPluginProvider,
      Provider<SP> spProvider, Provider<Config> configProvider,
      Provider<AppRepository> repositoryProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<RxBus> rxBusProvider, Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new DataLayerListenerServiceMobile_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, profileFunctionProvider, iobCobCalculatorProvider, rhProvider, loopProvider, wearPluginProvider, spProvider, configProvider, repositoryProvider, activePluginProvider, rxBusProvider, aapsSchedulersProvider);
  }

  @Override
  public void injectMembers(DataLayerListenerServiceMobile instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectRh(instance, rhProvider.get());
    injectLoop(instance, loopProvider.get());
    injectWearPlugin(instance, wearPluginProvider.get());
    injectSp(instance, spProvider.get());
    injectConfig(instance, configProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
  }

  /**
   * Assigns with no null check, so passing null leaves the field null.
   */
  public static void injectAapsLogger(DataLayerListenerServiceMobile instance,
      AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectFabricPrivacy(DataLayerListenerServiceMobile instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectProfileFunction(DataLayerListenerServiceMobile instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectIobCobCalculator(DataLayerListenerServiceMobile instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  /**
   * Writes the ResourceHelper into the service field named rh.
   */
  public static void injectRh(DataLayerListenerServiceMobile instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectLoop(DataLayerListenerServiceMobile instance, Loop loop) {
    instance.loop = loop;
  }

  public static void injectWearPlugin(DataLayerListenerServiceMobile instance,
      WearPlugin wearPlugin) {
    instance.wearPlugin = wearPlugin;
  }

  public static void injectSp(DataLayerListenerServiceMobile instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectConfig(DataLayerListenerServiceMobile instance, Config config) {
    instance.config = config;
  }

  public static void injectRepository(DataLayerListenerServiceMobile instance,
      AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectActivePlugin(DataLayerListenerServiceMobile instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectRxBus(DataLayerListenerServiceMobile instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Runs last in injectMembers, so once that call reaches this method, all twelve earlier fields
   * have already been written.
   */
  public static void injectAapsSchedulers(DataLayerListenerServiceMobile instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }
}
