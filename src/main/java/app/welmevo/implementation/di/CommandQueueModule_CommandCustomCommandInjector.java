/*
 * Puts the factory of a CommandCustomCommand injector subcomponent into the dagger.android map
 * keyed by class, so a CommandCustomCommand can have its @Inject members filled after it is
 * constructed.
 */
package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandCustomCommand;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommandQueueModule_CommandCustomCommandInjector.CommandCustomCommandSubcomponent.class
)
public abstract class CommandQueueModule_CommandCustomCommandInjector {
  private CommandQueueModule_CommandCustomCommandInjector() {}

  @Binds
  @ClassKey(CommandCustomCommand.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandCustomCommandSubcomponent.Factory builder);

  /**
   * Each injection request creates a new instance of this subcomponent through the factory below.
   */
  @Subcomponent
  public interface CommandCustomCommandSubcomponent extends AndroidInjector<CommandCustomCommand> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandCustomCommand> {}
  }
}
