/*
 * Lets the nested SmsCommunicatorPlugin.SmsCommunicatorWorker class be injected by Dagger Android
 * by mapping that nested class to its subcomponent factory in the parent component's class-keyed
 * injector map.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.general.smsCommunicator.SmsCommunicatorPlugin;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Injection module	 */
@dagger.Module(subcomponents = SMSCommunicatorModule_ContributesSmsCommunicatorWorker.SmsCommunicatorWorkerSubcomponent.class)
public abstract class SMSCommunicatorModule_ContributesSmsCommunicatorWorker {
    private SMSCommunicatorModule_ContributesSmsCommunicatorWorker() {
    }

    @Binds
    @IntoMap
    @ClassKey(SmsCommunicatorPlugin.SmsCommunicatorWorker.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmsCommunicatorWorkerSubcomponent.Factory f);

    @Subcomponent
    public interface SmsCommunicatorWorkerSubcomponent extends AndroidInjector<SmsCommunicatorPlugin.SmsCommunicatorWorker> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmsCommunicatorPlugin.SmsCommunicatorWorker> {
        }
    }
}
