/*
 * Registers an injector factory for OsAlarmReceiver in the class-keyed map that dagger.android
 * uses to inject that receiver. The subcomponent carries no scope annotation, so no scoped
 * bindings can be declared inside it.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.OsAlarmReceiver;

@Module(subcomponents = JalbetoModule_ContributesOsAlarmReceiver.OsAlarmReceiverSubcomponent.class)
public abstract class JalbetoModule_ContributesOsAlarmReceiver {
  private JalbetoModule_ContributesOsAlarmReceiver() {}

  /**
   * The class key is matched against the class of the object being injected when its injector is
   * looked up.
   */
  @Binds
  @IntoMap
  @ClassKey(OsAlarmReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OsAlarmReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface OsAlarmReceiverSubcomponent extends AndroidInjector<OsAlarmReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OsAlarmReceiver> {}
  }
}
