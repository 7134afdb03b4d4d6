/*
 * Dagger module for the Omnipod pod activation and deactivation wizard. It pulls in the Companion,
 * which provides the view model factory, and nine page modules, one for each wizard fragment from
 * starting activation through a discarded pod. The factory is bound under OmnipodPluginQualifier,
 * so pages can request it without clashing with any other ViewModelProvider.Factory in the graph.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import java.util.Map;

import javax.inject.Provider;

/**
 * The wizard's pages, in a wizard activity's subcomponent, and their view models' factory, made of
 * the driver's view models that the activity's subcomponent maps.
 */
@Module(includes = {
        OmnipodWizardModule.Companion.class,
        OmnipodWizardModule_ContributesStartPodActivationFragment$omnipod_common_pumpcontrolRelease.class,
        OmnipodWizardModule_ContributesInitializeActionFragment$omnipod_common_pumpcontrolRelease.class,
        OmnipodWizardModule_ContributesAttachPodFragment$omnipod_common_pumpcontrolRelease.class,
        OmnipodWizardModule_ContributesInsertCannulaFragment$omnipod_common_pumpcontrolRelease.class,
        OmnipodWizardModule_ContributesPodActivatedFragment$omnipod_common_pumpcontrolRelease.class,
        OmnipodWizardModule_ContributesStartPodDeactivationFragment$omnipod_common_pumpcontrolRelease.class,
        OmnipodWizardModule_ContributesDeactivatePodFragment$omnipod_common_pumpcontrolRelease.class,
        OmnipodWizardModule_ContributesPodDeactivatedFragment$omnipod_common_pumpcontrolRelease.class,
        OmnipodWizardModule_ContributesPodDiscardedFragment$omnipod_common_pumpcontrolRelease.class
})
public abstract class OmnipodWizardModule {

    // Nested module holding the static provider; Dagger calls the static method, so the class is
    // never instantiated.
    @Module
    public static final class Companion {
        private Companion() {
        }

        /**
         * Wraps the multibound map of view model classes to providers in a factory; the map is
         * captured once and used for every create call.
         */
        @Provides
        @OmnipodPluginQualifier
        public static ViewModelProvider.Factory providesViewModelFactory(
                Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
            return new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    // Looked up by exact class, so a subclass or an unmapped view model finds no
                    // provider.
                    Provider<ViewModel> provider = viewModels.get(modelClass);
                    // An unmapped class fails at once, with its name in the message, instead of
                    // returning null.
                    if (provider == null) throw new IllegalArgumentException(modelClass.getName());
                    // The unchecked cast holds as long as each map entry's provider yields an
                    // instance of its key class; each call asks the provider again.
                    return (T) provider.get();
                }
            };
        }
    }
}
