/*
 * Action page of the deactivation wizard, which leads to the pod-deactivated page on success. When
 * deactivation fails, through a failed result or a thrown error, it adds a Discard pod button next
 * to Retry. That button discards the pod through the view model and jumps to the pod-discarded
 * page instead.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.fragment.action;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.di.OmnipodPluginQualifier;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.fragment.info.PodDeactivatedFragment;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.viewmodel.action.DeactivatePodViewModel;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment.WizardFragmentBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.viewmodel.WizardViewModelBase;

import app.welmevo.core.interfaces.pump.PumpEnactResult;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.activity.WizardActivityBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.deactivation.fragment.info.PodDiscardedFragment;

import javax.inject.Inject;

public class DeactivatePodFragment extends WizardFragmentBase {
    @Inject @OmnipodPluginQualifier ViewModelProvider.Factory viewModelFactory;

    @Override
    protected ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected Class<? extends WizardViewModelBase> viewModelClass() {
        // onActionDone casts viewModel to DeactivatePodViewModel, so this class must stay in step
        // with that cast.
        return DeactivatePodViewModel.class;
    }

    @Override
    protected Fragment nextPage() {
        return new PodDeactivatedFragment();
    }

    /** A pod that does not answer can be discarded. */
    @Override
    protected void onActionDone(PumpEnactResult result) {
        super.onActionDone(result);
        // super runs first, so the error and Retry are already shown. The button is added only
        // while the view exists and the action did not succeed, which includes the null result
        // passed on a thrown error.
        if (binding == null || result != null && result.success) return;
        actionBinding.omnipodWizardButtonDiscardPod.setVisibility(View.VISIBLE);
        // The listener is set again on each failure, replacing the previous one. After the view
        // model's discardPod call returns, the pod-discarded page replaces this one and the
        // pod-deactivated page is skipped.
        actionBinding.omnipodWizardButtonDiscardPod.setOnClickListener(v -> {
            ((DeactivatePodViewModel) viewModel).discardPod();
            ((WizardActivityBase) requireActivity()).show(new PodDiscardedFragment());
        });
    }
}
