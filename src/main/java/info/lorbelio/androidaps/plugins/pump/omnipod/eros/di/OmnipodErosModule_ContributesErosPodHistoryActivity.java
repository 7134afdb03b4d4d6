/*
 * Registers ErosPodHistoryActivity in the class-keyed AndroidInjector factory map, so injecting it
 * goes through a dedicated subcomponent.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.ErosPodHistoryActivity;

@dagger.Module(
    subcomponents = OmnipodErosModule_ContributesErosPodHistoryActivity.ErosPodHistoryActivitySubcomponent.class
)
public abstract class OmnipodErosModule_ContributesErosPodHistoryActivity {
  private OmnipodErosModule_ContributesErosPodHistoryActivity() {
  }

  /**
   * The ClassKey must be the activity class itself, because lookup uses the class of the object
   * being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ErosPodHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ErosPodHistoryActivitySubcomponent.Factory builder);

  /**
   * No modules or scope are declared, so the subcomponent relies solely on bindings from its
   * parent.
   */
  @Subcomponent
  public interface ErosPodHistoryActivitySubcomponent extends AndroidInjector<ErosPodHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErosPodHistoryActivity> { }
  }
}
