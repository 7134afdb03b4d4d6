/*
 * Screen that shows the virtual pump's state. onCreateView inflates the binding; onResume
 * subscribes to the pump's update event and draws once; onPause cancels that subscription and any
 * load still running; onDestroyView drops the binding. Each redraw reads the running temp basal
 * and extended bolus on the IO scheduler, then fills every field on the main thread, taking the
 * basal, battery, reservoir, type and serial number straight from the plugin.
 */
package app.welmevo.pump.virtual;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.pump.virtual.databinding.VirtualPumpFragmentBinding;
import app.welmevo.pump.virtual.events.EventVirtualPumpUpdateGui;

import dagger.android.support.DaggerFragment;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import javax.inject.Inject;

/** The virtual pump's screen: its basal, running temp basal and extended bolus, reservoir and battery. */
public class VirtualPumpFragment extends DaggerFragment {
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject DateUtil dateUtil;
    @Inject FabricPrivacy fabricPrivacy;
    @Inject VirtualPumpPlugin virtualPumpPlugin;
    @Inject ProfileFunction profileFunction;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject DecimalFormatter decimalFormatter;

    /**
     * Holds the event subscription and each pending load, so that clearing it in onPause cancels a
     * load before its result reaches show.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set only between onCreateView and onDestroyView; show checks it before use.
     */
    private VirtualPumpFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = VirtualPumpFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The event is handled on the main thread; updateGui itself moves the database reads to
        // IO.
        disposable.add(rxBus.toObservable(EventVirtualPumpUpdateGui.class)
                .observeOn(aapsSchedulers.getMain())
                .subscribe(event -> updateGui(), fabricPrivacy::logException));
        // Draws at once so the screen is current even before the next pump event.
        updateGui();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear keeps the container reusable for the next onResume, where dispose would not.
        disposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view so the fragment does not hold it after destruction; a load that
        // finishes later finds null and skips drawing.
        binding = null;
    }

    /** The running temp basal and extended bolus are read from the database off the main thread. */
    private void updateGui() {
        // One timestamp feeds both lookups and both "min left" figures, so the two lines agree.
        long now = dateUtil.now();
        // The array order is fixed: index 0 is the temp basal text and index 1 the extended bolus
        // text, which is how show reads it.
        disposable.add(Single.fromCallable(() -> new String[]{tempBasalText(now), extendedBolusText(now)})
                .subscribeOn(aapsSchedulers.getIo())
                .observeOn(aapsSchedulers.getMain())
                .subscribe(this::show, fabricPrivacy::logException));
    }

    private void show(String[] running) {
        // A load can finish after the view is gone; in that case nothing is drawn.
        if (binding == null) return;
        // Shows 0.00 U/h when no profile is active, because the plugin returns 0.0 then.
        binding.baseBasalRate.setText(decimalFormatter.to2Decimal(virtualPumpPlugin.getBaseBasalRate()) + " U/h");
        binding.tempbasal.setText(running[0]);
        binding.extendedbolus.setText(running[1]);
        binding.battery.setText(virtualPumpPlugin.getBatteryLevel() + " %");
        binding.reservoir.setText(decimalFormatter.to0Decimal(virtualPumpPlugin.getReservoirLevel()) + " U");
        binding.type.setText(virtualPumpPlugin.pumpType().name());
        binding.typeDef.setText(rh.gs(R.string.virtual_pump_pump_def));
        binding.serialNumber.setText(virtualPumpPlugin.serialNumber());
    }

    private String tempBasalText(long now) {
        TemporaryBasal tbr = iobCobCalculator.getTempBasal(now);
        // No running temp basal gives an empty string, which clears the line.
        if (tbr == null) return "";
        // An absolute rate shows two decimals in U/h; a percent rate shows no decimals, for
        // example 120 as "120 %".
        String rate = tbr.isAbsolute() ? decimalFormatter.to2Decimal(tbr.getRate()) + " U/h"
                : decimalFormatter.to0Decimal(tbr.getRate()) + " %";
        return rate + " " + remaining(tbr.getTimestamp(), tbr.getDuration(), now);
    }

    private String extendedBolusText(long now) {
        ExtendedBolus extendedBolus = iobCobCalculator.getExtendedBolus(now);
        if (extendedBolus == null) return "";
        return decimalFormatter.to2Decimal(extendedBolus.getAmount()) + " U "
                + remaining(extendedBolus.getTimestamp(), extendedBolus.getDuration(), now);
    }

    /** Minutes left of a running record, as "(from time, 25 min left)". */
    private String remaining(long timestamp, long duration, long now) {
        // The end time is timestamp plus duration, and integer division rounds down: a record
        // started 4.5 minutes ago with a 30-minute duration leaves (1,800,000 − 270,000) / 60,000
        // = 25.5, shown as 25.
        return "(" + dateUtil.timeString(timestamp) + ", " + (timestamp + duration - now) / 60_000L + " min left)";
    }
}
