/*
 * Registers SmsCommunicatorOtpActivity with Dagger Android. The activity's class maps to its
 * subcomponent factory in the parent graph's injector map, and the dispatcher uses that entry to
 * create the subcomponent and inject the activity's @Inject fields.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.general.smsCommunicator.activities.SmsCommunicatorOtpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Injection module	 */
@dagger.Module(subcomponents = SMSCommunicatorModule_ContributesSmsCommunicatorOtpActivity.SmsCommunicatorOtpActivitySubcomponent.class)
public abstract class SMSCommunicatorModule_ContributesSmsCommunicatorOtpActivity {
    private SMSCommunicatorModule_ContributesSmsCommunicatorOtpActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SmsCommunicatorOtpActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmsCommunicatorOtpActivitySubcomponent.Factory f);

    /**
     * Lists no modules, so every dependency comes from the parent component.
     */
    @Subcomponent
    public interface SmsCommunicatorOtpActivitySubcomponent extends AndroidInjector<SmsCommunicatorOtpActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmsCommunicatorOtpActivity> {
        }
    }
}
