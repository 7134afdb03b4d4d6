/*
 * Shows the first step of a patch change: the base's serial number from the pump, with the
 * positive button enabled only when one is set.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumPreparePatchBinding;
import info.lorbelio.pump.medtrum.ui.viewmodel.MedtrumViewModel;

import javax.inject.Inject;

/** Preparing a new patch: the base's serial number, and the insulin to fill it with. */
public class MedtrumPreparePatchFragment extends MedtrumBaseFragment<FragmentMedtrumPreparePatchBinding> {
    @Inject AAPSLogger aapsLogger;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medtrum_prepare_patch;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancel is wired, but no error text or retry, so errors from the view model do not change
        // this screen.
        MedtrumViewModel viewModel = bindStep(binding.btnNegative, null, null);
        long serial = viewModel.getMedtrumPump().getPumpSN();
        // A serial of 0 counts as none: no_sn_in_settings is shown and btnPositive stays disabled;
        // otherwise the text comes from getPumpSerial, not from the number tested.
        binding.textSerialNumber.setText(serial == 0 ? getString(R.string.no_sn_in_settings)
                : getString(R.string.base_serial, viewModel.getMedtrumPump().getPumpSerial()));
        binding.btnPositive.setEnabled(serial != 0);
    }
}
