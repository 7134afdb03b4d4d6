/*
 * Registers a members injector for CommandLoadEvents with dagger.android, binding the nested
 * subcomponent's factory into the injector map under the CommandLoadEvents class.
 */
package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandLoadEvents;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommandQueueModule_CommandLoadEventsInjector.CommandLoadEventsSubcomponent.class
)
public abstract class CommandQueueModule_CommandLoadEventsInjector {
  /**
   * Cannot be instantiated; only the binding declarations matter.
   */
  private CommandQueueModule_CommandLoadEventsInjector() {}

  @Binds
  @ClassKey(CommandLoadEvents.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandLoadEventsSubcomponent.Factory builder);

  /**
   * Each injection creates one of these through its factory, which receives the CommandLoadEvents
   * instance.
   */
  @Subcomponent
  public interface CommandLoadEventsSubcomponent extends AndroidInjector<CommandLoadEvents> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandLoadEvents> {}
  }
}
