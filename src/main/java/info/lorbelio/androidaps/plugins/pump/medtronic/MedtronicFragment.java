/*
 * Shows the RileyLink's state and battery, and the pump's state, last connection, last bolus,
 * basal, temp basal, battery, reservoir and configuration errors, all read in updateGUI from the
 * injected status objects. While the tab is resumed, it listens on the bus for RileyLink, pump
 * value and configuration events and redraws on each. The subscriptions are dropped on pause and
 * added again on resume. The refresh button asks the plugin for a full reread through the command
 * queue and stays disabled until the queued read calls back.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.WarnColors;
import app.welmevo.core.interfaces.queue.Callback;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import info.lorbelio.androidaps.plugins.pump.common.events.EventRefreshButtonState;
import info.lorbelio.androidaps.plugins.pump.common.events.EventRileyLinkDeviceStatusChange;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.dialog.RileyLinkStatusActivity;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.medtronic.databinding.MedtronicFragmentBinding;
import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicCommandType;
import info.lorbelio.androidaps.plugins.pump.medtronic.dialog.MedtronicHistoryActivity;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.events.EventMedtronicPumpConfigurationChanged;
import info.lorbelio.androidaps.plugins.pump.medtronic.events.EventMedtronicPumpValuesChanged;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import dagger.android.support.DaggerFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The pump's tab: the RileyLink, the pump's state and values, and the buttons to refresh them, to the
 * pump's history and to the RileyLink's status.
 */
public class MedtronicFragment extends DaggerFragment {
    @Inject AAPSLogger aapsLogger;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject ResourceHelper rh;
    @Inject DateUtil dateUtil;
    @Inject RxBus rxBus;
    @Inject CommandQueue commandQueue;
    @Inject ActivePlugin activePlugin;
    @Inject MedtronicPumpPlugin medtronicPumpPlugin;
    @Inject WarnColors warnColors;
    @Inject MedtronicUtil medtronicUtil;
    @Inject MedtronicPumpStatus medtronicPumpStatus;
    @Inject RileyLinkServiceData rileyLinkServiceData;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject PumpSync pumpSync;

    /**
     * Holds the bus subscriptions made in onResume; onPause clears it, so each resume starts with
     * exactly one subscription per event type.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set in onCreateView and nulled in onDestroyView; updateGUI and the refresh-state handler
     * skip their work while it is null.
     */
    private MedtronicFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = MedtronicFragmentBinding.inflate(inflater, container, false);
        binding.refresh.setOnClickListener(v -> refresh());
        binding.history.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), MedtronicHistoryActivity.class)));
        binding.stats.setOnClickListener(v ->
                startActivity(new Intent(requireContext(), RileyLinkStatusActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enables or disables the refresh button from these events, including the one refresh's
        // callback sends.
        disposable.add(rxBus.toObservable(EventRefreshButtonState.class).observeOn(aapsSchedulers.getMain())
                .subscribe(event -> {
                    if (binding != null) binding.refresh.setEnabled(event.newState);
                }, fabricPrivacy::logException));
        disposable.add(rxBus.toObservable(EventRileyLinkDeviceStatusChange.class).observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGUI(), fabricPrivacy::logException));
        disposable.add(rxBus.toObservable(EventMedtronicPumpValuesChanged.class).observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGUI(), fabricPrivacy::logException));
        disposable.add(rxBus.toObservable(EventMedtronicPumpConfigurationChanged.class)
                .observeOn(aapsSchedulers.getMain()).subscribe(event -> updateGUI(), fabricPrivacy::logException));
        // Draws once right away, so the tab does not wait for the next event to show current
        // values.
        updateGUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear, not dispose, so the same CompositeDisposable accepts new subscriptions on the
        // next onResume.
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Reads everything from the pump again, the button off meanwhile. */
    private void refresh() {
        // Makes the plugin's next status read run its full initialization (model, clock, settings
        // and basal pattern), not only the short status.
        medtronicPumpPlugin.resetStatusState();
        binding.refresh.setEnabled(false);
        // The callback runs when the queued read finishes. It re-enables the button through the
        // bus rather than directly, and the handler added in onResume applies it on the main
        // scheduler.
        commandQueue.readStatus(rh.gs(R.string.clicked_refresh), new Callback() {
            @Override
            public void run() {
                rxBus.send(new EventRefreshButtonState(true));
            }
        });
    }

    private void updateGUI() {
        if (binding == null) return;
        MedtronicPumpStatus status = medtronicPumpStatus;
        long now = dateUtil.now();
        // The RileyLink's service state, with the error text appended after a colon when an error
        // is set; the error's text depends on the target device.
        String rileyLink = rh.gs(rileyLinkServiceData.rileyLinkServiceState.resourceId);
        if (rileyLinkServiceData.rileyLinkError != null)
            rileyLink += ": "
                    + rh.gs(rileyLinkServiceData.rileyLinkError.getResourceId(rileyLinkServiceData.targetDevice));
        binding.rlStatus.setText(rileyLink);
        Integer rileyLinkBattery = rileyLinkServiceData.batteryLevel;
        // Without a known battery level, the battery row is hidden rather than shown empty.
        binding.rlBatteryLayout.setVisibility(rileyLinkBattery == null ? View.GONE : View.VISIBLE);
        binding.rlBatteryView.setVisibility(rileyLinkBattery == null ? View.GONE : View.VISIBLE);
        binding.rlBatteryState.setText(rileyLinkBattery == null ? "" : rileyLinkBattery + "%");
        MedtronicCommandType command = medtronicUtil.getCurrentCommand();
        // A running command takes precedence over the device state and is shown as the
        // executing-command text.
        binding.pumpStatus.setText(command != null
                ? rh.gs(info.lorbelio.pump.common.R.string.pump_status_executing_command, rh.gs(command.resourceId))
                : rh.gs(status.pumpDeviceState.resourceId));
        binding.lastConnection.setText(status.lastConnection == 0L ? "-"
                : dateUtil.dateAndTimeString(status.lastConnection));
        binding.lastBolus.setText(status.lastBolusAmount == null ? "-" : rh.gs(R.string.mdt_last_bolus,
                status.lastBolusAmount, dateUtil.timeString(status.lastBolusTime)));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        // Minutes since local midnight, for the basal lookup: at 14:30 this is 14 × 60 + 30 = 870.
        int minuteOfDay = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        binding.baseBasalRate.setText(status.basalProfile == null ? "-"
                : String.format(Locale.getDefault(), "%.3f U/h", status.basalProfile.getRateAt(minuteOfDay)));
        // remaining is computed even without a temp basal, but it is only shown when
        // tempBasalAmount is set.
        int remaining = status.getTempBasalRemainingMinutes(now);
        binding.tempBasal.setText(status.tempBasalAmount == null ? "-" : String.format(Locale.getDefault(), "%.3f U/h ",
                status.tempBasalAmount) + rh.gs(R.string.mdt_tbr_remaining, remaining, status.tempBasalLength));
        // Shows "-" without a battery percentage, "75%" with only a percentage, and "75%, 1.42 V"
        // when the voltage is known too.
        binding.pumpStateBattery.setText(status.batteryRemaining == null ? "-" : status.batteryVoltage == null
                ? status.batteryRemaining + "%"
                : String.format(Locale.getDefault(), "%d%%, %.2f V", status.batteryRemaining, status.batteryVoltage));
        // Needs both the remaining units and the model, whose reservoir size follows the slash:
        // 120.5 left of 300 reads "120.50 / 300 U".
        binding.reservoir.setText(status.reservoirRemainingUnits == null || status.medtronicDeviceType == null ? "-"
                : String.format(Locale.getDefault(), "%.2f / %d U", status.reservoirRemainingUnits,
                status.medtronicDeviceType.getReservoirSize()));
        String error = status.getConfigurationError();
        binding.errors.setText(error == null ? "-" : error);
        // Keeps the button off while the plugin reports itself busy, whatever the last refresh
        // event said.
        binding.refresh.setEnabled(!medtronicPumpPlugin.isBusy());
    }
}
