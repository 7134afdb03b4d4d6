/*
 * Fills in the dependency fields of a CommandBolus that already exists, using Dagger's
 * MembersInjector contract. The constructor only keeps four providers. Each injectMembers call
 * reads each provider once and writes the results into the instance. The logger and resource
 * helper go through Command_MembersInjector's static helpers, and the bus and active plugin go
 * through the two static setters here. Those setters can also be called directly, without
 * providers, to wire a CommandBolus by hand.
 */
package app.welmevo.implementation.queue.commands;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.Command_MembersInjector;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommandBolus_MembersInjector implements MembersInjector<CommandBolus> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Only stores the providers and resolves nothing, so a null provider does not fail here; it
   * fails with a NullPointerException when injectMembers calls get on it.
   */
  public CommandBolus_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<CommandBolus> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new CommandBolus_MembersInjector(aapsLoggerProvider, rhProvider, rxBusProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(CommandBolus instance) {
    // The two fields that every command shares are set through Command_MembersInjector, so this
    // class never assigns them itself.
    Command_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Command_MembersInjector.injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because CommandBolus keeps rxBus visible
   * inside this package. There is no null check, so a null argument leaves the field null.
   */
  public static void injectRxBus(CommandBolus instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectActivePlugin(CommandBolus instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
