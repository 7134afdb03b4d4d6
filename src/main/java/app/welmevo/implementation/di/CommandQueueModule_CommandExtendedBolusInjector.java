/*
 * Provides the injector for CommandExtendedBolus: a subcomponent typed to that class, whose
 * factory reaches the injector map through the class-keyed @Binds method.
 */
package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandExtendedBolus;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommandQueueModule_CommandExtendedBolusInjector.CommandExtendedBolusSubcomponent.class
)
public abstract class CommandQueueModule_CommandExtendedBolusInjector {
  private CommandQueueModule_CommandExtendedBolusInjector() {}

  /**
   * The factory is bound to the wildcard type so that entries for different classes fit in one
   * map.
   */
  @Binds
  @ClassKey(CommandExtendedBolus.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandExtendedBolusSubcomponent.Factory builder);

  @Subcomponent
  public interface CommandExtendedBolusSubcomponent extends AndroidInjector<CommandExtendedBolus> {
    /**
     * create takes the command instance that is to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandExtendedBolus> {}
  }
}
