/*
 * Fills the dependency fields of a CustomWatchfaceImportListActivity from seven providers that the
 * injector holds. The container builds the injector through create or the constructor, then calls
 * injectMembers on an activity instance. That call takes one value from each provider and writes
 * it straight into the matching field. The Android injector is set first through
 * DaggerAppCompatActivity_MembersInjector, followed by the six fields the activity declares for
 * itself. Each static injectX method sets a single field and can also be called on its own when
 * only that dependency has to be placed.
 */
package app.welmevo.plugins.configuration.maintenance.activities;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomWatchfaceImportListActivity_MembersInjector implements MembersInjector<CustomWatchfaceImportListActivity> {
  /**
   * The injector keeps providers rather than values, so every injectMembers call asks each one
   * again, and whether that yields a new object or a shared one depends on the provider itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<PrefFileListProvider> prefFileListProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<VersionCheckerUtils> versionCheckerUtilsProvider;

  public CustomWatchfaceImportListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<PrefFileListProvider> prefFileListProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<VersionCheckerUtils> versionCheckerUtilsProvider) {
    // The constructor only stores the providers and queries none of them, so a dependency that
    // cannot be built yet only fails later, in injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.prefFileListProvider = prefFileListProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.versionCheckerUtilsProvider = versionCheckerUtilsProvider;
  }

  public static MembersInjector<CustomWatchfaceImportListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<PrefFileListProvider> prefFileListProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<VersionCheckerUtils> versionCheckerUtilsProvider) {
    // Has the same effect as the constructor. The seven providers are passed on by position, so
    // the argument order here must match the constructor's.
    return new CustomWatchfaceImportListActivity_MembersInjector(androidInjectorProvider, rhProvider, spProvider, prefFileListProvider, rxBusProvider, aapsLoggerProvider, versionCheckerUtilsProvider);
  }

  @Override
  public void injectMembers(CustomWatchfaceImportListActivity instance) {
    // The Android injector field is written before the activity's own fields. Each get() runs once
    // per injectMembers call, which makes seven lookups for each activity injected. If one lookup
    // throws, the fields after it stay unset.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRh(instance, rhProvider.get());
    injectSp(instance, spProvider.get());
    injectPrefFileListProvider(instance, prefFileListProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectVersionCheckerUtils(instance, versionCheckerUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so rh must be reachable from this package. No null check is made,
   * so a null argument leaves the field null.
   */
  public static void injectRh(CustomWatchfaceImportListActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectSp(CustomWatchfaceImportListActivity instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectPrefFileListProvider(CustomWatchfaceImportListActivity instance,
      PrefFileListProvider prefFileListProvider) {
    instance.prefFileListProvider = prefFileListProvider;
  }

  public static void injectRxBus(CustomWatchfaceImportListActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsLogger(CustomWatchfaceImportListActivity instance,
      AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectVersionCheckerUtils(CustomWatchfaceImportListActivity instance,
      VersionCheckerUtils versionCheckerUtils) {
    instance.versionCheckerUtils = versionCheckerUtils;
  }
}
