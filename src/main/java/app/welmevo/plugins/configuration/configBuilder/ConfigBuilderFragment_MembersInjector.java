/*
 * Fills the service fields of a ConfigBuilderFragment that already exists, using nine providers.
 * The constructor or create only stores the providers. injectMembers later calls get on each one,
 * hands the Android injector to the support library's fragment injector, and passes the other
 * values to the eight static setters below, each writing one field of the fragment. No other
 * injector from this package is reused here, so every field outside the Android injector is set by
 * code in this class.
 */
package app.welmevo.plugins.configuration.configBuilder;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConfigBuilderFragment_MembersInjector implements MembersInjector<ConfigBuilderFragment> {
  /**
   * Held as a Provider, like the other fields, so no dependency is obtained until injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ConfigBuilder> configBuilderProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<Config> configProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * The parameter order mirrors the order of the calls in injectMembers. Only references are
   * stored here.
   */
  public ConfigBuilderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<ConfigBuilder> configBuilderProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<ProtectionCheck> protectionCheckProvider, Provider<Config> configProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.activePluginProvider = activePluginProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.configProvider = configProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  /**
   * A static entry point that forwards to the constructor and returns the interface type, so
   * callers need not depend on this class.
   */
  public static MembersInjector<ConfigBuilderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<ConfigBuilder> configBuilderProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<ProtectionCheck> protectionCheckProvider, Provider<Config> configProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new ConfigBuilderFragment_MembersInjector(androidInjectorProvider, aapsSchedulersProvider, rxBusProvider, configBuilderProvider, fabricPrivacyProvider, activePluginProvider, protectionCheckProvider, configProvider, uiInteractionProvider);
  }

  /**
   * One injection asks each provider once, from top to bottom: the support library's field first,
   * then the fragment's own eight. A provider that throws stops the sequence partway, leaving some
   * fields set and the rest as they were. Calling injectMembers again on the same fragment asks
   * every provider again and overwrites each field.
   */
  @Override
  public void injectMembers(ConfigBuilderFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectConfigBuilder(instance, configBuilderProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectConfig(instance, configProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no checks, so the fields must be visible
   * from this package and a null from a provider is stored unchanged. Because the setters are
   * public and static, one field can be set without running injectMembers.
   */
  public static void injectAapsSchedulers(ConfigBuilderFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRxBus(ConfigBuilderFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectConfigBuilder(ConfigBuilderFragment instance,
      ConfigBuilder configBuilder) {
    instance.configBuilder = configBuilder;
  }

  public static void injectFabricPrivacy(ConfigBuilderFragment instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectActivePlugin(ConfigBuilderFragment instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectProtectionCheck(ConfigBuilderFragment instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  public static void injectConfig(ConfigBuilderFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectUiInteraction(ConfigBuilderFragment instance,
      UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }
}
