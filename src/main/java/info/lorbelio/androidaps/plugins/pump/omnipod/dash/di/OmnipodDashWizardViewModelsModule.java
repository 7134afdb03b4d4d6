/*
 * Fills a Dagger map from view model class to ViewModel for the pod activation and deactivation
 * wizards. Each key is the common class that a wizard fragment names in viewModelClass(); the
 * value is what Dagger builds for that key on Dash. Seven keys map to a Dash subclass and two map
 * to the common class itself. For example, PodDeactivatedFragment names
 * PodDeactivatedViewModel.class, and the entry under that key is DashPodDeactivatedViewModel.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.di;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.ViewModelKey;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.action.InitializePodViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.action.InsertCannulaViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.info.AttachPodViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.info.PodActivatedViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.info.StartPodActivationViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.action.DeactivatePodViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.info.PodDeactivatedViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.info.PodDiscardedViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.info.StartPodDeactivationViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.activation.viewmodel.action.DashInitializePodViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.activation.viewmodel.action.DashInsertCannulaViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.activation.viewmodel.info.DashStartPodActivationViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.viewmodel.action.DashDeactivatePodViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.viewmodel.info.DashPodDeactivatedViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.viewmodel.info.DashPodDiscardedViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.viewmodel.info.DashStartPodDeactivationViewModel;

/** The Dash pod's view models of the wizard's pages, under each page's view model type. */
@Module
public abstract class OmnipodDashWizardViewModelsModule {
    @Binds @IntoMap @ViewModelKey(StartPodActivationViewModel.class)
    abstract ViewModel startPodActivationViewModel(DashStartPodActivationViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(InitializePodViewModel.class)
    abstract ViewModel initializePodViewModel(DashInitializePodViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(AttachPodViewModel.class)
    abstract ViewModel attachPodViewModel(AttachPodViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(InsertCannulaViewModel.class)
    abstract ViewModel insertCannulaViewModel(DashInsertCannulaViewModel viewModel);

    /**
     * As with AttachPodViewModel, the common class is bound under its own key, with no Dash
     * subclass.
     */
    @Binds @IntoMap @ViewModelKey(PodActivatedViewModel.class)
    abstract ViewModel podActivatedViewModel(PodActivatedViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(StartPodDeactivationViewModel.class)
    abstract ViewModel startPodDeactivationViewModel(DashStartPodDeactivationViewModel viewModel);

    /**
     * DeactivatePodViewModel is abstract and cannot be built itself, so this key must map to a
     * concrete subclass. DashDeactivatePodViewModel supplies discardPod() for Dash.
     */
    @Binds @IntoMap @ViewModelKey(DeactivatePodViewModel.class)
    abstract ViewModel deactivatePodViewModel(DashDeactivatePodViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(PodDeactivatedViewModel.class)
    abstract ViewModel podDeactivatedViewModel(DashPodDeactivatedViewModel viewModel);

    /**
     * Each key may appear only once in the map. Binding a second ViewModel under
     * PodDiscardedViewModel.class would fail when Dagger builds the graph.
     */
    @Binds @IntoMap @ViewModelKey(PodDiscardedViewModel.class)
    abstract ViewModel podDiscardedViewModel(DashPodDiscardedViewModel viewModel);
}
