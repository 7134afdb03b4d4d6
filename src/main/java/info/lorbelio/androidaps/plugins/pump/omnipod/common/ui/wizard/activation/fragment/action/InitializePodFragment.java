/*
 * Second page of the activation wizard. WizardFragmentBase does all the work; this class only
 * names the injected view model factory, the InitializePodViewModel class to build with it, and
 * the page that follows.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.action;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodPluginQualifier;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.info.AttachPodFragment;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.action.InitializePodViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment.WizardFragmentBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.viewmodel.WizardViewModelBase;

import javax.inject.Inject;

public class InitializePodFragment extends WizardFragmentBase {
    /**
     * This factory is asked for the abstract InitializePodViewModel class, so it must map that
     * class to a concrete instance.
     */
    @Inject @OmnipodPluginQualifier ViewModelProvider.Factory viewModelFactory;

    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected Class<? extends WizardViewModelBase> viewModelClass() {
        return InitializePodViewModel.class;
    }

    @Override
    protected Fragment nextPage() {
        // Returns a new AttachPodFragment on every call. The base also calls this in onViewCreated
        // only to learn that a next page exists, which labels the button Next rather than Finish.
        return new AttachPodFragment();
    }
}
