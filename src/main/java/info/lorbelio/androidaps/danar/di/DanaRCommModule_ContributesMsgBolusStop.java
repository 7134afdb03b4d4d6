/*
 * Registers a subcomponent factory for MsgBolusStop in the multibound map of Android injector
 * factories, keyed by that class.
 */
package info.lorbelio.androidaps.danar.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.danar.comm.MsgBolusStop;

@dagger.Module(
    subcomponents = DanaRCommModule_ContributesMsgBolusStop.MsgBolusStopSubcomponent.class
)
public abstract class DanaRCommModule_ContributesMsgBolusStop {
  private DanaRCommModule_ContributesMsgBolusStop() {}

  @Binds
  @IntoMap
  @ClassKey(MsgBolusStop.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MsgBolusStopSubcomponent.Factory builder);

  @Subcomponent
  public interface MsgBolusStopSubcomponent extends AndroidInjector<MsgBolusStop> {
    /**
     * The map entry holds this Factory. Calling its create method with a MsgBolusStop returns the
     * injector used for that object.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MsgBolusStop> {}
  }
}
