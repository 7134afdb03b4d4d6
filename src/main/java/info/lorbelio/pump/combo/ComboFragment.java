/*
 * Shows the Combo's state on a tab and redraws it whenever the driver posts
 * EventComboPumpUpdateGui. While the tab is resumed, it listens on the bus and redraws on the main
 * thread. updateGui reads the plugin's fields and the error counter directly, so the tab shows
 * whatever the last command left there. The refresh button only queues a status read; the redraw
 * comes from the events that command sends as it runs.
 */
package info.lorbelio.pump.combo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.support.DaggerFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import info.lorbelio.pump.combo.data.ComboErrorUtil;
import info.lorbelio.pump.combo.databinding.CombopumpFragmentBinding;
import info.lorbelio.pump.combo.events.EventComboPumpUpdateGui;
import info.lorbelio.pump.combo.ruffyscripter.RuffyScripter;

import java.util.Locale;

import javax.inject.Inject;

/** The Combo's tab: the pump's state and what the driver does, the link's errors, and a refresh. */
public class ComboFragment extends DaggerFragment {
    /**
     * Icons are indexed by the pump's battery state and texts by its insulin state; updateGui
     * clamps both indexes to 2, so a state of 3 shows the last entry.
     */
    private static final String[] BATTERY = {"{fa-battery-full}", "{fa-battery-quarter}", "{fa-battery-empty}"};
    private static final int[] INSULIN = {R.string.combo_reservoir_normal, R.string.combo_reservoir_low,
            R.string.combo_reservoir_empty};

    @Inject ComboPlugin comboPlugin;
    @Inject CommandQueue commandQueue;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject DateUtil dateUtil;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject ComboErrorUtil errorUtil;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private CombopumpFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = CombopumpFragmentBinding.inflate(inflater, container, false);
        // Queues a status read with no callback; the tab then redraws from the driver's events,
        // not from this listener.
        binding.comboRefreshButton.setOnClickListener(v ->
                commandQueue.readStatus(rh.gs(R.string.combo_pump_action_refreshing), null));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed in onResume and cleared in onPause, so no redraw is tried while the tab is
        // hidden; errors go to fabricPrivacy instead of ending the stream.
        disposable.add(rxBus.toObservable(EventComboPumpUpdateGui.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGui(), fabricPrivacy::logException));
        // Draws once right away, since no event may arrive until the next command runs.
        updateGui();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear, not dispose: the same CompositeDisposable takes new subscriptions on the next
        // onResume.
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set to null so updateGui, which checks it, stops writing to a destroyed view.
        binding = null;
    }

    private void updateGui() {
        if (binding == null) return;
        // Read once, because a command can replace the plugin's volatile field while this method
        // runs.
        RuffyScripter.PumpState state = comboPlugin.pumpState;
        binding.comboActivity.setText(comboPlugin.activity);
        binding.serialNumber.setText(comboPlugin.serial());
        binding.comboBolusCount.setText(String.valueOf(comboPlugin.bolusesDelivered));
        binding.comboTbrCount.setText(String.valueOf(comboPlugin.tbrsSet));
        ComboErrorUtil.DisplayType errors = errorUtil.getDisplayType();
        // ALWAYS shows the error rows, ON_ERROR shows them only once at least one error is
        // counted, and NEVER hides them.
        boolean showErrors = errors == ComboErrorUtil.DisplayType.ALWAYS
                || (errors == ComboErrorUtil.DisplayType.ON_ERROR && errorUtil.getErrorCount() > 0);
        binding.comboConnectionErrorLayout.setVisibility(showErrors ? View.VISIBLE : View.GONE);
        binding.comboConnectionErrorDelimiter.setVisibility(showErrors ? View.VISIBLE : View.GONE);
        // Shows "0" when there are no errors, or the count and the last message, such as "3 (The
        // pump didn't answer)".
        binding.comboConnectionErrorValue.setText(errorUtil.getErrorCount() == 0 ? "0"
                : errorUtil.getErrorCount() + " (" + errorUtil.getLastError() + ")");
        // Until the first state is read, only the lines above are filled; the pump state rows keep
        // their earlier text.
        if (state == null) {
            binding.comboState.setText(R.string.combo_pump_state_initializing);
            return;
        }
        binding.comboState.setText(state.suspended ? R.string.combo_pump_state_suspended_by_user
                : R.string.combo_pump_state_running);
        binding.comboPumpstateBattery.setText(BATTERY[Math.min(2, state.batteryState)]);
        // A reservoir level of 143.6 reads as "144 U (...)", followed by the text for the insulin
        // state.
        binding.comboInsulinstate.setText(String.format(Locale.getDefault(), "%.0f U (%s)", state.reservoirLevel,
                rh.gs(INSULIN[Math.min(2, state.insulinState)])));
        long last = comboPlugin.lastConnection;
        // Less than a minute since the last successful command reads as connected now; otherwise
        // the row shows the time of that command.
        binding.comboLastconnection.setText(dateUtil.now() - last < 60_000L
                ? rh.gs(R.string.combo_pump_connected_now) : dateUtil.timeString(last));
        // Left unchanged until the driver has recorded a bolus.
        if (comboPlugin.lastBolusTime > 0) binding.comboLastBolus.setText(rh.gs(R.string.combo_last_bolus,
                comboPlugin.lastBolusAmount, dateUtil.timeString(comboPlugin.lastBolusTime)));
        // Empty while tbrPercent is 100.
        binding.comboTempBasal.setText(state.isTempBasalInProgress()
                ? rh.gs(R.string.combo_tbr_remaining, state.tbrPercent, state.tbrRemainingMinutes) : "");
        binding.comboBaseBasalRate.setText(String.format(Locale.getDefault(), "%.2f U/h", state.basalRate));
    }
}
