/*
 * Shows the step before priming, with the shared patch-change view model in its layout and a
 * cancel button.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumPrimeBinding;

import javax.inject.Inject;

/** Before priming: how to hold the patch. */
public class MedtrumPrimeFragment extends MedtrumBaseFragment<FragmentMedtrumPrimeBinding> {
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medtrum_prime;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without error text or retry, errors from the view model leave this screen as it is; only
        // cancel is wired here.
        bindStep(binding.btnNegative, null, null);
    }
}
