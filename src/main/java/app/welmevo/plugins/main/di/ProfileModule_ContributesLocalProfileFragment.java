/*
 * Connects ProfileFragment to Dagger Android injection by placing the fragment's subcomponent
 * factory into the class-keyed map that the parent component's dispatcher searches when the
 * fragment is injected.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Injection module	 */
@dagger.Module(subcomponents = ProfileModule_ContributesLocalProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ProfileModule_ContributesLocalProfileFragment {
    private ProfileModule_ContributesLocalProfileFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory f);

    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileFragment> {
        }
    }
}
