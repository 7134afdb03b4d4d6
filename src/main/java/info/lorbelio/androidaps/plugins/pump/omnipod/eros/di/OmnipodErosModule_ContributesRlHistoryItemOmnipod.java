/*
 * Registers RLHistoryItemOmnipod in the class-keyed AndroidInjector factory map. Its fields are
 * filled only when an instance is passed to an injector explicitly.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.eros.data.RLHistoryItemOmnipod;

@dagger.Module(
    subcomponents = OmnipodErosModule_ContributesRlHistoryItemOmnipod.RLHistoryItemOmnipodSubcomponent.class
)
public abstract class OmnipodErosModule_ContributesRlHistoryItemOmnipod {
  private OmnipodErosModule_ContributesRlHistoryItemOmnipod() {
  }

  /**
   * Keyed by the item's class, which must match the injected instance's class.
   */
  @Binds
  @IntoMap
  @ClassKey(RLHistoryItemOmnipod.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RLHistoryItemOmnipodSubcomponent.Factory builder);

  /**
   * Each injected item gets a fresh subcomponent that carries only the parent's bindings, since
   * none of its own are declared.
   */
  @Subcomponent
  public interface RLHistoryItemOmnipodSubcomponent extends AndroidInjector<RLHistoryItemOmnipod> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RLHistoryItemOmnipod> { }
  }
}
