/*
 * Shows the end of a deactivation; it only puts the shared patch-change view model into its
 * layout.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumDeactivationCompleteBinding;

import javax.inject.Inject;

/** The patch is deactivated: take it off, then finish or set up a new one. */
public class MedtrumDeactivationCompleteFragment
        extends MedtrumBaseFragment<FragmentMedtrumDeactivationCompleteBinding> {
    @Inject AAPSLogger aapsLogger;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medtrum_deactivation_complete;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindStep sets no cancel handler here, and errors from the view model are not shown on
        // this screen.
        bindStep(null, null, null);
    }
}
