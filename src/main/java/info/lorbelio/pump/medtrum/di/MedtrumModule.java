/*
 * Wires the driver's activity, service and patch-setup fragments into Dagger, and supplies their
 * view models through one qualified factory. The two Binds IntoMap methods put each view model
 * into a map keyed by its class. Companion's provider takes that map and returns a factory whose
 * create looks up the requested class and asks the entry's Provider for an instance. The included
 * modules give the activity, the service and each setup fragment an injector, so a new screen must
 * be listed there before it can be injected.
 */
package info.lorbelio.pump.medtrum.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumOverviewViewModel;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * The Medtrum screens and service, and the view models of its screens. Compiled without Dagger's
 * processors: the first commit holds the factory of its provides method and its injector modules.
 */
@Module(includes = {
        MedtrumModule.Companion.class,
        MedtrumModule_ContributesMedtrumOverviewFragment.class,
        MedtrumModule_ContributesMedtrumActivity.class,
        MedtrumModule_ContributesMedtrumService.class,
        MedtrumModule_ContributesPreparePatchFragment$medtrum_pumpcontrolRelease.class,
        MedtrumModule_ContributesPreparePatchConnectFragment$medtrum_pumpcontrolRelease.class,
        MedtrumModule_ContributesPrimeFragment$medtrum_pumpcontrolRelease.class,
        MedtrumModule_ContributesPrimingFragment$medtrum_pumpcontrolRelease.class,
        MedtrumModule_ContributesPrimeCompleteFragment$medtrum_pumpcontrolRelease.class,
        MedtrumModule_ContributesAttachPatchFragment$medtrum_pumpcontrolRelease.class,
        MedtrumModule_ContributesActivateFragment$medtrum_pumpcontrolRelease.class,
        MedtrumModule_ContributesActivateCompleteFragment$medtrum_pumpcontrolRelease.class,
        MedtrumModule_ContributesRetryActivationFragment$medtrum_pumpcontrolRelease.class,
        MedtrumModule_ContributesRetryActivationConnectFragment$medtrum_pumpcontrolRelease.class,
        MedtrumModule_ContributesStartDeactivationFragment$medtrum_pumpcontrolRelease.class,
        MedtrumModule_ContributesDeactivatePatchFragment$medtrum_pumpcontrolRelease.class,
        MedtrumModule_ContributesDeactivationCompleteFragment$medtrum_pumpcontrolRelease.class
})
public abstract class MedtrumModule {
    // The qualifier must match the one on the factory's map parameter; otherwise the entry lands
    // in a different map and create cannot find it.
    @Binds
    @IntoMap
    @MedtrumPluginQualifier
    @ViewModelKey(MedtrumOverviewViewModel.class)
    abstract ViewModel bindsMedtrumOverviewViewModel(MedtrumOverviewViewModel viewModel);

    // The same pattern for the view model that the start-deactivation screen binds, keyed by its
    // own class.
    @Binds
    @IntoMap
    @MedtrumPluginQualifier
    @ViewModelKey(MedtrumViewModel.class)
    abstract ViewModel bindsMedtrumViewModel(MedtrumViewModel viewModel);

    /** The factory of the Medtrum screens' view models, made by the graph. */
    @Module
    public static final class Companion {
        /**
         * Never instantiated; only its static provider method is used.
         */
        private Companion() {
        }

        @Provides
        @MedtrumPluginQualifier
        public static ViewModelProvider.Factory providesViewModelFactory(
                @MedtrumPluginQualifier Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
            return new ViewModelProvider.Factory() {
                @NonNull
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                    // The lookup uses the exact class asked for: a class with no entry gets null
                    // from the map and the call throws NullPointerException, and a subclass does
                    // not match its parent's key. Keeping one instance per screen is left to
                    // ViewModelProvider's store.
                    return (T) viewModels.get(modelClass).get();
                }
            };
        }
    }
}
