package app.welmevo.implementation.overview;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The newest reading is read at start and again whenever a reading is written. */
@Singleton
public class OverviewDataImpl implements OverviewData {
    private static final long HOUR_MS = 60 * 60 * 1000L;

    private final AAPSLogger aapsLogger;
    private final ResourceHelper rh;
    private final DateUtil dateUtil;
    private final SP sp;
    private final DefaultValueHelper defaultValueHelper;
    private final AppRepository repository;
    private final DecimalFormatter decimalFormatter;

    private volatile GlucoseValue lastBg;
    private long fromTime;
    private long toTime;

    @Inject
    public OverviewDataImpl(AAPSLogger aapsLogger, ResourceHelper rh, DateUtil dateUtil, SP sp,
                            ActivePlugin activePlugin, DefaultValueHelper defaultValueHelper,
                            ProfileFunction profileFunction, AppRepository repository,
                            DecimalFormatter decimalFormatter) {
        this.aapsLogger = aapsLogger;
        this.rh = rh;
        this.dateUtil = dateUtil;
        this.sp = sp;
        this.defaultValueHelper = defaultValueHelper;
        this.repository = repository;
        this.decimalFormatter = decimalFormatter;
        initRange();
        loadLastBg();
        repository.changeObservable()
                .filter(entries -> {
                    for (DBEntry entry : entries) if (entry instanceof GlucoseValue) return true;
                    return false;
                })
                .subscribe(entries -> loadLastBg(), error -> aapsLogger.error(LTag.UI, "Reading changes failed", error));
    }

    private void loadLastBg() {
        Completable.fromAction(() -> {
                    lastBg = repository.getLastGlucoseValue().blockingGet();
                    if (lastBg != null) aapsLogger.debug(LTag.UI, "Last BG " + decimalFormatter.to0Decimal(lastBg.getValue()));
                })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, error -> aapsLogger.error(LTag.UI, "Loading last BG failed", error));
    }

    @Override
    public int getRangeToDisplay() {
        return sp.getInt(app.welmevo.core.utils.R.string.key_rangetodisplay, 6);
    }

    @Override
    public synchronized long getFromTime() {
        return fromTime;
    }

    @Override
    public synchronized long getToTime() {
        return toTime;
    }

    @Override
    public synchronized void initRange() {
        toTime = (dateUtil.now() / HOUR_MS + 1) * HOUR_MS;
        fromTime = toTime - getRangeToDisplay() * HOUR_MS;
    }

    @Override
    public GlucoseValue lastBg() {
        return lastBg;
    }

    /** A mark in the user's unit as mg/dl: marks below 35 are mmol. */
    private static double toMgdl(double mark) {
        return mark < 35 ? mark * 18.0 : mark;
    }

    @Override
    public boolean isLow() {
        GlucoseValue bg = lastBg;
        return bg != null && bg.getValue() < toMgdl(defaultValueHelper.determineLowLine());
    }

    @Override
    public boolean isHigh() {
        GlucoseValue bg = lastBg;
        return bg != null && bg.getValue() > toMgdl(defaultValueHelper.determineHighLine());
    }

    @Override
    public int lastBgColor() {
        if (isLow()) return rh.gc(R.color.low);
        if (isHigh()) return rh.gc(R.color.high);
        return rh.gc(R.color.inRange);
    }
}
