/*
 * Shows the Diaconn G8 state held in the shared DiaconnG8Pump and redraws it while the screen is
 * resumed. onCreateView wires the buttons: the connection icon queues a status read, and the
 * others open the history, user options and stats screens. onResume subscribes to two bus events
 * on the main thread: a new-status event redraws everything through updateGui, and a status event
 * sets only the status line. onPause drops both subscriptions, and onDestroyView clears the
 * binding, which updateGui and the status handler check before touching views.
 */
package info.lorbelio.pump.diaconn;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.ui.activities.StatsActivity;

import dagger.android.support.DaggerFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import info.lorbelio.pump.diaconn.activities.DiaconnG8HistoryActivity;
import info.lorbelio.pump.diaconn.activities.DiaconnG8UserOptionsActivity;
import info.lorbelio.pump.diaconn.databinding.DiaconnG8FragmentBinding;
import info.lorbelio.pump.diaconn.events.EventDiaconnG8NewStatus;
import info.lorbelio.pump.diaconn.events.EventDiaconnG8Status;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The Diaconn G8's tab: the link and what the driver is doing, the pump's reservoir, battery, basal,
 * temp basal or pause, last bolus, today's insulin and clock, with its history and user options.
 */
public class DiaconnG8Fragment extends DaggerFragment {
    @Inject RxBus rxBus;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject CommandQueue commandQueue;
    @Inject ActivePlugin activePlugin;
    @Inject DiaconnG8Pump diaconnG8Pump;
    @Inject ResourceHelper rh;
    @Inject DateUtil dateUtil;
    @Inject AapsSchedulers aapsSchedulers;

    /**
     * Cleared rather than disposed in onPause, so the same container accepts the subscriptions
     * added again on the next resume.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private DiaconnG8FragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DiaconnG8FragmentBinding.inflate(inflater, container, false);
        // The read goes through the command queue, not straight to the pump, and no callback is
        // passed, so nothing here waits for its result.
        binding.btconnection.setOnClickListener(v ->
                commandQueue.readStatus(rh.gs(R.string.gettingpumpstatus), null));
        binding.history.setOnClickListener(v ->
                startActivity(new Intent(getContext(), DiaconnG8HistoryActivity.class)));
        binding.userOptions.setOnClickListener(v ->
                startActivity(new Intent(getContext(), DiaconnG8UserOptionsActivity.class)));
        binding.stats.setOnClickListener(v -> startActivity(new Intent(getContext(), StatsActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        disposable.add(rxBus.toObservable(EventDiaconnG8NewStatus.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGui(), fabricPrivacy::logException));
        disposable.add(rxBus.toObservable(EventDiaconnG8Status.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> {
                    // Same guard as updateGui: no view, nothing to set.
                    if (binding != null) binding.diaconnG8Pumpstatus.setText(event.status);
                }, fabricPrivacy::logException));
        // Draws once straight away so the screen shows the stored state without waiting for the
        // next status event.
        updateGui();
    }

    @Override
    public void onPause() {
        super.onPause();
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Two decimals in the device locale, e.g. 1.5 gives "1.50 U", or "1,50 U" where the comma is
     * the decimal sign.
     */
    private static String units(double amount) {
        return String.format(Locale.getDefault(), "%.2f U", amount);
    }

    private void updateGui() {
        if (binding == null) return;
        DiaconnG8Pump pump = diaconnG8Pump;
        // The icon follows the active pump's link and is set before the check below, so it updates
        // even before any status was read.
        binding.btconnection.setText(activePlugin.getActivePump().isConnected() ? "{fa-bluetooth}"
                : "{fa-bluetooth-b}");
        // With no read yet, or after a reset for a new pump, every field below keeps the text it
        // already had.
        if (pump.lastConnection == 0) return;
        binding.lastconnection.setText(dateUtil.timeString(pump.lastConnection) + " ("
                + dateUtil.timeString(pump.pumpTime) + ")");
        if (pump.lastBolusTime > 0)
            binding.lastbolus.setText(dateUtil.timeString(pump.lastBolusTime) + " " + units(pump.lastBolusAmount));
        // The day's total is bolus plus basal, e.g. 3.2 and 10.25 give "13.45 U".
        binding.dailyunits.setText(units(pump.dailyBolus + pump.dailyBasal));
        binding.basabasalrate.setText(pump.isBasalPaused ? rh.gs(R.string.diaconn_g8_paused)
                : String.format(Locale.getDefault(), "%.2f U/h", pump.currentBasal));
        // Rate, start time and planned minutes of the running temp basal, e.g. 1.2 U/h for 30
        // minutes gives "1.20 U/h <start> (30 min)"; empty when none runs.
        binding.tempbasal.setText(pump.isTempBasalInProgress ? String.format(Locale.getDefault(),
                "%.2f U/h %s (%d min)", pump.tempBasalRate, dateUtil.timeString(pump.tempBasalStart),
                pump.tempBasalDuration) : "");
        binding.extendedbolus.setText("");
        // No decimals, so the value is rounded: 123.6 shows as "124 U".
        binding.reservoir.setText(String.format(Locale.getDefault(), "%.0f U", pump.reservoir));
        binding.battery.setText(pump.battery + " %");
        binding.basalstep.setText(String.valueOf(DiaconnG8Pump.BASAL_STEP));
        binding.bolusstep.setText(String.valueOf(DiaconnG8Pump.BOLUS_STEP));
        binding.serialNumber.setText(pump.serialNumber);
        binding.firmware.setText(pump.firmware);
    }
}
