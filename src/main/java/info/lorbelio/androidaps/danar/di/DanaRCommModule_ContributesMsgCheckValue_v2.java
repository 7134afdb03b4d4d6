/*
 * Adds MsgCheckValue_v2, from the danaRv2 comm package, to the class-keyed map of Android injector
 * factories through its own nested subcomponent.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.danaRv2.comm.MsgCheckValue_v2;

@dagger.Module(
    subcomponents = DanaRCommModule_ContributesMsgCheckValue_v2.MsgCheckValue_v2Subcomponent.class
)
public abstract class DanaRCommModule_ContributesMsgCheckValue_v2 {
  private DanaRCommModule_ContributesMsgCheckValue_v2() {}

  /**
   * Map keys must be unique across the component, so this ClassKey may appear in only one binding.
   */
  @Binds
  @IntoMap
  @ClassKey(MsgCheckValue_v2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgCheckValue_v2Subcomponent.Factory builder);

  @Subcomponent
  public interface MsgCheckValue_v2Subcomponent extends AndroidInjector<MsgCheckValue_v2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsgCheckValue_v2> {}
  }
}
