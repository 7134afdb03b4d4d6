/*
 * Binds an injector factory for CommandClearAlarms into the dagger.android map, keyed by that
 * class, so an injection request for a CommandClearAlarms instance is routed to the subcomponent
 * declared here.
 */
package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandClearAlarms;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommandQueueModule_CommandClearAlarmsInjector.CommandClearAlarmsSubcomponent.class
)
public abstract class CommandQueueModule_CommandClearAlarmsInjector {
  private CommandQueueModule_CommandClearAlarmsInjector() {}

  @Binds
  @ClassKey(CommandClearAlarms.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandClearAlarmsSubcomponent.Factory builder);

  /**
   * Has no modules of its own; it only performs members injection of a CommandClearAlarms.
   */
  @Subcomponent
  public interface CommandClearAlarmsSubcomponent extends AndroidInjector<CommandClearAlarms> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandClearAlarms> {}
  }
}
