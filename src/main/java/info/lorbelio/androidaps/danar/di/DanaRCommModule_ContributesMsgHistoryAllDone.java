/*
 * Makes MsgHistoryAllDone injectable by placing its subcomponent factory into the class-keyed map
 * that the dispatching Android injector consults.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.danar.comm.MsgHistoryAllDone;

@dagger.Module(
    subcomponents = DanaRCommModule_ContributesMsgHistoryAllDone.MsgHistoryAllDoneSubcomponent.class
)
public abstract class DanaRCommModule_ContributesMsgHistoryAllDone {
  private DanaRCommModule_ContributesMsgHistoryAllDone() {}

  @Binds
  @IntoMap
  @ClassKey(MsgHistoryAllDone.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgHistoryAllDoneSubcomponent.Factory builder);

  /**
   * The module's subcomponents attribute installs this subcomponent, so the parent component
   * builds it with access to every binding the parent holds.
   */
  @Subcomponent
  public interface MsgHistoryAllDoneSubcomponent extends AndroidInjector<MsgHistoryAllDone> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsgHistoryAllDone> {}
  }
}
