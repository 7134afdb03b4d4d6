/*
 * Shows the connect step of a retried activation, with its cancel button and error text wired to
 * the shared view model.
 */
package info.lorbelio.pump.medtrum.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.pump.medtrum.R;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumRetryActivationConnectBinding;

import javax.inject.Inject;

/** Reading how far the patch's set-up went. */
public class MedtrumRetryActivationConnectFragment
        extends MedtrumBaseFragment<FragmentMedtrumRetryActivationConnectBinding> {
    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medtrum_retry_activation_connect;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a retry button, an error can only replace textReadingActivationStatus's text; a
        // null error leaves the text as it was.
        bindStep(binding.btnNegative, binding.textReadingActivationStatus, null);
    }
}
