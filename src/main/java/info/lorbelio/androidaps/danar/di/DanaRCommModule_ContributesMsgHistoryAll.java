/*
 * Binds the MsgHistoryAll injector factory into the class-keyed map of Android injector factories
 * through a nested subcomponent that declares no modules of its own.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.danar.comm.MsgHistoryAll;

@dagger.Module(
    subcomponents = DanaRCommModule_ContributesMsgHistoryAll.MsgHistoryAllSubcomponent.class
)
public abstract class DanaRCommModule_ContributesMsgHistoryAll {
  private DanaRCommModule_ContributesMsgHistoryAll() {}

  /**
   * The injector looks up this entry by the exact runtime class, so a subclass of MsgHistoryAll is
   * not covered by it.
   */
  @Binds
  @IntoMap
  @ClassKey(MsgHistoryAll.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgHistoryAllSubcomponent.Factory builder);

  @Subcomponent
  public interface MsgHistoryAllSubcomponent extends AndroidInjector<MsgHistoryAll> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsgHistoryAll> {}
  }
}
