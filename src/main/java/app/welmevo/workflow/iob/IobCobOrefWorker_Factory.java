/*
 * Builds fully wired IobCobOrefWorker objects, following Dagger's Factory contract. It keeps a
 * Provider for the two constructor arguments and for every injected field. Each get call
 * constructs a new worker through newInstance, then fills its fields through the static setters of
 * IobCobOrefWorker_MembersInjector and LoggingWorker_MembersInjector. It never creates an
 * IobCobOrefWorker_MembersInjector object and calls only that class's static methods, so that
 * class's own providers play no part here. The fields are written in the same order as in
 * IobCobOrefWorker_MembersInjector.injectMembers, and a worker returned by get has each of those
 * fifteen fields assigned.
 */
package app.welmevo.workflow.iob;

import android.content.Context;

import androidx.work.WorkerParameters;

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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IobCobOrefWorker_Factory implements Factory<IobCobOrefWorker> {
  /**
   * Supplies the Context passed to the worker's constructor. It is a separate provider from
   * contextProvider2, which feeds the injected context field.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WorkerParameters> paramsProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  /**
   * Second Context provider, used only for the worker's context field. It has the same type as
   * contextProvider, so swapping the two in the constructor or in create still compiles. The two
   * may also return different objects, which means the Context given to the constructor and the
   * one stored in the field need not be the same instance.
   */
  private final Provider<Context> contextProvider2;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<Config> configProvider;

  private final Provider<Profiler> profilerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<Instantiator> instantiatorProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Stores all seventeen providers with no null checks. A null provider only causes a failure when
   * get on this factory calls it.
   */
  public IobCobOrefWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> paramsProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Context> contextProvider2,
      Provider<ActivePlugin> activePluginProvider, Provider<Config> configProvider,
      Provider<Profiler> profilerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<Instantiator> instantiatorProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.contextProvider2 = contextProvider2;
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
   * Each call returns a new worker and calls get once on each of the seventeen providers, so
   * WorkerParameters and every other value are fetched again for every worker. The worker is
   * constructed first because the setters need an instance to write into, and all field writes
   * follow.
   */
  @Override
  public IobCobOrefWorker get() {
    // Only the Context and WorkerParameters reach the constructor, and every other dependency is
    // assigned afterward. Code that runs inside the worker's constructor therefore sees these
    // fields before this method has set them.
    IobCobOrefWorker instance = newInstance(contextProvider.get(), paramsProvider.get());
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    // These calls repeat the field list from IobCobOrefWorker_MembersInjector.injectMembers
    // instead of delegating to it. Adding a field to one list does not add it to the other.
    IobCobOrefWorker_MembersInjector.injectSp(instance, spProvider.get());
    IobCobOrefWorker_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    IobCobOrefWorker_MembersInjector.injectRh(instance, rhProvider.get());
    IobCobOrefWorker_MembersInjector.injectProfileFunction(instance, profileFunctionProvider.get());
    // This field is fed by contextProvider2, not by the contextProvider used for the constructor.
    IobCobOrefWorker_MembersInjector.injectContext(instance, contextProvider2.get());
    IobCobOrefWorker_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    IobCobOrefWorker_MembersInjector.injectConfig(instance, configProvider.get());
    IobCobOrefWorker_MembersInjector.injectProfiler(instance, profilerProvider.get());
    IobCobOrefWorker_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    IobCobOrefWorker_MembersInjector.injectRepository(instance, repositoryProvider.get());
    IobCobOrefWorker_MembersInjector.injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    IobCobOrefWorker_MembersInjector.injectInstantiator(instance, instantiatorProvider.get());
    IobCobOrefWorker_MembersInjector.injectDecimalFormatter(instance, decimalFormatterProvider.get());
    return instance;
  }

  /**
   * Static entry equal to calling the constructor, taking the providers in the same order,
   * including the two separate Context providers.
   */
  public static IobCobOrefWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> paramsProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Context> contextProvider2,
      Provider<ActivePlugin> activePluginProvider, Provider<Config> configProvider,
      Provider<Profiler> profilerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<Instantiator> instantiatorProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new IobCobOrefWorker_Factory(contextProvider, paramsProvider, aapsLoggerProvider, fabricPrivacyProvider, spProvider, rxBusProvider, rhProvider, profileFunctionProvider, contextProvider2, activePluginProvider, configProvider, profilerProvider, dateUtilProvider, repositoryProvider, dataWorkerStorageProvider, instantiatorProvider, decimalFormatterProvider);
  }

  /**
   * Calls the constructor with no injection at all. A worker made here has none of the fields that
   * get assigns, so the caller must set them, for example through
   * IobCobOrefWorker_MembersInjector.injectMembers.
   */
  public static IobCobOrefWorker newInstance(Context context, WorkerParameters params) {
    return new IobCobOrefWorker(context, params);
  }
}
