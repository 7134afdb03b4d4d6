/*
 * Asks the user whether to go on with a patch activation that was left unfinished. newInstance
 * stores the step to resume at in the fragment arguments as an enum name, and onCreateDialog reads
 * it back to build an alert with two buttons. Each button starts JalbetoActivity, either at that
 * step or at SAFE_DEACTIVATION. When the dialog goes away, a DialogHelperActivity host is finished
 * along with it.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.android.support.DaggerDialogFragment;

import info.lorbelio.androidaps.plugins.pump.jalbeto.R;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPatchManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.code.PatchStep;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.DialogHelperActivity;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.JalbetoActivity;

import javax.inject.Inject;

/** A patch was connected and not activated: its activation goes on where it was left, or it is discarded. */
public class ActivationNotCompleteDialog extends DaggerDialogFragment {
    private static final String RESUME_STEP = "resumeStep";

    @Inject AAPSLogger aapsLogger;
    @Inject IPatchManager patchManager;
    @Inject RxBus rxBus;

    public static ActivationNotCompleteDialog newInstance(PatchStep resumeStep) {
        Bundle arguments = new Bundle();
        // The step is kept as its enum name in the arguments bundle, which the fragment manager
        // restores when the dialog is re-created, so the step survives a configuration change.
        arguments.putString(RESUME_STEP, resumeStep.name());
        ActivationNotCompleteDialog dialog = new ActivationNotCompleteDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // valueOf needs the exact name stored by newInstance; a dialog created without newInstance
        // has no such argument and fails here.
        PatchStep resumeStep = PatchStep.valueOf(requireArguments().getString(RESUME_STEP));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.patch_activate_reminder_title)
                .setMessage(R.string.patch_activate_reminder_desc)
                .setPositiveButton(R.string.string_activate_patch, (dialog, which) ->
                        startActivity(JalbetoActivity.intent(requireContext(), resumeStep)))
                .setNegativeButton(R.string.string_discard_patch, (dialog, which) ->
                        startActivity(JalbetoActivity.intent(requireContext(), PatchStep.SAFE_DEACTIVATION)))
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Only a DialogHelperActivity host is closed with the dialog; any other host activity
        // stays open.
        if (activity instanceof DialogHelperActivity) activity.finish();
    }
}
