/*
 * Registers the injector for CommandCancelExtendedBolus. Listing the subcomponent in the module
 * annotation makes it a child of any component that installs this module, and the map binding
 * exposes its factory.
 */
package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandCancelExtendedBolus;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommandQueueModule_CommandCancelExtendedBolusInjector.CommandCancelExtendedBolusSubcomponent.class
)
public abstract class CommandQueueModule_CommandCancelExtendedBolusInjector {
  private CommandQueueModule_CommandCancelExtendedBolusInjector() {}

  /**
   * A second binding under the same class key anywhere in the graph would be a duplicate map key
   * and fail the build.
   */
  @Binds
  @ClassKey(CommandCancelExtendedBolus.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandCancelExtendedBolusSubcomponent.Factory builder);

  @Subcomponent
  public interface CommandCancelExtendedBolusSubcomponent extends AndroidInjector<CommandCancelExtendedBolus> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandCancelExtendedBolus> {}
  }
}
