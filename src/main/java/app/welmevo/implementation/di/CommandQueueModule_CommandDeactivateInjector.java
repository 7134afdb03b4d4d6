/*
 * Wires CommandDeactivate into dagger.android. Its subcomponent is declared as a child here, and
 * its factory is bound into the injector map under the CommandDeactivate class key.
 */
package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandDeactivate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommandQueueModule_CommandDeactivateInjector.CommandDeactivateSubcomponent.class
)
public abstract class CommandQueueModule_CommandDeactivateInjector {
  private CommandQueueModule_CommandDeactivateInjector() {}

  /**
   * Without this binding there is no map entry for CommandDeactivate, and injecting one through
   * the dispatching injector fails at run time.
   */
  @Binds
  @ClassKey(CommandDeactivate.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandDeactivateSubcomponent.Factory builder);

  @Subcomponent
  public interface CommandDeactivateSubcomponent extends AndroidInjector<CommandDeactivate> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandDeactivate> {}
  }
}
