/*
 * First page of the activation wizard, which WizardActivityBase shows when isActivation is true.
 * It names the injected factory and the StartPodActivationViewModel class, and it leads to the
 * initialize-pod page.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.info;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodPluginQualifier;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.fragment.action.InitializePodFragment;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.activation.viewmodel.info.StartPodActivationViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment.WizardFragmentBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.viewmodel.WizardViewModelBase;

import javax.inject.Inject;

public class StartPodActivationFragment extends WizardFragmentBase {
    /**
     * This factory is asked for the abstract StartPodActivationViewModel, so it must map that
     * class to a concrete instance.
     */
    @Inject @OmnipodPluginQualifier ViewModelProvider.Factory viewModelFactory;

    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected Class<? extends WizardViewModelBase> viewModelClass() {
        return StartPodActivationViewModel.class;
    }

    @Override
    protected Fragment nextPage() {
        // Returns a new InitializePodFragment on each call. onViewCreated uses the non-null answer
        // to label the button Next.
        return new InitializePodFragment();
    }
}
