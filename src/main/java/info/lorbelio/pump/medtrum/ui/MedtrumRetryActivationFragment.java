/*
 * Offers the retried activation's choice; its negative button goes on to START_DEACTIVATION rather
 * than ending the change.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.code.PatchStep;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumRetryActivationBinding;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel;

import javax.inject.Inject;

/** A patch whose set-up stopped half-way: set it up again, or discard it. */
public class MedtrumRetryActivationFragment extends MedtrumBaseFragment<FragmentMedtrumRetryActivationBinding> {
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medtrum_retry_activation;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancel is passed as null so bindStep adds no CANCEL handler; btnNegative gets its own
        // handler next.
        MedtrumViewModel viewModel = bindStep(null, null, null);
        // START_DEACTIVATION maps to MedtrumStartDeactivationFragment in MedtrumActivity, so this
        // button swaps screens instead of finishing.
        binding.btnNegative.setOnClickListener(v -> viewModel.moveStep(PatchStep.START_DEACTIVATION));
    }
}
