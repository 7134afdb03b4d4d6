/*
 * Registers an injector for AlarmHelperActivity under its class key in dagger.android's factory
 * map. At injection the dispatching injector looks up the activity's class and uses the
 * subcomponent factory to build an injector bound to that activity.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.AlarmHelperActivity;

@dagger.Module(subcomponents = JalbetoModule_ContributesAlarmHelperActivity.AlarmHelperActivitySubcomponent.class)
public abstract class JalbetoModule_ContributesAlarmHelperActivity {
    private JalbetoModule_ContributesAlarmHelperActivity() {
    }

    /**
     * The lookup uses the instance's exact runtime class, so a subclass of AlarmHelperActivity
     * would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(AlarmHelperActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmHelperActivitySubcomponent.Factory factory);

    /**
     * Carries no scope annotation, so any scoped binding it uses must come from an ancestor
     * component.
     */
    @Subcomponent
    public interface AlarmHelperActivitySubcomponent extends AndroidInjector<AlarmHelperActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlarmHelperActivity> {
        }
    }
}
