/*
 * Lets the shared Omnipod wizard screens get Eros behaviour: each binding puts a view model into
 * Dagger's view-model map under the common page's class, so a lookup by that class yields the
 * bound object. Four pages get an Eros subclass: start activation, initialize pod, insert cannula
 * and deactivate pod. The other five map to the common class itself.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.di;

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
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.activation.viewmodel.action.ErosInitializePodViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.activation.viewmodel.action.ErosInsertCannulaViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.activation.viewmodel.info.ErosStartPodActivationViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.deactivation.viewmodel.action.ErosDeactivatePodViewModel;

/** The Eros pod's view models of the wizard's pages, under each page's view model type. */
@Module
public abstract class OmnipodErosWizardViewModelsModule {
    /**
     * Key and value differ here: asking for StartPodActivationViewModel yields an
     * ErosStartPodActivationViewModel.
     */
    @Binds @IntoMap @ViewModelKey(StartPodActivationViewModel.class)
    abstract ViewModel startPodActivationViewModel(ErosStartPodActivationViewModel viewModel);

    /**
     * Each key may appear only once, because Dagger rejects two map bindings under one key at
     * compile time; giving another page an Eros subclass means changing its existing entry rather
     * than adding a second one.
     */
    @Binds @IntoMap @ViewModelKey(InitializePodViewModel.class)
    abstract ViewModel initializePodViewModel(ErosInitializePodViewModel viewModel);

    /**
     * Key and value are the same class, so the common view model is used as is, with no Eros
     * subclass.
     */
    @Binds @IntoMap @ViewModelKey(AttachPodViewModel.class)
    abstract ViewModel attachPodViewModel(AttachPodViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(InsertCannulaViewModel.class)
    abstract ViewModel insertCannulaViewModel(ErosInsertCannulaViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(PodActivatedViewModel.class)
    abstract ViewModel podActivatedViewModel(PodActivatedViewModel viewModel);

    /**
     * Deactivation start binds the common class to itself, like the pod-deactivated and
     * pod-discarded pages below it.
     */
    @Binds @IntoMap @ViewModelKey(StartPodDeactivationViewModel.class)
    abstract ViewModel startPodDeactivationViewModel(StartPodDeactivationViewModel viewModel);

    /**
     * On the deactivation side, only the deactivation action itself is replaced by an Eros
     * subclass.
     */
    @Binds @IntoMap @ViewModelKey(DeactivatePodViewModel.class)
    abstract ViewModel deactivatePodViewModel(ErosDeactivatePodViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(PodDeactivatedViewModel.class)
    abstract ViewModel podDeactivatedViewModel(PodDeactivatedViewModel viewModel);

    @Binds @IntoMap @ViewModelKey(PodDiscardedViewModel.class)
    abstract ViewModel podDiscardedViewModel(PodDiscardedViewModel viewModel);
}
