/*
 * Registers the CommandSMBBolus injector. The module annotation declares the subcomponent, and the
 * @Binds method exposes its factory in the class-keyed injector map used by dagger.android.
 */
package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandSMBBolus;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommandQueueModule_CommandCommandSMBBolusInjector.CommandSMBBolusSubcomponent.class
)
public abstract class CommandQueueModule_CommandCommandSMBBolusInjector {
  private CommandQueueModule_CommandCommandSMBBolusInjector() {}

  @Binds
  @ClassKey(CommandSMBBolus.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandSMBBolusSubcomponent.Factory builder);

  @Subcomponent
  public interface CommandSMBBolusSubcomponent extends AndroidInjector<CommandSMBBolus> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandSMBBolus> {}
  }
}
