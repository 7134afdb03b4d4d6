/*
 * Shows the screen for a finished activation, bound to the patch change's shared view model with
 * no cancel button, error text or retry button attached.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumActivateCompleteBinding;

import javax.inject.Inject;

/** The patch is active, with the insulin in its reservoir. */
public class MedtrumActivateCompleteFragment extends MedtrumBaseFragment<FragmentMedtrumActivateCompleteBinding> {
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medtrum_activate_complete;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three views are null, so bindStep only puts the shared view model into the layout,
        // and no error from it changes anything here.
        bindStep(null, null, null);
    }
}
