/*
 * Registers a Dagger subcomponent whose factory is bound into the class-keyed map of
 * AndroidInjector factories under WakeAndTuneTask, so a dispatching injector can find that key and
 * build an injector for a WakeAndTuneTask instance.
 */
package info.lorbelio.androidaps.plugins.pump.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.WakeAndTuneTask;

@dagger.Module(subcomponents = RileyLinkModule_WakeAndTuneTaskProvider.WakeAndTuneTaskSubcomponent.class)
public abstract class RileyLinkModule_WakeAndTuneTaskProvider {
  /**
   * The private constructor stops the abstract module from being instantiated; Dagger only reads
   * its annotations.
   */
  private RileyLinkModule_WakeAndTuneTaskProvider() {}

  @Binds
  @IntoMap
  @ClassKey(WakeAndTuneTask.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WakeAndTuneTaskSubcomponent.Factory builder);

  @Subcomponent
  public interface WakeAndTuneTaskSubcomponent extends AndroidInjector<WakeAndTuneTask> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WakeAndTuneTask> {}
  }
}
