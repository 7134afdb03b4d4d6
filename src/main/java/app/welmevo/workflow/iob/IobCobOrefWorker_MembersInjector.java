/*
 * Assigns the dependency fields of an IobCobOrefWorker that has already been constructed,
 * following Dagger's MembersInjector contract. One Provider per dependency is stored at
 * construction, and injectMembers reads each one and passes the value to a static setter that
 * writes a field on the worker. Two of the fields go through LoggingWorker_MembersInjector and the
 * rest through this class's setters. IobCobOrefWorker_Factory.get also calls these static setters
 * directly, so the setter bodies serve both injection paths, while the provider fields here are
 * used only by injectMembers.
 */
package app.welmevo.workflow.iob;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profiling.Profiler;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IobCobOrefWorker_MembersInjector implements MembersInjector<IobCobOrefWorker> {
  /**
   * Only injectMembers reads these provider fields. The static setters take values as arguments
   * and ignore them.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<Config> configProvider;

  private final Provider<Profiler> profilerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<Instantiator> instantiatorProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Keeps the fifteen providers exactly as passed, with no null checks. A missing provider fails
   * only when injectMembers calls get on it.
   */
  public IobCobOrefWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Context> contextProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<Config> configProvider,
      Provider<Profiler> profilerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<Instantiator> instantiatorProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.contextProvider = contextProvider;
    this.activePluginProvider = activePluginProvider;
    this.configProvider = configProvider;
    this.profilerProvider = profilerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.instantiatorProvider = instantiatorProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Static entry equal to calling the constructor. Since each Provider type differs, passing the
   * arguments in the wrong order is a compile error.
   */
  public static MembersInjector<IobCobOrefWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Context> contextProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<Config> configProvider,
      Provider<Profiler> profilerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<Instantiator> instantiatorProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new IobCobOrefWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, spProvider, rxBusProvider, rhProvider, profileFunctionProvider, contextProvider, activePluginProvider, configProvider, profilerProvider, dateUtilProvider, repositoryProvider, dataWorkerStorageProvider, instantiatorProvider, decimalFormatterProvider);
  }

  /**
   * Fetches one value from each of the fifteen providers, once per call, and writes it into the
   * worker. Calling this twice on the same worker fetches new values and overwrites the earlier
   * ones. A provider that throws halts injection, and the fields after it keep their previous
   * contents.
   */
  @Override
  public void injectMembers(IobCobOrefWorker instance) {
    // The logger and FabricPrivacy fields are assigned by LoggingWorker_MembersInjector, so their
    // setter logic lives there rather than in this class.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    // The remaining thirteen fields go through this class's static setters, in declaration order.
    // Each write is independent, so the order does not change the outcome.
    injectSp(instance, spProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectContext(instance, contextProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectConfig(instance, configProvider.get());
    injectProfiler(instance, profilerProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectInstantiator(instance, instantiatorProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  /**
   * IobCobOrefWorker_Factory.get calls this setter directly as well as injectMembers here, so a
   * change to its body affects both paths. It stores its argument as is, and a null argument
   * leaves the field null.
   */
  public static void injectSp(IobCobOrefWorker instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRxBus(IobCobOrefWorker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(IobCobOrefWorker instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(IobCobOrefWorker instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  /**
   * Stores whichever Context the provider returns. This class does not check it against the
   * Context given to the worker's constructor.
   */
  public static void injectContext(IobCobOrefWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectActivePlugin(IobCobOrefWorker instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectConfig(IobCobOrefWorker instance, Config config) {
    instance.config = config;
  }

  public static void injectProfiler(IobCobOrefWorker instance, Profiler profiler) {
    instance.profiler = profiler;
  }

  public static void injectDateUtil(IobCobOrefWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * A plain field write like the other setters. Assigning the field from this class requires it to
   * be visible within this package.
   */
  public static void injectRepository(IobCobOrefWorker instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectDataWorkerStorage(IobCobOrefWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectInstantiator(IobCobOrefWorker instance, Instantiator instantiator) {
    instance.instantiator = instantiator;
  }

  /**
   * Last setter. A new dependency needs a provider field, matching constructor and create
   * parameters, a call in injectMembers and a setter. It also needs a matching call in
   * IobCobOrefWorker_Factory.get, which keeps its own copy of the field list.
   */
  public static void injectDecimalFormatter(IobCobOrefWorker instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }
}
