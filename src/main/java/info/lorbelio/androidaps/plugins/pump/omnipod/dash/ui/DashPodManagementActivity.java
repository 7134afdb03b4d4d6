/*
 * Management screen for the Dash pod. onCreate inflates the buttons and makes each one open a
 * wizard or the history screen, or call the base's discardPod or playTestBeep. The base reaches
 * the Dash plugin through plugin() and passes a PodState to refreshButtons to enable or disable
 * the buttons.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui;

import android.os.Bundle;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.OmnipodPumpPluginBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodState;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.PodManagementActivityBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.OmnipodDashPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.databinding.OmnipodDashPodManagementBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.activation.DashPodActivationWizardActivity;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.DashPodDeactivationWizardActivity;

import javax.inject.Inject;

public class DashPodManagementActivity extends PodManagementActivityBase {
    @Inject OmnipodDashPumpPlugin omnipodDashPumpPlugin;

    /**
     * Set in onCreate, so refreshButtons relies on being called after it.
     */
    private OmnipodDashPodManagementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OmnipodDashPodManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(info.lorbelio.androidaps.plugins.pump.omnipod.common.R.string.omnipod_common_pod_management_title);
        // The activation and deactivation wizards and the history screen all open through the
        // base's open.
        binding.buttonActivatePod.setOnClickListener(v -> open(DashPodActivationWizardActivity.class));
        binding.buttonDeactivatePod.setOnClickListener(v -> open(DashPodDeactivationWizardActivity.class));
        binding.buttonDiscardPod.setOnClickListener(v -> discardPod());
        binding.buttonPlayTestBeep.setOnClickListener(v -> playTestBeep());
        binding.buttonPodHistory.setOnClickListener(v -> open(DashPodHistoryActivity.class));
    }

    @Override
    protected OmnipodPumpPluginBase plugin() {
        return omnipodDashPumpPlugin;
    }

    /**
     * Activation stays enabled until activation is completed. Deactivate and discard need a pod,
     * and the test beep needs a completed activation. With a pod whose activation is not
     * completed, every button except the beep is enabled.
     */
    @Override
    protected void refreshButtons(PodState state) {
        binding.buttonActivatePod.setEnabled(!state.isActivationCompleted());
        binding.buttonDeactivatePod.setEnabled(state.hasPod());
        binding.buttonDiscardPod.setEnabled(state.hasPod());
        binding.buttonPlayTestBeep.setEnabled(state.isActivationCompleted());
    }
}
