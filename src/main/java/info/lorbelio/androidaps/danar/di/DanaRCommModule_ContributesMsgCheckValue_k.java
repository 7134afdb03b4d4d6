/*
 * Registers the injector factory for MsgCheckValue_k, a class from the danaRKorean comm package,
 * in the same class-keyed map used for the danar messages.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.danaRKorean.comm.MsgCheckValue_k;

@dagger.Module(
    subcomponents = DanaRCommModule_ContributesMsgCheckValue_k.MsgCheckValue_kSubcomponent.class
)
public abstract class DanaRCommModule_ContributesMsgCheckValue_k {
  private DanaRCommModule_ContributesMsgCheckValue_k() {}

  /**
   * This key is separate from the one for MsgCheckValue, so each of the two classes gets its own
   * factory entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MsgCheckValue_k.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgCheckValue_kSubcomponent.Factory builder);

  @Subcomponent
  public interface MsgCheckValue_kSubcomponent extends AndroidInjector<MsgCheckValue_k> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsgCheckValue_k> {}
  }
}
