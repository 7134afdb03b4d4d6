/*
 * Fills the injected fields of a WearFragment that already exists, rather than constructing one.
 * The ten providers are kept from construction. injectMembers reads each provider once and passes
 * the value to a static setter that assigns one fragment field. The Android injector goes first
 * and is set through DaggerFragment_MembersInjector instead of a local setter. The other nine
 * fields follow in the same order as the constructor parameters, and each static setter can also
 * be called alone to set a single field.
 */
package app.welmevo.plugins.sync.wear;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WearFragment_MembersInjector implements MembersInjector<WearFragment> {
  /**
   * Source of the injector held by the fragment's DaggerFragment base, which is why no setter for
   * it exists in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WearPlugin> wearPluginProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ImportExportPrefs> importExportPrefsProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  /**
   * Only stores the providers and resolves none of them, so any failure to build a dependency
   * surfaces when injectMembers runs, not here.
   */
  public WearFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WearPlugin> wearPluginProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ImportExportPrefs> importExportPrefsProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.wearPluginProvider = wearPluginProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.importExportPrefsProvider = importExportPrefsProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  /**
   * Same result as calling the constructor with the same arguments; every parameter has a distinct
   * type, so a misordered call does not compile.
   */
  public static MembersInjector<WearFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WearPlugin> wearPluginProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ImportExportPrefs> importExportPrefsProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    return new WearFragment_MembersInjector(androidInjectorProvider, wearPluginProvider, rxBusProvider, aapsSchedulersProvider, fabricPrivacyProvider, dateUtilProvider, importExportPrefsProvider, spProvider, rhProvider, aapsLoggerProvider);
  }

  @Override
  public void injectMembers(WearFragment instance) {
    // The base-class field is set first, through the shared helper, because it belongs to the
    // superclass rather than to WearFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectWearPlugin(instance, wearPluginProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectImportExportPrefs(instance, importExportPrefsProvider.get());
    injectSp(instance, spProvider.get());
    injectRh(instance, rhProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  /**
   * Each setter below assigns one field directly, replacing whatever value was there, so those
   * fields must be visible from this package; a null argument is stored as given.
   */
  public static void injectWearPlugin(WearFragment instance, WearPlugin wearPlugin) {
    instance.wearPlugin = wearPlugin;
  }

  public static void injectRxBus(WearFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsSchedulers(WearFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectFabricPrivacy(WearFragment instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectDateUtil(WearFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectImportExportPrefs(WearFragment instance,
      ImportExportPrefs importExportPrefs) {
    instance.importExportPrefs = importExportPrefs;
  }

  public static void injectSp(WearFragment instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRh(WearFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectAapsLogger(WearFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
