/*
 * Builds RunningConfigurationImpl objects from nine providers, in the same way as the plugin
 * factory in this package. get resolves every provider once per call and passes the results to
 * newInstance, which invokes the class's constructor directly. No instance is cached here, so each
 * get returns a new RunningConfigurationImpl. newInstance can also be used on its own when the
 * dependencies are already at hand.
 */
package app.welmevo.plugins.configuration.configBuilder;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunningConfigurationImpl_Factory implements Factory<RunningConfigurationImpl> {
  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * ConfigBuilder comes through a provider like the rest, so it is resolved only when get runs,
   * not when this factory is created.
   */
  private final Provider<ConfigBuilder> configBuilderProvider;

  private final Provider<SP> spProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<Config> configProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Stores the nine providers without calling them. The parameter order matches get and
   * newInstance.
   */
  public RunningConfigurationImpl_Factory(Provider<ActivePlugin> activePluginProvider,
      Provider<ConfigBuilder> configBuilderProvider, Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<Config> configProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UiInteraction> uiInteractionProvider) {
    this.activePluginProvider = activePluginProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.spProvider = spProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.configProvider = configProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  /**
   * Each provider is asked once per call, in the order written. If any of them fails, no instance
   * is built.
   */
  @Override
  public RunningConfigurationImpl get() {
    return newInstance(activePluginProvider.get(), configBuilderProvider.get(), spProvider.get(), aapsLoggerProvider.get(), configProvider.get(), rhProvider.get(), rxBusProvider.get(), pumpSyncProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Forwards to the constructor, giving a static way to build the factory.
   */
  public static RunningConfigurationImpl_Factory create(
      Provider<ActivePlugin> activePluginProvider, Provider<ConfigBuilder> configBuilderProvider,
      Provider<SP> spProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<Config> configProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new RunningConfigurationImpl_Factory(activePluginProvider, configBuilderProvider, spProvider, aapsLoggerProvider, configProvider, rhProvider, rxBusProvider, pumpSyncProvider, uiInteractionProvider);
  }

  /**
   * Arguments are passed by position, so their order here must match the RunningConfigurationImpl
   * constructor. A plain new means each call yields a distinct object.
   */
  public static RunningConfigurationImpl newInstance(ActivePlugin activePlugin,
      ConfigBuilder configBuilder, SP sp, AAPSLogger aapsLogger, Config config, ResourceHelper rh,
      RxBus rxBus, PumpSync pumpSync, UiInteraction uiInteraction) {
    return new RunningConfigurationImpl(activePlugin, configBuilder, sp, aapsLogger, config, rh, rxBus, pumpSync, uiInteraction);
  }
}
