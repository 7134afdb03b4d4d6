/*
 * Runs a patch change as a sequence of fragments driven by JalbetoViewModel. The view model's
 * patch step LiveData is observed, and each step is mapped to a new fragment that replaces the one
 * in the frame. Messages from the view model's error stream appear as alarm dialogs. The first
 * step comes from the intent, and a step that has no screen closes the activity.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.code.PatchStep;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.ActivityJalbetoBinding;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.dialogs.CommonDialog;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.viewmodel.JalbetoViewModel;

/** A patch change: its steps' screens, one after the other, from the step it was opened at. */
public class JalbetoActivity extends EoBaseActivity<ActivityJalbetoBinding> {
    /**
     * Public, so other code can build the intent itself; it holds the step's enum name.
     */
    public static final String EXTRA_START_PATCH_STEP = "EXTRA_START_PATCH_STEP";

    public static Intent intent(Context context, PatchStep step) {
        return new Intent(context, JalbetoActivity.class).putExtra(EXTRA_START_PATCH_STEP, step.name());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jalbeto;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this activity, the same store that EoBaseFragment.getViewModel uses, so every
        // step fragment sees this very instance.
        JalbetoViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(JalbetoViewModel.class);
        binding.setViewModel(viewModel);
        // Observed with this activity as the owner, so step changes stop arriving once it is
        // destroyed.
        viewModel.getPatchStep().observe(this, this::show);
        // observeOn moves each message to the main thread before the dialog and its fragment
        // transaction are made; the subscription ends with onDestroy's clear.
        compositeDisposable.add(viewModel.getErrors().observeOn(aapsSchedulers.getMain()).subscribe(message ->
                CommonDialog.newInstance(R.string.string_alarm, message).show(getSupportFragmentManager(), "error")));
        // A missing or unknown step name makes valueOf throw here; this also runs again whenever
        // the activity is recreated.
        viewModel.initializePatchStep(PatchStep.valueOf(getIntent().getStringExtra(EXTRA_START_PATCH_STEP)));
    }

    private void show(PatchStep step) {
        Fragment fragment = fragmentOf(step);
        // Any step without a screen ends the whole activity.
        if (fragment == null) {
            finish();
            return;
        }
        // replace drops the previous step's fragment and nothing goes on the back stack, so Back
        // leaves the activity instead of returning to an earlier step.
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_fragment, fragment).commit();
    }

    /**
     * Builds a new fragment on each call, so coming back to a step shows a fresh screen.
     */
    private static Fragment fragmentOf(PatchStep step) {
        switch (step) {
            case SAFE_DEACTIVATION:
                return new JalbetoSafeDeactivationFragment();
            case MANUALLY_TURNING_OFF_ALARM:
                return new JalbetoTurningOffAlarmFragment();
            case DISCARDED:
                return new JalbetoRemoveFragment();
            case WAKE_UP:
                return new JalbetoWakeUpFragment();
            case CONNECT_NEW:
                return new JalbetoConnectNewFragment();
            case REMOVE_NEEDLE_CAP:
                return new JalbetoRemoveNeedleCapFragment();
            case REMOVE_PROTECTION_TAPE:
                return new JalbetoRemoveProtectionTapeFragment();
            case SAFETY_CHECK:
                return new JalbetoSafetyCheckFragment();
            case ROTATE_KNOB:
                return new JalbetoRotateKnobFragment();
            case BASAL_SCHEDULE:
                return new JalbetoBasalScheduleFragment();
            // Every other PatchStep lands here and yields null, which makes show finish the
            // activity.
            default:
                return null;
        }
    }
}
