/*
 * Makes JalbetoRotateKnobFragment injectable through dagger.android. The module also declares a
 * fragment-scoped subcomponent. The dispatching injector finds that subcomponent's factory by the
 * fragment's class, creates the subcomponent with the fragment bound and injects the fragment's
 * members.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoRotateKnobFragment;

/**
 * Registers the injector for JalbetoRotateKnobFragment in the class-keyed factory map.
 */
@dagger.Module(subcomponents = JalbetoModule_ContributesJalbetoRotateKnobFragment$jalbeto_pumpcontrolRelease.JalbetoRotateKnobFragmentSubcomponent.class)
public abstract class JalbetoModule_ContributesJalbetoRotateKnobFragment$jalbeto_pumpcontrolRelease {
    private JalbetoModule_ContributesJalbetoRotateKnobFragment$jalbeto_pumpcontrolRelease() {
    }

    /**
     * Only an instance whose runtime class is exactly JalbetoRotateKnobFragment uses this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(JalbetoRotateKnobFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JalbetoRotateKnobFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface JalbetoRotateKnobFragmentSubcomponent extends AndroidInjector<JalbetoRotateKnobFragment> {
        /**
         * create(fragment) returns a subcomponent with the fragment bound as an instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<JalbetoRotateKnobFragment> {
        }
    }
}
