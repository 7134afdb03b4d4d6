/*
 * Fills in the dependencies of an NSClientFragment as a Dagger MembersInjector backed by eleven
 * providers. The providers are captured once, through the constructor or the static create method.
 * Each call to injectMembers pulls one value from every provider and writes it into the fragment.
 * The Android injector goes first, through the library's DaggerFragment helper. The other ten
 * values are stored by this class's static inject methods, which can also be called on their own
 * to set a single field.
 */
package app.welmevo.plugins.sync.nsShared;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NSClientFragment_MembersInjector implements MembersInjector<NSClientFragment> {
  /**
   * Feeds the androidInjector field of the DaggerFragment base class. Unlike the other ten
   * providers, its value is applied through the library's static helper rather than through a
   * method of this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<Config> configProvider;

  private final Provider<PersistenceLayer> persistenceLayerProvider;

  /**
   * Only stores the providers and resolves none of them, so no dependency is created until
   * injectMembers runs. Arguments are matched by position, so they must come in the same order
   * that create passes them.
   */
  public NSClientFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<UserEntryLogger> uelProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<Config> configProvider, Provider<PersistenceLayer> persistenceLayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.uelProvider = uelProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.activePluginProvider = activePluginProvider;
    this.configProvider = configProvider;
    this.persistenceLayerProvider = persistenceLayerProvider;
  }

  /**
   * Does the same as the constructor but is typed as MembersInjector<NSClientFragment>, so callers
   * depend only on that interface.
   */
  public static MembersInjector<NSClientFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<UserEntryLogger> uelProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<Config> configProvider, Provider<PersistenceLayer> persistenceLayerProvider) {
    return new NSClientFragment_MembersInjector(androidInjectorProvider, spProvider, rhProvider, rxBusProvider, fabricPrivacyProvider, aapsSchedulersProvider, uelProvider, aapsLoggerProvider, activePluginProvider, configProvider, persistenceLayerProvider);
  }

  /**
   * Calls get() once on each provider per injection, in the order listed, so injecting the
   * fragment again stores whatever the providers return at that time. The base-class injector is
   * set before the fragment's own fields. No null checks are made, so a provider that returns null
   * leaves that field null.
   */
  @Override
  public void injectMembers(NSClientFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectUel(instance, uelProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectConfig(instance, configProvider.get());
    injectPersistenceLayer(instance, persistenceLayerProvider.get());
  }

  /**
   * Each static inject method is a direct field write, so the matching NSClientFragment field must
   * be visible within this package. The old value is neither read nor checked, so a second call
   * just overwrites it.
   */
  public static void injectSp(NSClientFragment instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRh(NSClientFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectRxBus(NSClientFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectFabricPrivacy(NSClientFragment instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectAapsSchedulers(NSClientFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectUel(NSClientFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectAapsLogger(NSClientFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectActivePlugin(NSClientFragment instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectConfig(NSClientFragment instance, Config config) {
    instance.config = config;
  }

  /**
   * Follows the same pattern as the other inject methods: a plain assignment with no other effect,
   * which can be used by itself to replace only this dependency.
   */
  public static void injectPersistenceLayer(NSClientFragment instance,
      PersistenceLayer persistenceLayer) {
    instance.persistenceLayer = persistenceLayer;
  }
}
