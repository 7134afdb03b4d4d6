/*
 * Binds a subcomponent factory for SmsCommunicatorFragment into the multibound injector map keyed
 * by class, so the Dagger Android dispatcher of the including component can create the
 * subcomponent and inject the fragment's members.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.general.smsCommunicator.SmsCommunicatorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Injection module	 */
@dagger.Module(subcomponents = SMSCommunicatorModule_ContributesSmsCommunicatorFragment.SmsCommunicatorFragmentSubcomponent.class)
public abstract class SMSCommunicatorModule_ContributesSmsCommunicatorFragment {
    /**
     * The constructor is private and the class abstract, so the module is never instantiated and
     * Dagger reads only its annotated methods.
     */
    private SMSCommunicatorModule_ContributesSmsCommunicatorFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SmsCommunicatorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmsCommunicatorFragmentSubcomponent.Factory f);

    @Subcomponent
    public interface SmsCommunicatorFragmentSubcomponent extends AndroidInjector<SmsCommunicatorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmsCommunicatorFragment> {
        }
    }
}
