/*
 * Shows the activation step of the patch change, wiring its cancel button, progress text and retry
 * button to the view model the activity shares with every step screen.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumActivateBinding;

import javax.inject.Inject;

/** Activating the patch; after an error the positive button tries again. */
public class MedtrumActivateFragment extends MedtrumBaseFragment<FragmentMedtrumActivateBinding> {
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medtrum_activate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // textActivatingPump doubles as the error line: a non-null error replaces its text and
        // enables btnPositive, and a null error disables btnPositive again.
        bindStep(binding.btnNegative, binding.textActivatingPump, binding.btnPositive);
    }
}
