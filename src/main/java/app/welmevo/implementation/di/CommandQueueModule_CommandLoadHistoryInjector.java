/*
 * Declares the injector for CommandLoadHistory: the subcomponent named in the module annotation,
 * with its factory bound into the dagger.android injector map under the CommandLoadHistory key.
 */
package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandLoadHistory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommandQueueModule_CommandLoadHistoryInjector.CommandLoadHistorySubcomponent.class
)
public abstract class CommandQueueModule_CommandLoadHistoryInjector {
  private CommandQueueModule_CommandLoadHistoryInjector() {}

  /**
   * The entry exists only if a component installs this module; otherwise CommandLoadHistory has no
   * injector.
   */
  @Binds
  @ClassKey(CommandLoadHistory.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandLoadHistorySubcomponent.Factory builder);

  @Subcomponent
  public interface CommandLoadHistorySubcomponent extends AndroidInjector<CommandLoadHistory> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandLoadHistory> {}
  }
}
