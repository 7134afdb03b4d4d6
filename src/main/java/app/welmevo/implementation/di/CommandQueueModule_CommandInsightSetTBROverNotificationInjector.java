/*
 * Makes CommandInsightSetTBROverNotification injectable. This module names its subcomponent as a
 * child and binds the subcomponent's factory into the dagger.android map, keyed by that command's
 * class.
 */
package app.welmevo.implementation.di;

import app.welmevo.implementation.queue.commands.CommandInsightSetTBROverNotification;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CommandQueueModule_CommandInsightSetTBROverNotificationInjector.CommandInsightSetTBROverNotificationSubcomponent.class
)
public abstract class CommandQueueModule_CommandInsightSetTBROverNotificationInjector {
  private CommandQueueModule_CommandInsightSetTBROverNotificationInjector() {}

  @Binds
  @ClassKey(CommandInsightSetTBROverNotification.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandInsightSetTBROverNotificationSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so it can use only bindings visible from the parent
   * component that installs this module.
   */
  @Subcomponent
  public interface CommandInsightSetTBROverNotificationSubcomponent extends AndroidInjector<CommandInsightSetTBROverNotification> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandInsightSetTBROverNotification> {}
  }
}
