/*
 * Makes CommandBolus injectable through dagger.android by putting the nested subcomponent's
 * factory into the injector map under the CommandBolus class.
 */
package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandBolus;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommandQueueModule_CommandBolusInjector.CommandBolusSubcomponent.class
)
public abstract class CommandQueueModule_CommandBolusInjector {
  private CommandQueueModule_CommandBolusInjector() {}

  /**
   * The key is the exact class, so a subclass of CommandBolus gets no entry from this binding.
   */
  @Binds
  @ClassKey(CommandBolus.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandBolusSubcomponent.Factory builder);

  @Subcomponent
  public interface CommandBolusSubcomponent extends AndroidInjector<CommandBolus> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandBolus> {}
  }
}
