/*
 * Lets SkinListPreference receive Dagger Android injection by binding its subcomponent factory
 * into the class-keyed injector map of the component that includes this module, so the dispatcher
 * can fill the preference's @Inject members.
 */
package app.welmevo.plugins.main.di;

import app.welmevo.plugins.main.skins.SkinListPreference;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Skins module for Dagger ui depended part. */
@dagger.Module(subcomponents = SkinsUiModule_SkinListPreferenceInjector.SkinListPreferenceSubcomponent.class)
public abstract class SkinsUiModule_SkinListPreferenceInjector {
    private SkinsUiModule_SkinListPreferenceInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SkinListPreference.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SkinListPreferenceSubcomponent.Factory f);

    /**
     * Has no modules of its own, so it draws only on the parent component's bindings.
     */
    @Subcomponent
    public interface SkinListPreferenceSubcomponent extends AndroidInjector<SkinListPreference> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SkinListPreference> {
        }
    }
}
