/*
 * Makes MsgBolusStart objects injectable through the dispatching Android injector by putting its
 * subcomponent factory into the map keyed by MsgBolusStart.class.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.danar.comm.MsgBolusStart;

@dagger.Module(
    subcomponents = DanaRCommModule_ContributesMsgBolusStart.MsgBolusStartSubcomponent.class
)
public abstract class DanaRCommModule_ContributesMsgBolusStart {
  private DanaRCommModule_ContributesMsgBolusStart() {}

  @Binds
  @IntoMap
  @ClassKey(MsgBolusStart.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgBolusStartSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so this subcomponent injects MsgBolusStart using bindings
   * inherited from its parent component.
   */
  @Subcomponent
  public interface MsgBolusStartSubcomponent extends AndroidInjector<MsgBolusStart> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsgBolusStart> {}
  }
}
