/*
 * Fills the ten dependency fields of an SWPlugin from providers kept by one injector. Five are
 * inherited from SWItem and set through SWItem_MembersInjector's helpers, and five are its own,
 * set through the static helpers here. Providers are stored at construction and asked for values
 * only when injectMembers runs, so the same injector can fill many SWPlugin instances. The calls
 * to SWItem helpers compile only because SWPlugin is an SWItem, which keeps each shared field
 * written in one place.
 */
package app.welmevo.plugins.configuration.setupwizard.elements;

import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SWPlugin_MembersInjector implements MembersInjector<SWPlugin> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<PasswordCheck> passwordCheckProvider;

  /**
   * Providers from here down feed fields declared on SWPlugin itself; those above feed the fields
   * it inherits from SWItem.
   */
  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ConfigBuilder> configBuilderProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  /**
   * Keeps the providers without calling them; all ten Provider types differ, so a swapped argument
   * is a compile error.
   */
  public SWPlugin_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<PasswordCheck> passwordCheckProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<ConfigBuilder> configBuilderProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.passwordCheckProvider = passwordCheckProvider;
    this.activePluginProvider = activePluginProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
  }

  /**
   * Same effect as the constructor, with the providers in the same order.
   */
  public static MembersInjector<SWPlugin> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<PasswordCheck> passwordCheckProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<ConfigBuilder> configBuilderProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider) {
    return new SWPlugin_MembersInjector(aapsLoggerProvider, rxBusProvider, rhProvider, spProvider, passwordCheckProvider, activePluginProvider, configBuilderProvider, uiInteractionProvider, aapsSchedulersProvider, fabricPrivacyProvider);
  }

  /**
   * Runs each provider's get() once per call and stores the result unchecked, inherited fields
   * first. SWPlugin must not use any of these fields before this method returns.
   */
  @Override
  public void injectMembers(SWPlugin instance) {
    SWItem_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    SWItem_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    SWItem_MembersInjector.injectRh(instance, rhProvider.get());
    SWItem_MembersInjector.injectSp(instance, spProvider.get());
    SWItem_MembersInjector.injectPasswordCheck(instance, passwordCheckProvider.get());
    SWPlugin_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    SWPlugin_MembersInjector.injectConfigBuilder(instance, configBuilderProvider.get());
    SWPlugin_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    SWPlugin_MembersInjector.injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    SWPlugin_MembersInjector.injectFabricPrivacy(instance, fabricPrivacyProvider.get());
  }

  /**
   * Direct field writes like this one need activePlugin and the other four fields below to stay
   * non-private on SWPlugin and reachable from this package.
   */
  public static void injectActivePlugin(SWPlugin instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectConfigBuilder(SWPlugin instance, ConfigBuilder configBuilder) {
    instance.configBuilder = configBuilder;
  }

  public static void injectUiInteraction(SWPlugin instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  /**
   * SetupWizardActivity also has aapsSchedulers and fabricPrivacy fields, but those are set by
   * that activity's own helpers, since each helper's parameter is typed to one class.
   */
  public static void injectAapsSchedulers(SWPlugin instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectFabricPrivacy(SWPlugin instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }
}
