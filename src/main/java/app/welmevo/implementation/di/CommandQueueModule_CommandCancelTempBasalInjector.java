/*
 * Lets CommandCancelTempBasal receive its @Inject members. The subcomponent's factory is bound
 * into the class-keyed injector map, and a lookup for that class creates the subcomponent and
 * injects the instance.
 */
package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandCancelTempBasal;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommandQueueModule_CommandCancelTempBasalInjector.CommandCancelTempBasalSubcomponent.class
)
public abstract class CommandQueueModule_CommandCancelTempBasalInjector {
  private CommandQueueModule_CommandCancelTempBasalInjector() {}

  @Binds
  @ClassKey(CommandCancelTempBasal.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandCancelTempBasalSubcomponent.Factory builder);

  @Subcomponent
  public interface CommandCancelTempBasalSubcomponent extends AndroidInjector<CommandCancelTempBasal> {
    /**
     * Calling create(instance) on this factory returns the injector for that one command.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandCancelTempBasal> {}
  }
}
