/*
 * The pod overview screen for both drivers. Its buttons only put commands on the command queue,
 * and `updateUi` redraws every field from the plugin's `PodState`. Redraws happen on resume and on
 * each `EventOmnipodPodStateChanged` while the fragment is resumed, always on the main thread. The
 * view bindings exist only between `onViewCreated` and `onDestroyView`; `updateUi` checks for that
 * before touching them. Subclasses give the plugin, the management activity and the lines for
 * their own link status.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.support.DaggerFragment;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.OmnipodPumpPluginBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding.OmnipodCommonOverviewButtonsBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.databinding.OmnipodCommonOverviewPodInfoBinding;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodCommunication;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.driver.PodState;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.events.EventOmnipodPodStateChanged;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandResumeDelivery;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandSilenceAlerts;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.queue.command.CommandSuspendDelivery;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The pod's tab, as both drivers show it: the pod's information, and the buttons to refresh its
 * status, to its management screen, to suspend or resume delivery and to silence its alerts.
 */
public abstract class OmnipodOverviewFragmentBase extends DaggerFragment {
    /**
     * Injected by Dagger before the fragment is used.
     */
    @Inject public ResourceHelper rh;
    @Inject public RxBus rxBus;
    @Inject public CommandQueue commandQueue;
    @Inject public AapsSchedulers aapsSchedulers;
    @Inject public DateUtil dateUtil;

    /**
     * Null outside the view's lifetime; `updateUi` returns early when `podInfo` is null.
     */
    protected OmnipodCommonOverviewPodInfoBinding podInfo;
    protected OmnipodCommonOverviewButtonsBinding buttons;
    /**
     * Holds the event subscription only from `onResume` to `onPause`.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    protected abstract OmnipodPumpPluginBase plugin();

    protected abstract Class<?> podManagementActivity();

    /** The driver's own lines (the RileyLink's or Bluetooth's status). */
    protected abstract void updateDriverStatus();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        podInfo = OmnipodCommonOverviewPodInfoBinding.bind(view);
        buttons = OmnipodCommonOverviewButtonsBinding.bind(view);
        buttons.buttonPodManagement.setOnClickListener(
                v -> startActivity(new Intent(requireContext(), podManagementActivity())));
        // Status, resume, suspend and silence go through the command queue, so they run in turn
        // with the other pump commands rather than on the UI thread.
        buttons.buttonRefreshStatus.setOnClickListener(
                v -> commandQueue.readStatus(rh.gs(R.string.omnipod_common_cmd_get_pod_status), null));
        buttons.buttonResumeDelivery.setOnClickListener(
                v -> commandQueue.customCommand(new CommandResumeDelivery(), null));
        buttons.buttonSuspendDelivery.setOnClickListener(
                v -> commandQueue.customCommand(new CommandSuspendDelivery(), null));
        buttons.buttonSilenceAlerts.setOnClickListener(
                v -> commandQueue.customCommand(new CommandSilenceAlerts(), null));
        // No set-time command is offered here, so the button is hidden.
        buttons.buttonSetTime.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on the main thread when the pod state changes; errors from the stream are
        // ignored.
        disposable.add(rxBus.toObservable(EventOmnipodPodStateChanged.class).observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateUi(), e -> { }));
        // Redraws at once, because changes made while paused sent no event that this fragment
        // received.
        updateUi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // `clear` disposes the subscription but keeps the container usable for the next
        // `onResume`.
        disposable.clear();
    }

    private String time(long millis) {
        // Shows "-" for 0, the state's value for never.
        return millis == 0 ? "-" : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
                .format(new Date(millis));
    }

    protected void updateUi() {
        // An event can arrive after `onDestroyView` has cleared the bindings.
        if (podInfo == null) return;
        updateDriverStatus();
        PodState state = plugin().podState();
        boolean pod = state.hasPod();
        podInfo.uniqueId.setText(pod ? state.uniqueId() : "-");
        podInfo.podLot.setText(pod ? String.valueOf(state.lot) : "-");
        podInfo.podSequenceNumber.setText(pod ? String.valueOf(state.tid) : "-");
        podInfo.firmwareVersion.setText(pod && state.firmware != null ? state.firmware : "-");
        podInfo.podStatus.setText(rh.gs(statusText(state)));
        // The delivery and reservoir lines are shown only for a running or faulted pod; otherwise
        // each shows "-".
        if (!state.isActivationCompleted() && !state.isFaulted()) {
            for (android.widget.TextView text : new android.widget.TextView[]{podInfo.timeOnPod,
                    podInfo.podExpiryDate, podInfo.baseBasalRate, podInfo.tempBasal, podInfo.reservoir,
                    podInfo.totalDelivered, podInfo.lastBolus, podInfo.podActiveAlerts})
                text.setText("-");
        } else {
            // 125 minutes since activation shows as 2 hours and 5 minutes.
            podInfo.timeOnPod.setText(rh.gs(R.string.omnipod_common_composite_time,
                    rh.gq(R.plurals.omnipod_common_hours, state.minutesSinceActivation / 60,
                            state.minutesSinceActivation / 60),
                    rh.gq(R.plurals.omnipod_common_minutes, state.minutesSinceActivation % 60,
                            state.minutesSinceActivation % 60)));
            // The pod expires 80 hours after it was activated.
            podInfo.podExpiryDate.setText(time(state.activatedAt + PodCommunication.POD_LIFE_HOURS * 3_600_000L));
            double[] program = state.basalProgram;
            long now = dateUtil.now();
            // The index of the current half hour of the day: 13:45 gives 27.
            int halfHour = (int) ((now - dateUtil.beginOfDay(now)) / 1_800_000L);
            podInfo.baseBasalRate.setText(program == null ? "-" : String.format(Locale.US,
                    "%.2f U/h", program[Math.min(halfHour, 47)]));
            podInfo.tempBasal.setText(state.isTempBasalRunning(now) ? rh.gs(
                    R.string.omnipod_common_overview_temp_basal_value, state.tempBasalRate,
                    state.tempBasalMinutes) : "-");
            podInfo.reservoir.setText(rh.gs(R.string.omnipod_common_overview_reservoir_value, state.reservoir));
            podInfo.totalDelivered.setText(rh.gs(R.string.omnipod_common_overview_total_delivered_value,
                    state.totalDelivered));
            podInfo.lastBolus.setText(state.lastBolusTime == 0 ? "-" : rh.gs(
                    R.string.omnipod_common_overview_last_bolus_value, state.lastBolusAmount, time(state.lastBolusTime)));
            podInfo.podActiveAlerts.setText(state.activeAlerts == 0 ? "-" : rh.gq(
                    R.plurals.omnipod_common_pod_alerts, state.activeAlerts, state.activeAlerts));
        }
        // Shown for a fault whether or not the other lines are filled in.
        podInfo.errors.setText(state.isFaulted() ? rh.gs(R.string.omnipod_common_pod_status_pod_fault)
                + " " + state.faultCode : "-");
        podInfo.lastConnection.setText(time(state.lastConnection));
        podInfo.queue.setText("-");
        // Refresh needs a pod; resume and suspend are shown in turn, because `isSuspended` is only
        // true for a running pod.
        buttons.buttonRefreshStatus.setEnabled(pod);
        buttons.buttonResumeDelivery.setVisibility(state.isSuspended() ? View.VISIBLE : View.GONE);
        buttons.buttonSuspendDelivery.setVisibility(
                state.isActivationCompleted() && !state.isSuspended() ? View.VISIBLE : View.GONE);
        buttons.buttonSilenceAlerts.setVisibility(state.activeAlerts != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The order of the checks matters: a faulted pod also has `hasPod` false, so the first test
     * excludes it. Deactivated pods show as having no active pod.
     */
    private static int statusText(PodState state) {
        if (!state.hasPod() && !state.isFaulted()) return R.string.omnipod_common_pod_status_no_active_pod;
        if (state.isFaulted()) return R.string.omnipod_common_pod_status_pod_fault;
        if (state.progress < PodState.PROGRESS_PRIMED) return R.string.omnipod_common_pod_status_waiting_for_activation;
        if (state.progress < PodState.PROGRESS_RUNNING)
            return R.string.omnipod_common_pod_status_waiting_for_cannula_insertion;
        return state.isSuspended() ? R.string.omnipod_common_pod_status_suspended
                : R.string.omnipod_common_pod_status_running;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a late `updateUi` finds null and does not touch a view that is gone.
        podInfo = null;
        buttons = null;
    }
}
