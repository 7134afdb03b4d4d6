/*
 * Fills the injected fields of a CwfInfosActivity after the activity has been created. Nine
 * providers are stored when the injector is built. injectMembers reads each provider once and
 * assigns the value through a static setter for that field. The Android injector is set first via
 * DaggerAppCompatActivity_MembersInjector because that field lives in the base activity. The eight
 * activity fields then follow in constructor order.
 */
package app.welmevo.plugins.sync.wear.activities;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;
import app.welmevo.plugins.sync.wear.WearPlugin;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CwfInfosActivity_MembersInjector implements MembersInjector<CwfInfosActivity> {
  /**
   * Feeds the field of the DaggerAppCompatActivity base rather than one declared in
   * CwfInfosActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<WearPlugin> wearPluginProvider;

  private final Provider<VersionCheckerUtils> versionCheckerUtilsProvider;

  /**
   * Stores the nine providers without calling them; dependencies are created only when
   * injectMembers runs.
   */
  public CwfInfosActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<WearPlugin> wearPluginProvider,
      Provider<VersionCheckerUtils> versionCheckerUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.wearPluginProvider = wearPluginProvider;
    this.versionCheckerUtilsProvider = versionCheckerUtilsProvider;
  }

  /**
   * Same result as the constructor; every argument has a distinct type, so a misordered call does
   * not compile.
   */
  public static MembersInjector<CwfInfosActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<WearPlugin> wearPluginProvider,
      Provider<VersionCheckerUtils> versionCheckerUtilsProvider) {
    return new CwfInfosActivity_MembersInjector(androidInjectorProvider, rhProvider, spProvider, rxBusProvider, aapsSchedulersProvider, fabricPrivacyProvider, aapsLoggerProvider, wearPluginProvider, versionCheckerUtilsProvider);
  }

  @Override
  public void injectMembers(CwfInfosActivity instance) {
    // The base-class field is set first, through the shared helper, since this class has no setter
    // for it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRh(instance, rhProvider.get());
    injectSp(instance, spProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    // The activity receives whatever WearPlugin its provider yields, so it shares that plugin with
    // other holders only if the binding is scoped.
    injectWearPlugin(instance, wearPluginProvider.get());
    injectVersionCheckerUtils(instance, versionCheckerUtilsProvider.get());
  }

  /**
   * Each setter assigns one field directly and overwrites its prior value, so these fields must be
   * visible from this package.
   */
  public static void injectRh(CwfInfosActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectSp(CwfInfosActivity instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRxBus(CwfInfosActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsSchedulers(CwfInfosActivity instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectFabricPrivacy(CwfInfosActivity instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectAapsLogger(CwfInfosActivity instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectWearPlugin(CwfInfosActivity instance, WearPlugin wearPlugin) {
    instance.wearPlugin = wearPlugin;
  }

  /**
   * Last setter applied by injectMembers; nothing in this class reads the fields, so the activity
   * itself must not use them before injection finishes.
   */
  public static void injectVersionCheckerUtils(CwfInfosActivity instance,
      VersionCheckerUtils versionCheckerUtils) {
    instance.versionCheckerUtils = versionCheckerUtils;
  }
}
