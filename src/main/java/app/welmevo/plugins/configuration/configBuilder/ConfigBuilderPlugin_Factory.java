/*
 * Builds ConfigBuilderPlugin objects from ten providers. The constructor or create stores the
 * providers. get resolves every provider and passes the values to newInstance, which calls the
 * plugin's constructor directly. newInstance can also be called on its own with values already in
 * hand, skipping the providers. The factory keeps no built instance, so each get call constructs a
 * new plugin.
 */
package app.welmevo.plugins.configuration.configBuilder;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigBuilderPlugin_Factory implements Factory<ConfigBuilderPlugin> {
  /**
   * The plugin receives this injector object itself as its first constructor argument, alongside
   * the nine services.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Only stores references. No provider is called here, so creating the factory never triggers
   * creation of a dependency.
   */
  public ConfigBuilderPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<UserEntryLogger> uelProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.activePluginProvider = activePluginProvider;
    this.uelProvider = uelProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  /**
   * Calls the ten providers left to right, in constructor-parameter order. If one throws, no
   * plugin is built and the values already obtained are dropped.
   */
  @Override
  public ConfigBuilderPlugin get() {
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), spProvider.get(), rxBusProvider.get(), activePluginProvider.get(), uelProvider.get(), pumpSyncProvider.get(), protectionCheckProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Forwards to the constructor and returns the concrete factory type.
   */
  public static ConfigBuilderPlugin_Factory create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<UserEntryLogger> uelProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new ConfigBuilderPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, spProvider, rxBusProvider, activePluginProvider, uelProvider, pumpSyncProvider, protectionCheckProvider, uiInteractionProvider);
  }

  /**
   * Arguments go to the constructor by position, so this list and the ConfigBuilderPlugin
   * constructor must keep the same order. The call is a plain new, so each invocation returns a
   * distinct object.
   */
  public static ConfigBuilderPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, SP sp, RxBus rxBus, ActivePlugin activePlugin, UserEntryLogger uel,
      PumpSync pumpSync, ProtectionCheck protectionCheck, UiInteraction uiInteraction) {
    return new ConfigBuilderPlugin(injector, aapsLogger, rh, sp, rxBus, activePlugin, uel, pumpSync, protectionCheck, uiInteraction);
  }
}
