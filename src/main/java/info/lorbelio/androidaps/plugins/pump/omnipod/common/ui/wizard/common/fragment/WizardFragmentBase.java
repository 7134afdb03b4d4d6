/*
 * Drives one wizard page from its view model. onViewCreated builds the view model from the
 * subclass's factory and class, then sets the title and the Next and Cancel buttons. It inflates
 * the info layout or the action layout into a stub, depending on whether executeAction returns
 * null. On an action page, runAction starts the action on an IO thread, and onActionDone or
 * onActionFailed then show success and enable Next, or show an error with Retry. binding is null
 * once the view is destroyed, and both result callbacks check it before touching views.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.welmevo.core.interfaces.pump.PumpEnactResult;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.support.DaggerFragment;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding.OmnipodCommonWizardActionPageFragmentBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding.OmnipodCommonWizardBaseFragmentBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding.OmnipodCommonWizardInfoPageFragmentBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.activity.WizardActivityBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.wizard.common.viewmodel.WizardViewModelBase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * A page of the pod's activation or deactivation wizard: its title and text, and for an action page
 * the action, run when the page opens, with its progress, result and a retry. Next goes to the
 * following page, or closes the wizard after the last.
 */
public abstract class WizardFragmentBase extends DaggerFragment {
    @Inject public ResourceHelper rh;

    /**
     * Set in onCreateView and cleared in onDestroyView. null means the page has no view, and
     * callbacks return early when they see it.
     */
    protected OmnipodCommonWizardBaseFragmentBinding binding;
    /**
     * Set only on an action page and left null on info pages. Code that uses it must run only for
     * action pages.
     */
    protected OmnipodCommonWizardActionPageFragmentBinding actionBinding;
    protected WizardViewModelBase viewModel;
    /**
     * The action's subscription, disposed in onDestroyView so that a late result is dropped.
     */
    private Disposable running;

    protected abstract ViewModelProvider.Factory viewModelFactory();

    protected abstract Class<? extends WizardViewModelBase> viewModelClass();

    /** The page after this one, or null for the last. */
    protected abstract Fragment nextPage();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OmnipodCommonWizardBaseFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to this fragment, so a recreated view of the same fragment gets
        // the same view model back.
        viewModel = new ViewModelProvider(this, viewModelFactory()).get(viewModelClass());
        binding.fragmentTitle.setText(viewModel.getTitleId());
        // nextPage builds a fresh fragment here only to learn whether one exists. The last page
        // gets Finish instead of Next.
        boolean last = nextPage() == null;
        binding.navButtonsLayout.buttonNext.setText(last ? R.string.omnipod_common_wizard_button_finish
                : R.string.omnipod_common_wizard_button_next);
        binding.navButtonsLayout.buttonNext.setOnClickListener(v -> next());
        binding.navButtonsLayout.buttonCancel.setOnClickListener(v -> requireActivity().finish());
        // A null action marks an info page: nothing runs and Next stays enabled.
        if (viewModel.executeAction() == null) {
            binding.fragmentContent.setLayoutResource(R.layout.omnipod_common_wizard_info_page_fragment);
            OmnipodCommonWizardInfoPageFragmentBinding info =
                    OmnipodCommonWizardInfoPageFragmentBinding.bind(binding.fragmentContent.inflate());
            info.omnipodWizardInfoPageText.setText(viewModel.getTextId());
            // On the last info page, Cancel is hidden and Finish is the only nav button left.
            if (last) binding.navButtonsLayout.buttonCancel.setVisibility(View.GONE);
            return;
        }
        binding.fragmentContent.setLayoutResource(R.layout.omnipod_common_wizard_action_page_fragment);
        actionBinding = OmnipodCommonWizardActionPageFragmentBinding.bind(binding.fragmentContent.inflate());
        actionBinding.omnipodWizardActionPageText.setText(viewModel.getTextId());
        // Retry repeats the first run's path, including resetting the result views.
        actionBinding.omnipodWizardButtonRetry.setOnClickListener(v -> runAction());
        // The action starts as soon as the page's view exists, without a button press. It starts
        // again whenever the view is created anew.
        runAction();
    }

    protected void next() {
        Fragment next = nextPage();
        // The cast requires the page to be hosted by a WizardActivityBase; any other host throws
        // ClassCastException.
        if (next == null) requireActivity().finish();
        else ((WizardActivityBase) requireActivity()).show(next);
    }

    private void runAction() {
        // Next stays disabled until onActionDone sees a successful result. All result views are
        // hidden so that a retry starts from the in-progress state.
        binding.navButtonsLayout.buttonNext.setEnabled(false);
        actionBinding.omnipodWizardActionProgressIndication.setVisibility(View.VISIBLE);
        actionBinding.omnipodWizardActionSuccess.setVisibility(View.GONE);
        actionBinding.omnipodWizardActionError.setVisibility(View.GONE);
        actionBinding.omnipodWizardButtonRetry.setVisibility(View.GONE);
        actionBinding.omnipodWizardButtonDiscardPod.setVisibility(View.GONE);
        // The view model is asked for the action again here. Its Single runs on an IO thread, and
        // the result is handled on the main thread.
        Single<PumpEnactResult> action = viewModel.executeAction();
        running = action.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onActionDone, this::onActionFailed);
    }

    private void onActionFailed(Throwable e) {
        Log.e("WizardFragmentBase", "Wizard action failed", e);
        // Reuses the failure path of onActionDone with a null result, including any subclass
        // override. It then replaces the empty error text with the exception's text.
        onActionDone(null);
        if (binding != null) actionBinding.omnipodWizardActionError.setText(e.toString());
    }

    protected void onActionDone(PumpEnactResult result) {
        // Ignores a result that arrives after onDestroyView.
        if (binding == null) return;
        actionBinding.omnipodWizardActionProgressIndication.setVisibility(View.GONE);
        // A result counts as success only when it is non-null and its success flag is set. For
        // example, a result with success false and a comment shows that comment with Retry, and
        // Next stays disabled.
        if (result != null && result.success) {
            actionBinding.omnipodWizardActionSuccess.setVisibility(View.VISIBLE);
            binding.navButtonsLayout.buttonNext.setEnabled(true);
            return;
        }
        actionBinding.omnipodWizardActionError.setText(result == null ? "" : result.comment);
        actionBinding.omnipodWizardActionError.setVisibility(View.VISIBLE);
        actionBinding.omnipodWizardButtonRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before clearing binding stops further callbacks. Any callback that still runs
        // sees binding null and returns.
        if (running != null) running.dispose();
        binding = null;
    }
}
