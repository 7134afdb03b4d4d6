/*
 * Screen for managing the Eros pod. Its buttons open the activation and deactivation wizards, the
 * history and the RileyLink status, and they discard the pod, play a test beep, reset the
 * RileyLink configuration, or read the pulse log through the command queue. refreshButtons enables
 * the pod buttons from the current pod state and from whether the RileyLink service is ready.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.welmevo.core.interfaces.queue.Callback;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog.RileyLinkStatusActivity;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ResetRileyLinkConfigurationTask;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ServiceTaskExecutor;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.OmnipodPumpPluginBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodState;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.ui.PodManagementActivityBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.OmnipodErosPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.databinding.OmnipodErosPodManagementBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.queue.command.CommandReadPulseLog;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.activation.ErosPodActivationWizardActivity;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.deactivation.ErosPodDeactivationWizardActivity;

import javax.inject.Inject;

/** The Eros pod's management, with its pulse log and the RileyLink's status and reset. */
public class ErosPodManagementActivity extends PodManagementActivityBase {
    @Inject OmnipodErosPumpPlugin omnipodErosPumpPlugin;
    @Inject RileyLinkServiceData rileyLinkServiceData;
    @Inject ServiceTaskExecutor serviceTaskExecutor;
    @Inject HasAndroidInjector injector;

    /**
     * Set in onCreate; refreshButtons uses it, so refreshButtons must not run before onCreate.
     */
    private OmnipodErosPodManagementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OmnipodErosPodManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(info.lorbelio.androidaps.plugins.pump.omnipod.common.R.string.omnipod_common_pod_management_title);
        binding.buttonActivatePod.setOnClickListener(v -> open(ErosPodActivationWizardActivity.class));
        binding.buttonDeactivatePod.setOnClickListener(v -> open(ErosPodDeactivationWizardActivity.class));
        binding.buttonDiscardPod.setOnClickListener(v -> discardPod());
        binding.buttonPlayTestBeep.setOnClickListener(v -> playTestBeep());
        binding.buttonPodHistory.setOnClickListener(v -> open(ErosPodHistoryActivity.class));
        binding.buttonRileylinkStats.setOnClickListener(v -> open(RileyLinkStatusActivity.class));
        // Starts a new ResetRileyLinkConfigurationTask, built with the injector, on each tap.
        binding.buttonResetRileylinkConfig.setOnClickListener(
                v -> serviceTaskExecutor.startTask(new ResetRileyLinkConfigurationTask(injector)));
        // Queues a custom command rather than talking to the pod directly; the callback shows the
        // text the command leaves in result.comment.
        binding.buttonPulseLog.setOnClickListener(v -> commandQueue.customCommand(new CommandReadPulseLog(),
                new Callback() {
                    @Override
                    public void run() {
                        // The callback may run off the main thread, and Android dialogs must be
                        // shown from the UI thread, so the dialog is posted with runOnUiThread.
                        runOnUiThread(() -> new AlertDialog.Builder(ErosPodManagementActivity.this)
                                .setTitle(R.string.omnipod_eros_pod_management_pulse_log)
                                .setMessage(result.comment).setPositiveButton(android.R.string.ok, null).show());
                    }
                }));
    }

    @Override
    protected OmnipodPumpPluginBase plugin() {
        return omnipodErosPumpPlugin;
    }

    @Override
    protected void refreshButtons(PodState state) {
        // Every button that talks to the pod needs the RileyLink service ready; while it is not
        // ready, the waiting layout is shown.
        boolean ready = rileyLinkServiceData.rileyLinkServiceState.isReady();
        binding.waitingForRlLayout.setVisibility(ready ? View.GONE : View.VISIBLE);
        // Activate needs isActivationCompleted to be false and Deactivate needs hasPod; both also
        // need the RileyLink ready.
        binding.buttonActivatePod.setEnabled(ready && !state.isActivationCompleted());
        binding.buttonDeactivatePod.setEnabled(ready && state.hasPod());
        // Discard depends only on hasPod: with the RileyLink not ready and a pod present, Discard
        // is the only one of these five buttons left enabled.
        binding.buttonDiscardPod.setEnabled(state.hasPod());
        // Test beep and pulse log need both a ready RileyLink and a fully activated pod.
        binding.buttonPlayTestBeep.setEnabled(ready && state.isActivationCompleted());
        binding.buttonPulseLog.setEnabled(ready && state.isActivationCompleted());
    }
}
