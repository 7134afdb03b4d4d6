/*
 * Lets an OpenAPSFragment get its injected members through a subcomponent created for each
 * injection request. The subcomponent's factory is keyed by OpenAPSFragment in the parent graph's
 * injector map.
 */
package app.welmevo.plugins.aps.di;

import app.welmevo.plugins.aps.OpenAPSFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ApsModule_ContributesOpenAPSFragment.OpenAPSFragmentSubcomponent.class)
public abstract class ApsModule_ContributesOpenAPSFragment {

    private ApsModule_ContributesOpenAPSFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(OpenAPSFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenAPSFragmentSubcomponent.Factory builder);

    @Subcomponent()
    public interface OpenAPSFragmentSubcomponent extends AndroidInjector<OpenAPSFragment> {

        /**
         * The inherited create method takes the fragment to be injected and returns the
         * subcomponent that fills it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OpenAPSFragment> {
        }
    }
}
