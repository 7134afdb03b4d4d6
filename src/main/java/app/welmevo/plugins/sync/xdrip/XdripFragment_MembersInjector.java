/*
 * Sets the injected fields of an XdripFragment that already exists, because the Android framework
 * creates fragments and they cannot receive dependencies through a constructor. The constructor
 * stores one Provider per dependency. On every call, injectMembers asks each provider for a value
 * and writes it into the fragment. The first step hands the android injector to
 * DaggerFragment_MembersInjector, so XdripFragment must be a DaggerFragment. The remaining nine
 * values go through the static inject methods, which assign the fields directly, so those fields
 * must be visible from this package.
 */
package app.welmevo.plugins.sync.xdrip;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class XdripFragment_MembersInjector implements MembersInjector<XdripFragment> {
  /**
   * This value is handed to DaggerFragment_MembersInjector, not to one of the inject methods
   * below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<DataSyncSelectorXdripImpl> dataSyncSelectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<XdripPlugin> xdripPluginProvider;

  private final Provider<Config> configProvider;

  public XdripFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DataSyncSelectorXdripImpl> dataSyncSelectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<XdripPlugin> xdripPluginProvider,
      Provider<Config> configProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.dataSyncSelectorProvider = dataSyncSelectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.xdripPluginProvider = xdripPluginProvider;
    this.configProvider = configProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<XdripFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DataSyncSelectorXdripImpl> dataSyncSelectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<XdripPlugin> xdripPluginProvider,
      Provider<Config> configProvider) {
    return new XdripFragment_MembersInjector(androidInjectorProvider, spProvider, rhProvider, rxBusProvider, fabricPrivacyProvider, aapsSchedulersProvider, dataSyncSelectorProvider, aapsLoggerProvider, xdripPluginProvider, configProvider);
  }

  @Override
  public void injectMembers(XdripFragment instance) {
    // Every provider is called once per injection, so injecting the same fragment again replaces
    // each field with whatever the providers return at that time. If a provider throws partway
    // through, the fields after it keep their previous values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectDataSyncSelector(instance, dataSyncSelectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectXdripPlugin(instance, xdripPluginProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Each static inject method writes one field with no checks, so passing null stores null. These
   * methods can also be called on their own to set a single field without building the whole
   * injector.
   */
  public static void injectSp(XdripFragment instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRh(XdripFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectRxBus(XdripFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectFabricPrivacy(XdripFragment instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectAapsSchedulers(XdripFragment instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  /**
   * The fragment receives the concrete selector class, matching the type of
   * dataSyncSelectorProvider.
   */
  public static void injectDataSyncSelector(XdripFragment instance,
      DataSyncSelectorXdripImpl dataSyncSelector) {
    instance.dataSyncSelector = dataSyncSelector;
  }

  public static void injectAapsLogger(XdripFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectXdripPlugin(XdripFragment instance, XdripPlugin xdripPlugin) {
    instance.xdripPlugin = xdripPlugin;
  }

  public static void injectConfig(XdripFragment instance, Config config) {
    instance.config = config;
  }
}
