/*
 * Adds the MsgBolusProgress injector factory to the class-keyed multibound map of Android injector
 * factories, binding that key to the nested subcomponent's Factory.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.danar.comm.MsgBolusProgress;

@dagger.Module(
    subcomponents = DanaRCommModule_ContributesMsgBolusProgress.MsgBolusProgressSubcomponent.class
)
public abstract class DanaRCommModule_ContributesMsgBolusProgress {
  /**
   * The private constructor and the abstract class keep this type a holder of bindings that is
   * never instantiated.
   */
  private DanaRCommModule_ContributesMsgBolusProgress() {}

  @Binds
  @IntoMap
  @ClassKey(MsgBolusProgress.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgBolusProgressSubcomponent.Factory builder);

  @Subcomponent
  public interface MsgBolusProgressSubcomponent extends AndroidInjector<MsgBolusProgress> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsgBolusProgress> {}
  }
}
