/*
 * Contributes the MsgCheckValue injector factory to the class-keyed map, making that message class
 * injectable through the dispatching Android injector.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.danar.comm.MsgCheckValue;

/**
 * The subcomponents attribute makes Dagger build MsgCheckValueSubcomponent as a child of whichever
 * component installs this module.
 */
@dagger.Module(
    subcomponents = DanaRCommModule_ContributesMsgCheckValue.MsgCheckValueSubcomponent.class
)
public abstract class DanaRCommModule_ContributesMsgCheckValue {
  private DanaRCommModule_ContributesMsgCheckValue() {}

  @Binds
  @IntoMap
  @ClassKey(MsgCheckValue.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgCheckValueSubcomponent.Factory builder);

  @Subcomponent
  public interface MsgCheckValueSubcomponent extends AndroidInjector<MsgCheckValue> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsgCheckValue> {}
  }
}
