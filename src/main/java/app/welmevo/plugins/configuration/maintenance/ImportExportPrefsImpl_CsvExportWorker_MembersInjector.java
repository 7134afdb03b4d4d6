/*
 * Fills the dependency fields of an ImportExportPrefsImpl.CsvExportWorker after the worker has
 * been constructed. The constructor and create only store nine providers, and nothing is resolved
 * until injectMembers runs. That method calls get() on each provider and writes each result into
 * the worker. It sets the two logging fields first, through LoggingWorker_MembersInjector, and
 * then the seven fields the worker declares itself, through this class's static setters. Those
 * setters can also be called directly with ready values, with no providers built at all.
 */
package app.welmevo.plugins.configuration.maintenance;

import android.content.Context;

import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.storage.Storage;
import app.welmevo.core.interfaces.userEntry.UserEntryPresentationHelper;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.utils.worker.LoggingWorker_MembersInjector;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImportExportPrefsImpl_CsvExportWorker_MembersInjector implements MembersInjector<ImportExportPrefsImpl.CsvExportWorker> {
  // Providers for the two fields that LoggingWorker_MembersInjector sets; each of the other seven
  // providers matches one static inject method below.
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<PrefFileListProvider> prefFileListProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserEntryPresentationHelper> userEntryPresentationHelperProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<PersistenceLayer> persistenceLayerProvider;

  // Stores the providers without calling them, so a null provider, or one that would throw, goes
  // unnoticed until injectMembers runs; create passes the arguments in this same order.
  public ImportExportPrefsImpl_CsvExportWorker_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<ResourceHelper> rhProvider,
      Provider<PrefFileListProvider> prefFileListProvider, Provider<Context> contextProvider,
      Provider<UserEntryPresentationHelper> userEntryPresentationHelperProvider,
      Provider<Storage> storageProvider, Provider<PersistenceLayer> persistenceLayerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.prefFileListProvider = prefFileListProvider;
    this.contextProvider = contextProvider;
    this.userEntryPresentationHelperProvider = userEntryPresentationHelperProvider;
    this.storageProvider = storageProvider;
    this.persistenceLayerProvider = persistenceLayerProvider;
  }

  // Static entry point that only forwards to the constructor; callers receive the MembersInjector
  // interface rather than this concrete class.
  public static MembersInjector<ImportExportPrefsImpl.CsvExportWorker> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<ResourceHelper> rhProvider,
      Provider<PrefFileListProvider> prefFileListProvider, Provider<Context> contextProvider,
      Provider<UserEntryPresentationHelper> userEntryPresentationHelperProvider,
      Provider<Storage> storageProvider, Provider<PersistenceLayer> persistenceLayerProvider) {
    return new ImportExportPrefsImpl_CsvExportWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider, injectorProvider, rhProvider, prefFileListProvider, contextProvider, userEntryPresentationHelperProvider, storageProvider, persistenceLayerProvider);
  }

  // Calls get() on each provider once per call, so injecting two workers asks every provider
  // twice. Whether the two workers end up sharing one object depends on how the binding behind
  // each provider is scoped.
  @Override
  public void injectMembers(ImportExportPrefsImpl.CsvExportWorker instance) {
    // The fields inherited from the logging worker base type are set first, through that type's
    // own injector, before the worker's own fields are touched.
    LoggingWorker_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    LoggingWorker_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectRh(instance, rhProvider.get());
    injectPrefFileList(instance, prefFileListProvider.get());
    injectContext(instance, contextProvider.get());
    injectUserEntryPresentationHelper(instance, userEntryPresentationHelperProvider.get());
    injectStorage(instance, storageProvider.get());
    injectPersistenceLayer(instance, persistenceLayerProvider.get());
  }

  // Each static setter writes straight to a field, so the matching field on the worker must be
  // visible from this package and must not be final; a null argument is stored as it is.
  public static void injectInjector(ImportExportPrefsImpl.CsvExportWorker instance,
      HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectRh(ImportExportPrefsImpl.CsvExportWorker instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectPrefFileList(ImportExportPrefsImpl.CsvExportWorker instance,
      PrefFileListProvider prefFileList) {
    instance.prefFileList = prefFileList;
  }

  public static void injectContext(ImportExportPrefsImpl.CsvExportWorker instance, Context context) {
    instance.context = context;
  }

  public static void injectUserEntryPresentationHelper(ImportExportPrefsImpl.CsvExportWorker instance,
      UserEntryPresentationHelper userEntryPresentationHelper) {
    instance.userEntryPresentationHelper = userEntryPresentationHelper;
  }

  public static void injectStorage(ImportExportPrefsImpl.CsvExportWorker instance, Storage storage) {
    instance.storage = storage;
  }

  public static void injectPersistenceLayer(ImportExportPrefsImpl.CsvExportWorker instance,
      PersistenceLayer persistenceLayer) {
    instance.persistenceLayer = persistenceLayer;
  }
}
