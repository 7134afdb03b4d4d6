/*
 * Keeps a rating of the recent glucose readings and feeds it into the constraint checks. On start
 * it subscribes to overview graph updates and rates the readings again on the IO scheduler each
 * time one arrives. processBgData reads the readings of the last WINDOW from the IOB/COB
 * calculator, and rate() classifies them. The volatile state makes the result visible to other
 * threads. The message, icon and description getters map the state to user-facing text or a
 * drawable, and the two constraint overrides veto SMB or the loop.
 */
package app.welmevo.plugins.constraints.bgQualityCheck;

import app.welmevo.core.interfaces.bgQualityCheck.BgQualityCheck;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.PluginConstraints;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventUpdateOverviewGraph;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.constraints.R;

import dagger.android.HasAndroidInjector;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Rates the glucose readings of the last 45 minutes, each time the calculation has run on them:
 * readings less than a minute apart (two senders, or one sending twice) are doubled and hold SMB;
 * readings that stay at one value the whole time (a stuck sensor) are flat and hold the loop;
 * readings not 5 minutes apart are recalculated to 5 minute values, which is only shown.
 */
@Singleton
public class BgQualityCheckPlugin extends PluginBase implements BgQualityCheck, PluginConstraints {
    /**
     * 45 × 60,000 = 2,700,000 ms.
     */
    static final long WINDOW = 45 * 60_000L;
    /**
     * A gap shorter than this between neighbouring readings makes the whole window DOUBLED.
     */
    private static final long TOO_CLOSE = 60_000L;
    /**
     * A gap counts as five-minute data when it lies between 270,000 and 330,000 ms, that is
     * 300,000 ± 30,000.
     */
    private static final long FIVE_MIN_TOLERANCE = 30_000L;
    /** A flat stretch counts over the whole window: at least this many readings. */
    private static final int FLAT_MIN_READINGS = 8;

    private final RxBus rxBus;
    private final IobCobCalculator iobCobCalculator;
    private final AapsSchedulers aapsSchedulers;
    private final FabricPrivacy fabricPrivacy;
    private final DateUtil dateUtil;
    /**
     * Holds the subscription made in onStart. onStop uses clear() rather than dispose(), which
     * keeps the container usable, so a restart can subscribe again.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * UNKNOWN until the first graph update is processed. It is written on the IO thread and read
     * by the constraint calls and the getters, which is why it is volatile.
     */
    private volatile State state = State.UNKNOWN;

    @Inject
    public BgQualityCheckPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, RxBus rxBus,
                                IobCobCalculator iobCobCalculator, AapsSchedulers aapsSchedulers,
                                FabricPrivacy fabricPrivacy, DateUtil dateUtil, ActivePlugin activePlugin) {
        // Always enabled and never shown in the plugin list, so the user cannot turn these checks
        // off.
        super(new PluginDescription()
                        .mainType(PluginType.CONSTRAINTS)
                        .neverVisible(true)
                        .alwaysEnabled(true)
                        .showInList(false)
                        .pluginName(R.string.bg_quality),
                aapsLogger, rh, injector);
        this.rxBus = rxBus;
        this.iobCobCalculator = iobCobCalculator;
        this.aapsSchedulers = aapsSchedulers;
        this.fabricPrivacy = fabricPrivacy;
        this.dateUtil = dateUtil;
    }

    @Override
    protected void onStart() {
        // Each graph update triggers a full rating on the IO scheduler, because processBgData
        // reads the database; errors are passed to fabricPrivacy.logException.
        disposable.add(rxBus.toObservable(EventUpdateOverviewGraph.class)
                .observeOn(aapsSchedulers.getIo())
                .subscribe(event -> processBgData(), fabricPrivacy::logException));
    }

    @Override
    protected void onStop() {
        disposable.clear();
    }

    /** Rates the readings of the window up to now; reads the database, so not on the main thread. */
    public void processBgData() {
        long now = dateUtil.now();
        // The window runs from now - 2,700,000 ms up to now.
        State newState = rate(iobCobCalculator.getBgReadings(now - WINDOW, now));
        // Only a change of state is logged, but the field is assigned either way.
        if (newState != state) aapsLogger.debug(LTag.CONSTRAINTS, "BG quality: " + state + " -> " + newState);
        state = newState;
    }

    /**
     * Expects readings in ascending time order. In the reverse order, each gap would be negative
     * and the first one would already count as DOUBLED.
     */
    static State rate(List<GlucoseValue> readings) {
        // With zero or one reading there is no gap to judge.
        if (readings.size() < 2) return State.UNKNOWN;
        // 8 readings five minutes apart span 35 minutes, which fits inside the 45-minute window;
        // fewer readings can never be FLAT.
        boolean flat = readings.size() >= FLAT_MIN_READINGS;
        boolean fiveMinutes = true;
        for (int i = 1; i < readings.size(); i++) {
            long gap = readings.get(i).getTimestamp() - readings.get(i - 1).getTimestamp();
            // Returns at the first close gap, so DOUBLED outranks FLAT and the five-minute check;
            // readings at 0 s and 40 s give DOUBLED whatever follows.
            if (gap < TOO_CLOSE) return State.DOUBLED;
            // A gap of 320,000 ms is off by 20,000 ms and still counts; a gap of 360,000 ms is off
            // by 60,000 ms and marks the window RECALCULATED.
            if (Math.abs(gap - 5 * 60_000L) > FIVE_MIN_TOLERANCE) fiveMinutes = false;
            // Each value is compared exactly with the first reading, not with the previous one, so
            // any single differing value ends FLAT.
            if (readings.get(i).getValue() != readings.get(0).getValue()) flat = false;
        }
        // Order of precedence: DOUBLED, then FLAT, then FIVE_MIN_DATA or RECALCULATED.
        if (flat) return State.FLAT;
        return fiveMinutes ? State.FIVE_MIN_DATA : State.RECALCULATED;
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public String message() {
        switch (state) {
            case RECALCULATED:
                return rh.gs(R.string.recalculated_data_used);
            case DOUBLED:
                return rh.gs(R.string.bg_too_close);
            case FLAT:
                return rh.gs(R.string.a11y_bg_quality_flat);
            // Any other state, including UNKNOWN and FIVE_MIN_DATA, has no message.
            default:
                return "";
        }
    }

    @Override
    public int icon() {
        switch (state) {
            case RECALCULATED:
                return R.drawable.ic_baseline_warning_24_yellow;
            case DOUBLED:
                return R.drawable.ic_baseline_warning_24_red;
            case FLAT:
                return R.drawable.ic_baseline_trending_flat_24;
            default:
                // -1 means there is no icon for this state.
                return -1;
        }
    }

    @Override
    public String stateDescription() {
        switch (state) {
            case RECALCULATED:
                return rh.gs(R.string.a11y_bg_quality_recalculated);
            case DOUBLED:
                return rh.gs(R.string.a11y_bg_quality_doubles);
            case FLAT:
                return rh.gs(R.string.a11y_bg_quality_flat);
            default:
                return "";
        }
    }

    @Override
    public Constraint<Boolean> isSMBModeEnabled(Constraint<Boolean> value) {
        // The reason given is message(), so the user sees the same text as the quality indicator;
        // other states leave the value as it is.
        if (state == State.DOUBLED) value.set(false, message(), this);
        return value;
    }

    @Override
    public Constraint<Boolean> isLoopInvocationAllowed(Constraint<Boolean> value) {
        // FLAT stops the loop from running at all, not only SMB.
        if (state == State.FLAT) value.set(false, message(), this);
        return value;
    }
}
