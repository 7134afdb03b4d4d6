/*
 * Registers an injector for AlarmDialog in dagger.android's class-keyed factory map. A dispatching
 * injector finds it by the dialog's runtime class and builds an AlarmDialogSubcomponent for that
 * instance.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.dialogs.AlarmDialog;

@dagger.Module(subcomponents = JalbetoModule_ContributesAlarmDialog$jalbeto_pumpcontrolRelease.AlarmDialogSubcomponent.class)
public abstract class JalbetoModule_ContributesAlarmDialog$jalbeto_pumpcontrolRelease {
    private JalbetoModule_ContributesAlarmDialog$jalbeto_pumpcontrolRelease() {
    }

    /**
     * Binding a second factory under the same AlarmDialog key in this map is a duplicate-key error
     * at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(AlarmDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlarmDialogSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface AlarmDialogSubcomponent extends AndroidInjector<AlarmDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlarmDialog> {
        }
    }
}
