/*
 * Shows priming in progress; its cancel button, wait text and positive button follow the shared
 * patch-change view model.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumPrimingBinding;

import javax.inject.Inject;

/** Priming, with its progress; after an error the positive button primes again. */
public class MedtrumPrimingFragment extends MedtrumBaseFragment<FragmentMedtrumPrimingBinding> {
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medtrum_priming;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // textWaitForPriming shows any non-null error, and btnPositive is enabled only while an
        // error is held, disabled again when it clears to null.
        bindStep(binding.btnNegative, binding.textWaitForPriming, binding.btnPositive);
    }
}
