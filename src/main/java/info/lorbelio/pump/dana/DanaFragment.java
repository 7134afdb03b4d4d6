/*
 * Shows the state of the Dana pump in use as last read into the DanaPump singleton, and opens its
 * history, user options and stats screens. The view binding lives from onCreateView to
 * onDestroyView. Bus subscriptions live from onResume to onPause. A full-status event redraws
 * every field through updateGui, while a status-text event changes only the pump status line.
 * Tapping the connection icon queues a status read, and the tab changes only when a later bus
 * event arrives.
 */
package info.lorbelio.pump.dana;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.WarnColors;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.ui.activities.StatsActivity;

import dagger.android.support.DaggerFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import info.lorbelio.pump.dana.activities.DanaHistoryActivity;
import info.lorbelio.pump.dana.activities.DanaUserOptionsActivity;
import info.lorbelio.pump.dana.databinding.DanarFragmentBinding;
import info.lorbelio.pump.dana.events.EventDanaRNewStatus;
import info.lorbelio.pump.dana.events.EventDanaRStatus;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The Dana pumps' tab: the link and what the driver is doing, the pump's reservoir, battery, basal,
 * temp basal, extended bolus, last bolus, daily insulin and clock, with its history and user options.
 */
public class DanaFragment extends DaggerFragment {
    @Inject RxBus rxBus;
    @Inject AAPSLogger aapsLogger;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject CommandQueue commandQueue;
    @Inject ActivePlugin activePlugin;
    @Inject DanaPump danaPump;
    @Inject ResourceHelper rh;
    @Inject SP sp;
    @Inject WarnColors warnColors;
    @Inject DateUtil dateUtil;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject UserEntryLogger uel;
    @Inject UiInteraction uiInteraction;

    /**
     * Filled in onResume and cleared in onPause, so events reach the tab only while it is visible;
     * clear, unlike dispose, leaves it usable for the next resume.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Null outside onCreateView..onDestroyView, which is why updateGui and the status callback
     * check it before touching a view.
     */
    private DanarFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DanarFragmentBinding.inflate(inflater, container, false);
        // The string is the text shown while the read runs; no callback is passed, so the tab
        // learns the outcome only through the bus events subscribed in onResume.
        binding.btConnection.setOnClickListener(v -> commandQueue.readStatus(rh.gs(R.string.gettingpumpstatus), null));
        binding.history.setOnClickListener(v -> startActivity(new Intent(getContext(), DanaHistoryActivity.class)));
        binding.userOptions.setOnClickListener(v ->
                startActivity(new Intent(getContext(), DanaUserOptionsActivity.class)));
        binding.stats.setOnClickListener(v -> startActivity(new Intent(getContext(), StatsActivity.class)));
        // The profile view and queue status layout are hidden here and never shown again in this
        // class.
        binding.viewProfile.setVisibility(View.GONE);
        binding.queueStatusLayout.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A full status event redraws every field on the main thread; a failing subscriber is
        // reported through fabricPrivacy instead of crashing.
        disposable.add(rxBus.toObservable(EventDanaRNewStatus.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGui(), fabricPrivacy::logException));
        disposable.add(rxBus.toObservable(EventDanaRStatus.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> {
                    if (binding != null) binding.pumpStatus.setText(event.status);
                }, fabricPrivacy::logException));
        // Draws once at resume so the tab shows the current values without waiting for the next
        // event.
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

    private void updateGui() {
        if (binding == null) return;
        Pump pump = activePlugin.getActivePump();
        // The connection icon is updated even before any pump read, so it tracks the link from the
        // start.
        binding.btConnection.setText(pump.isConnected() ? "{fa-bluetooth}" : "{fa-bluetooth-b}");
        // lastConnection stays 0 until a pump has been read, and reset() sets it back to 0; the
        // remaining fields then keep the text they already have.
        if (danaPump.lastConnection == 0) return;
        // The phone time of the last connection, followed by the pump's own clock in parentheses.
        binding.lastConnection.setText(dateUtil.timeString(danaPump.lastConnection) + " ("
                + dateUtil.timeString(danaPump.pumpTime) + ")");
        // Without a known bolus (time 0) the field is not written, so it keeps whatever text it
        // held.
        if (danaPump.lastBolusTime > 0) binding.lastBolus.setText(dateUtil.timeString(danaPump.lastBolusTime) + " "
                + String.format(Locale.getDefault(), "%.2f U", danaPump.lastBolusAmount));
        // For example, 12.5 given of a 25 U maximum reads "12.50 / 25 U".
        binding.dailyUnits.setText(String.format(Locale.getDefault(), "%.2f / %.0f U", danaPump.dailyTotalUnits,
                danaPump.maxDailyTotalUnits));
        binding.baseBasalRate.setText(String.format(Locale.getDefault(), "%.2f U/h", danaPump.currentBasal));
        binding.tempbasal.setText(danaPump.temporaryBasalToString());
        binding.extendedbolus.setText(danaPump.extendedBolusToString());
        // Shown against a fixed 300 U, so 123.4 left reads "123 / 300 U".
        binding.reservoir.setText(String.format(Locale.getDefault(), "%.0f / 300 U", danaPump.reservoirRemainingUnits));
        binding.battery.setText(danaPump.batteryRemaining + " %");
        // With the defaults this reads "0.01 / 0.05".
        binding.basalBolusStep.setText(danaPump.basalStep + " / " + danaPump.bolusStep);
        binding.serialNumber.setText(danaPump.serialNumber);
        binding.firmware.setText(rh.gs(R.string.dana_model, danaPump.modelFriendlyName(), danaPump.hwModel,
                danaPump.protocol, danaPump.productCode));
    }
}
