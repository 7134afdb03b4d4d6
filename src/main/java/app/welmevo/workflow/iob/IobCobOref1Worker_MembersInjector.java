/*
 * Fills the dependency fields of an IobCobOref1Worker that already exists, following Dagger's
 * MembersInjector contract. The constructor or create stores one Provider per dependency.
 * injectMembers then asks each provider for a value and hands it to a static setter that writes
 * the matching field on the worker. The logger and FabricPrivacy fields are set through
 * LoggingWorker_MembersInjector, and the other thirteen through this class's own static inject
 * methods, which other code can also call directly. This class writes those fields only inside
 * injectMembers or a static setter, so a worker must pass through one of them before its code
 * relies on the values.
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

public final class IobCobOref1Worker_MembersInjector implements MembersInjector<IobCobOref1Worker> {
  /**
   * Providers are kept instead of values, so each call to injectMembers fetches its values at that
   * moment. Whether a fetch returns a shared object or a new one depends on how that provider's
   * binding is set up, not on this class.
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
   * Stores the fifteen providers as given, with no null checks. A null provider is only noticed
   * later, when injectMembers calls get on it and fails there.
   */
  public IobCobOref1Worker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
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
   * Static entry equal to calling the constructor. Every parameter has a different Provider type,
   * so passing them in the wrong order fails to compile instead of wiring one dependency into
   * another's field.
   */
  public static MembersInjector<IobCobOref1Worker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Context> contextProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<Config> configProvider,
      Provider<Profiler> profilerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<Instantiator> instantiatorProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new IobCobOref1Worker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, spProvider, rxBusProvider, rhProvider, profileFunctionProvider, contextProvider, activePluginProvider, configProvider, profilerProvider, dateUtilProvider, repositoryProvider, dataWorkerStorageProvider, instantiatorProvider, decimalFormatterProvider);
  }

  /**
   * Calls get exactly once on each of the fifteen providers and passes each result to its setter.
   * The writes are independent plain assignments, so their order has no effect on the result. If a
   * provider throws, injection stops at that point, and the fields after it keep whatever they
   * held before.
   */
  @Override
  public void injectMembers(IobCobOref1Worker instance) {
    // The logger and FabricPrivacy are written through LoggingWorker_MembersInjector's static
    // setters. Any change to how those two fields are assigned belongs in that class, not here.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    // From here on, each field is set through this class's own static setters, in the order the
    // fields are declared.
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
   * Each static setter writes its argument straight into the worker's field with no check, so
   * passing null stores null. Because the assignment is made from this class, the field cannot be
   * private and must be visible within this package.
   */
  public static void injectSp(IobCobOref1Worker instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRxBus(IobCobOref1Worker instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(IobCobOref1Worker instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(IobCobOref1Worker instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  /**
   * The Context stored here is whatever the Context provider returns. Nothing in this class ties
   * it to any Context the worker was constructed with.
   */
  public static void injectContext(IobCobOref1Worker instance, Context context) {
    instance.context = context;
  }

  public static void injectActivePlugin(IobCobOref1Worker instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectConfig(IobCobOref1Worker instance, Config config) {
    instance.config = config;
  }

  public static void injectProfiler(IobCobOref1Worker instance, Profiler profiler) {
    instance.profiler = profiler;
  }

  public static void injectDateUtil(IobCobOref1Worker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectRepository(IobCobOref1Worker instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectDataWorkerStorage(IobCobOref1Worker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectInstantiator(IobCobOref1Worker instance, Instantiator instantiator) {
    instance.instantiator = instantiator;
  }

  /**
   * Last of the setters. Adding a new dependency means adding a provider field, a constructor and
   * create parameter, a call in injectMembers and a setter like this one.
   */
  public static void injectDecimalFormatter(IobCobOref1Worker instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }
}
