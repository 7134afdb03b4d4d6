/*
 * Sets the six dependency fields of a PrepareBucketedDataWorker, following the same pattern as the
 * other worker injectors in this package. Providers are stored when the injector is built and are
 * only resolved when injectMembers is called. Logger and privacy pass through the
 * LoggingWorker_MembersInjector helpers, while storage, profile function, resource helper and
 * default-value helper are written by the static methods below. Unlike the background-data worker
 * injector, it supplies no repository.
 */
package app.welmevo.workflow;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;
import app.welmevo.core.utils.receivers.DataWorkerStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepareBucketedDataWorker_MembersInjector implements MembersInjector<PrepareBucketedDataWorker> {
  /**
   * These are providers, not instances, so nothing is fetched at construction time and building
   * this injector does not require any dependency to exist yet.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DataWorkerStorage> dataWorkerStorageProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  public PrepareBucketedDataWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ResourceHelper> rhProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dataWorkerStorageProvider = dataWorkerStorageProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.rhProvider = rhProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
  }

  public static MembersInjector<PrepareBucketedDataWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DataWorkerStorage> dataWorkerStorageProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ResourceHelper> rhProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider) {
    return new PrepareBucketedDataWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, dataWorkerStorageProvider, profileFunctionProvider, rhProvider, defaultValueHelperProvider);
  }

  /**
   * Makes six get() calls per worker, with the shared logging fields first. Each result is
   * assigned as soon as it is fetched, so the order matters only if a provider's get() has side
   * effects.
   */
  @Override
  public void injectMembers(PrepareBucketedDataWorker instance) {
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDataWorkerStorage(instance, dataWorkerStorageProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectRh(instance, rhProvider.get());
    injectDefaultValueHelper(instance, defaultValueHelperProvider.get());
  }

  /**
   * Each static setter overwrites the field directly and can be called on its own to replace one
   * dependency without running the full injection.
   */
  public static void injectDataWorkerStorage(PrepareBucketedDataWorker instance,
      DataWorkerStorage dataWorkerStorage) {
    instance.dataWorkerStorage = dataWorkerStorage;
  }

  public static void injectProfileFunction(PrepareBucketedDataWorker instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectRh(PrepareBucketedDataWorker instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDefaultValueHelper(PrepareBucketedDataWorker instance,
      DefaultValueHelper defaultValueHelper) {
    instance.defaultValueHelper = defaultValueHelper;
  }
}
