/*
 * Fills the injected fields of an already-constructed DexcomPlugin.DexcomWorker. Ten providers are
 * stored at construction. injectMembers draws one value from each and writes the logger and
 * FabricPrivacy fields through LoggingWorker_MembersInjector, then sets the worker's own eight
 * fields through the static helpers below, each a plain field assignment. Because the worker is
 * built elsewhere, its fields are set only once injectMembers is called on it.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Provider;

public final class DexcomPlugin_DexcomWorker_MembersInjector implements MembersInjector<DexcomPlugin.DexcomWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  /**
   * Unlike the Aidex worker, this worker also receives the HasAndroidInjector, stored in its
   * injector field.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<DexcomPlugin> dexcomPluginProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  /**
   * All ten parameter types differ, so a swapped argument in create() fails to compile instead of
   * miswiring a field.
   */
  public DexcomPlugin_DexcomWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<HasAndroidInjector> injectorProvider,
      Provider<DexcomPlugin> dexcomPluginProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<AppRepository> repositoryProvider, Provider<UserEntryLogger> uelProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.injectorProvider = injectorProvider;
    this.dexcomPluginProvider = dexcomPluginProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.repositoryProvider = repositoryProvider;
    this.uelProvider = uelProvider;
    this.profileUtilProvider = profileUtilProvider;
  }

  /**
   * Static entry point that only wraps the providers; none is queried until injectMembers runs.
   */
  public static MembersInjector<DexcomPlugin.DexcomWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<DexcomPlugin> dexcomPluginProvider,
      Provider<SP> spProvider, Provider<DateUtil> dateUtilProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<AppRepository> repositoryProvider, Provider<UserEntryLogger> uelProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    return new DexcomPlugin_DexcomWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, injectorProvider, dexcomPluginProvider, spProvider, dateUtilProvider, dataWorkerStorageProvider, repositoryProvider, uelProvider, profileUtilProvider);
  }

  @Override
  public void injectMembers(DexcomPlugin.DexcomWorker instance) {
    // The two LoggingWorker fields come first, superclass before subclass; their setters are
    // reused from that class's injector instead of being repeated here.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    // Each provider is asked once per call, so every injected worker pulls a value from each;
    // whether those values are shared between workers depends on the providers.
    injectInjector(instance, injectorProvider.get());
    injectDexcomPlugin(instance, dexcomPluginProvider.get());
    injectSp(instance, spProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectUel(instance, uelProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
  }

  /**
   * A direct assignment, as with every helper below. Calling it again replaces the previous value,
   * and the field must be visible from this package.
   */
  public static void injectInjector(DexcomPlugin.DexcomWorker instance,
      HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectDexcomPlugin(DexcomPlugin.DexcomWorker instance,
      DexcomPlugin dexcomPlugin) {
    instance.dexcomPlugin = dexcomPlugin;
  }

  public static void injectSp(DexcomPlugin.DexcomWorker instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectDateUtil(DexcomPlugin.DexcomWorker instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectDataWorkerStorage(DexcomPlugin.DexcomWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectRepository(DexcomPlugin.DexcomWorker instance,
      AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectUel(DexcomPlugin.DexcomWorker instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  /**
   * Last of the eight subclass writes; once it returns, the worker holds every dependency listed
   * in injectMembers.
   */
  public static void injectProfileUtil(DexcomPlugin.DexcomWorker instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }
}
