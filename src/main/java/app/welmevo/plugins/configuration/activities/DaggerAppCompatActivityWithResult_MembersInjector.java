/*
 * Fills the service fields of a DaggerAppCompatActivityWithResult that already exists, using five
 * providers. The constructor or create stores the providers. injectMembers then calls get on each
 * provider and writes the results into the activity. The Android injector is set through the
 * support library's injector, and the other four fields through the public static inject methods
 * below. Other injectors also call those static methods to set the same inherited fields, so their
 * names and signatures are relied on outside this class.
 */
package app.welmevo.plugins.configuration.activities;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerAppCompatActivityWithResult_MembersInjector implements MembersInjector<DaggerAppCompatActivityWithResult> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ImportExportPrefs> importExportPrefsProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public DaggerAppCompatActivityWithResult_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ImportExportPrefs> importExportPrefsProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.importExportPrefsProvider = importExportPrefsProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  /**
   * Only forwards to the constructor, and hands callers the MembersInjector interface type rather
   * than this class.
   */
  public static MembersInjector<DaggerAppCompatActivityWithResult> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ImportExportPrefs> importExportPrefsProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    return new DaggerAppCompatActivityWithResult_MembersInjector(androidInjectorProvider, rxBusProvider, rhProvider, importExportPrefsProvider, aapsLoggerProvider);
  }

  /**
   * Each call asks every provider once, in the order written. If a provider throws, the earlier
   * fields stay set and the later ones are untouched. The inherited Android injector is written
   * before this class's own fields.
   */
  @Override
  public void injectMembers(DaggerAppCompatActivityWithResult instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectImportExportPrefs(instance, importExportPrefsProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  /**
   * A plain field write with no null check. The target field must be visible from this package for
   * the direct assignment to compile.
   */
  public static void injectRxBus(DaggerAppCompatActivityWithResult instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(DaggerAppCompatActivityWithResult instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectImportExportPrefs(DaggerAppCompatActivityWithResult instance,
      ImportExportPrefs importExportPrefs) {
    instance.importExportPrefs = importExportPrefs;
  }

  public static void injectAapsLogger(DaggerAppCompatActivityWithResult instance,
      AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
