/*
 * Shows the confirmation step before deactivation, with the shared patch-change view model bound
 * and its cancel button wired.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumStartDeactivationBinding;

import javax.inject.Inject;

/** Asks before the patch is deactivated. */
public class MedtrumStartDeactivationFragment extends MedtrumBaseFragment<FragmentMedtrumStartDeactivationBinding> {
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medtrum_start_deactivation;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // btnNegative moves the step to CANCEL, which has no screen in MedtrumActivity, so the
        // change ends there; errors are not shown.
        bindStep(binding.btnNegative, null, null);
    }
}
