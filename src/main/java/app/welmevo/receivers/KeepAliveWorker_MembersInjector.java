/*
 * Sets fifteen dependencies on a KeepAliveWorker, covering logging, the app repository, the loop,
 * profiles, the command queue, preferences and resources. Each injectMembers call asks every
 * provider once. The logger and FabricPrivacy are set through LoggingWorker_MembersInjector's
 * static setters instead of setters here, so KeepAliveWorker must be accepted by that injector.
 * The other thirteen fields have their own static setters here, each a single field write that can
 * also be called alone.
 */
package app.welmevo.receivers;

import app.welmevo.core.interfaces.alerts.LocalAlertUtils;
import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.configuration.maintenance.MaintenancePlugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeepAliveWorker_MembersInjector implements MembersInjector<KeepAliveWorker> {
  /**
   * Used only through LoggingWorker_MembersInjector in injectMembers, since this class has no
   * setter of its own for this field.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<LocalAlertUtils> localAlertUtilsProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<MaintenancePlugin> maintenancePluginProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  /**
   * Takes fifteen providers in the same order as the fields and as create's parameters. Every
   * provider has a different type, so a misordered argument list fails to compile instead of
   * wiring the wrong fields.
   */
  public KeepAliveWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<LocalAlertUtils> localAlertUtilsProvider,
      Provider<AppRepository> repositoryProvider, Provider<Config> configProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<Loop> loopProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<RxBus> rxBusProvider,
      Provider<CommandQueue> commandQueueProvider,
      Provider<MaintenancePlugin> maintenancePluginProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.localAlertUtilsProvider = localAlertUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.loopProvider = loopProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.rxBusProvider = rxBusProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.maintenancePluginProvider = maintenancePluginProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
  }

  /**
   * Static factory typed as the MembersInjector interface. It passes its arguments straight to the
   * constructor in the same order.
   */
  public static MembersInjector<KeepAliveWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<LocalAlertUtils> localAlertUtilsProvider,
      Provider<AppRepository> repositoryProvider, Provider<Config> configProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<Loop> loopProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<RxBus> rxBusProvider,
      Provider<CommandQueue> commandQueueProvider,
      Provider<MaintenancePlugin> maintenancePluginProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider) {
    return new KeepAliveWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, localAlertUtilsProvider, repositoryProvider, configProvider, iobCobCalculatorProvider, loopProvider, dateUtilProvider, activePluginProvider, profileFunctionProvider, rxBusProvider, commandQueueProvider, maintenancePluginProvider, rhProvider, spProvider);
  }

  /**
   * Makes one get call per provider, fifteen in all per injection. If a provider throws, the
   * method stops: earlier fields are already replaced and later fields keep their earlier values.
   */
  @Override
  public void injectMembers(KeepAliveWorker instance) {
    // The logger and FabricPrivacy go through LoggingWorker_MembersInjector, which owns their
    // setters, so any change to how these two fields are set belongs there.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    // From here on, every field goes through this class's own setters, in the same order as the
    // constructor parameters.
    injectLocalAlertUtils(instance, localAlertUtilsProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectLoop(instance, loopProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectMaintenancePlugin(instance, maintenancePluginProvider.get());
    injectRh(instance, rhProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Each static setter below writes one field of the worker directly, so those fields must be
   * visible to this package. Calling a setter alone replaces that one dependency without touching
   * the others.
   */
  public static void injectLocalAlertUtils(KeepAliveWorker instance,
      LocalAlertUtils localAlertUtils) {
    instance.localAlertUtils = localAlertUtils;
  }

  public static void injectRepository(KeepAliveWorker instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectConfig(KeepAliveWorker instance, Config config) {
    instance.config = config;
  }

  public static void injectIobCobCalculator(KeepAliveWorker instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  public static void injectLoop(KeepAliveWorker instance, Loop loop) {
    instance.loop = loop;
  }

  public static void injectDateUtil(KeepAliveWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectActivePlugin(KeepAliveWorker instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectProfileFunction(KeepAliveWorker instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectRxBus(KeepAliveWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectCommandQueue(KeepAliveWorker instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectMaintenancePlugin(KeepAliveWorker instance,
      MaintenancePlugin maintenancePlugin) {
    instance.maintenancePlugin = maintenancePlugin;
  }

  public static void injectRh(KeepAliveWorker instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  /**
   * Set last, so if any earlier provider throws, sp keeps its earlier value.
   */
  public static void injectSp(KeepAliveWorker instance, SP sp) {
    instance.sp = sp;
  }
}
