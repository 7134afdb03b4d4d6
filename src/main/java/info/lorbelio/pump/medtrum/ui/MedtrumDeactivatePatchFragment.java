/*
 * Shows the deactivation step of the patch change, with its cancel button, progress text and
 * positive button tied to the shared view model.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumDeactivatePatchBinding;

import javax.inject.Inject;

/** Deactivating the patch; after an error the positive button forgets the patch without it. */
public class MedtrumDeactivatePatchFragment extends MedtrumBaseFragment<FragmentMedtrumDeactivatePatchBinding> {
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medtrum_deactivate_patch;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // textDeactivatingPump takes any non-null error, and btnPositive is enabled only while the
        // view model holds an error.
        bindStep(binding.btnNegative, binding.textDeactivatingPump, binding.btnPositive);
    }
}
