/*
 * Runs the patch change as one activity whose screen follows the current PatchStep in the view
 * model. onCreate observes that step and, only on a fresh start, moves it to the step from the
 * intent. Each change then goes through show, which maps the step to a fragment class, swaps it in
 * when it differs and finishes when the step has no screen.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.code.PatchStep;
import info.lorbelio.pump.medtrum.databinding.ActivityMedtrumBinding;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel;

/** The patch change: one screen per step, from the step in the intent (preparing a patch by default). */
public class MedtrumActivity extends MedtrumBaseActivity<ActivityMedtrumBinding> {
    /**
     * Key of the intent extra holding the serializable PatchStep to begin at;
     * MedtrumOverviewFragment sets it.
     */
    public static final String EXTRA_START_PATCH_STEP = "start_patch_step";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_medtrum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MedtrumViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(MedtrumViewModel.class);
        binding.setViewModel(viewModel);
        viewModel.getPatchStep().observe(this, this::show);
        // After re-creation the view model keeps its step and the fragment manager restores the
        // shown screen, so moving again would send the change back to its starting step.
        if (savedInstanceState != null) return;
        PatchStep start = (PatchStep) getIntent().getSerializableExtra(EXTRA_START_PATCH_STEP);
        viewModel.moveStep(start != null ? start : PatchStep.PREPARE_PATCH);
    }

    private void show(PatchStep step) {
        Class<? extends Fragment> screen = screenOf(step);
        if (screen == null) {
            finish();
            return;
        }
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.framelayout_fragment);
        // A step whose screen is already shown keeps it, so going from DEACTIVATE to
        // FORCE_DEACTIVATION keeps the same MedtrumDeactivatePatchFragment and its view.
        if (shown == null || shown.getClass() != screen)
            getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_fragment, screen, null).commit();
    }

    /** The screen of a step, or null for the ends of the change. */
    private static Class<? extends Fragment> screenOf(PatchStep step) {
        switch (step) {
            case PREPARE_PATCH:
                return MedtrumPreparePatchFragment.class;
            case PREPARE_PATCH_CONNECT:
                return MedtrumPreparePatchConnectFragment.class;
            case PRIME:
                return MedtrumPrimeFragment.class;
            case PRIMING:
                return MedtrumPrimingFragment.class;
            case PRIME_COMPLETE:
                return MedtrumPrimeCompleteFragment.class;
            case ATTACH_PATCH:
                return MedtrumAttachPatchFragment.class;
            case ACTIVATE:
                return MedtrumActivateFragment.class;
            case ACTIVATE_COMPLETE:
                return MedtrumActivateCompleteFragment.class;
            case RETRY_ACTIVATION:
                return MedtrumRetryActivationFragment.class;
            case RETRY_ACTIVATION_CONNECT:
                return MedtrumRetryActivationConnectFragment.class;
            case START_DEACTIVATION:
                return MedtrumStartDeactivationFragment.class;
            case DEACTIVATE:
            case FORCE_DEACTIVATION:
                return MedtrumDeactivatePatchFragment.class;
            case DEACTIVATION_COMPLETE:
                return MedtrumDeactivationCompleteFragment.class;
            // Every other step, such as the CANCEL that the step screens send, maps to null and
            // makes show finish the activity.
            default:
                return null;
        }
    }
}
