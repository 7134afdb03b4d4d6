/*
 * Shows the pump driver's state on a tab, drawing from the plugin's volatile fields whenever the
 * plugin's changes subject emits while the fragment is resumed. onCreateView inflates the binding
 * and wires the refresh button to queue a status read. onResume subscribes and draws once, and
 * onPause drops the subscription. onDestroyView drops the binding, which turns updateGui into a
 * no-op. updateGui switches between the paired and unpaired layouts, fills in the fields, and
 * stops before the status fields while no status has been read.
 */
package info.lorbelio.pump.combov2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.support.DaggerFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import info.lorbelio.comboctl.ComboLink;
import info.lorbelio.pump.combov2.databinding.Combov2FragmentBinding;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The Combo v2 tab: the driver's state and what it does, the pump's state and its display frame;
 * until the pump is paired, only a hint to pair it in the settings.
 */
public class ComboV2Fragment extends DaggerFragment {
    /**
     * Indexed by the status's battery value and clamped to 2, so any value above 2 shows the empty
     * indicator; for example, battery 1 shows the low indicator.
     */
    private static final int[] BATTERY = {R.string.combov2_battery_full_indicator,
            R.string.combov2_battery_low_indicator, R.string.combov2_battery_empty_indicator};

    @Inject ComboV2Plugin combov2Plugin;
    @Inject ResourceHelper rh;
    @Inject CommandQueue commandQueue;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private Combov2FragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = Combov2FragmentBinding.inflate(inflater, container, false);
        // The read goes through the command queue rather than straight to the plugin, so it is
        // ordered with the other pump commands.
        binding.combov2RefreshButton.setOnClickListener(v ->
                commandQueue.readStatus(rh.gs(R.string.combov2_updating_pump_status_cmddesc), null));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The plugin emits from its pairing and connection threads, so observation moves to the
        // main thread before any view is touched.
        disposable.add(combov2Plugin.changes.observeOn(AndroidSchedulers.mainThread())
                .subscribe(changed -> updateGui()));
        // Draws at once, because a PublishSubject does not replay changes that came before the
        // subscription.
        updateGui();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear rather than dispose, so the same container accepts the new subscription made in
        // the next onResume.
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released with the view; the null check at the top of updateGui ignores any emission that
        // arrives later.
        binding = null;
    }

    private void updateGui() {
        if (binding == null) return;
        ComboV2Plugin plugin = combov2Plugin;
        boolean paired = plugin.isPaired();
        binding.combov2FragmentMainUi.setVisibility(paired ? View.VISIBLE : View.GONE);
        binding.combov2FragmentUnpairedUi.setVisibility(paired ? View.GONE : View.VISIBLE);
        binding.combov2DriverState.setText(plugin.driverState.text);
        // An empty activity means no command is running, which is what the plugin's run method
        // restores when it finishes.
        binding.combov2CurrentActivityDesc.setText(plugin.activity.isEmpty() ? rh.gs(R.string.combov2_no_activity)
                : plugin.activity);
        binding.combov2CurrentActivityProgress.setProgress(plugin.progress);
        binding.combov2PumpId.setText(plugin.pumpId());
        binding.combov2BluetoothAddress.setText(plugin.address());
        binding.combov2RtDisplayFrame.setDisplayFrame(plugin.displayFrame);
        long last = plugin.lastConnection;
        // A connection under 60 000 ms old shows the "less than a minute" text, so one 30 s ago
        // shows that text. While last is 0, the field keeps its layout text.
        if (last > 0) binding.combov2LastConnection.setText(System.currentTimeMillis() - last < 60_000L
                ? rh.gs(R.string.combov2_less_than_one_minute_ago)
                : DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(last)));
        if (plugin.lastBolusTime > 0) binding.combov2LastBolus.setText(rh.gs(R.string.combov2_last_bolus,
                plugin.lastBolusAmount, DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(plugin.lastBolusTime))));
        ComboLink.Status status = plugin.status;
        // Everything below needs a read status, so before the first read those fields keep their
        // previous texts.
        if (status == null) return;
        binding.combov2Battery.setText(BATTERY[Math.min(2, status.battery)]);
        // Rounded to whole units, so 123.6 shows as "124 U".
        binding.combov2Reservoir.setText(String.format(Locale.getDefault(), "%.0f U", status.reservoir));
        // 100 percent means no temp basal and shows blank; otherwise the text shows the percent
        // and the remaining minutes.
        binding.combov2CurrentTbr.setText(status.tbrPercent == 100 ? ""
                : rh.gs(R.string.combov2_current_tbr, status.tbrPercent, status.tbrRemainingMinutes));
        binding.combov2BaseBasalRate.setText(String.format(Locale.getDefault(), "%.2f U/h", status.basalRate));
    }
}
