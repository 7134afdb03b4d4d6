/*
 * Is started with a patch step's enum name, turns it back into a PatchStep and shows the
 * unfinished-activation dialog for that step.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dagger.android.support.DaggerAppCompatActivity;

import info.lorbelio.androidaps.plugins.pump.jalbeto.code.PatchStep;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ui.dialogs.ActivationNotCompleteDialog;

/** Asks what to do with a patch whose activation was left; it ends with the dialog. */
public class DialogHelperActivity extends DaggerAppCompatActivity {
    private static final String EXTRA_RESUME_STEP = "EXTRA_RESUME_STEP";

    public static Intent intent(Context context, PatchStep resumeStep) {
        // The step travels as its name; PatchStep.valueOf in onCreate throws if the extra is
        // absent or matches no constant.
        return new Intent(context, DialogHelperActivity.class).putExtra(EXTRA_RESUME_STEP, resumeStep.name());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, since the fragment manager already restores the shown dialog.
        if (savedInstanceState == null)
            ActivationNotCompleteDialog.newInstance(PatchStep.valueOf(getIntent().getStringExtra(EXTRA_RESUME_STEP)))
                    .show(getSupportFragmentManager(), "activation");
    }
}
