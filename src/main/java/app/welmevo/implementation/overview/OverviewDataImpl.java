package app.welmevo.implementation.overview;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.utils.R;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import com.jjoe64.graphview.series.Series;

import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OverviewDataImpl implements OverviewData {
    private static final long MINUTE = 60_000L;

    private final DateUtil dateUtil;
    private final SP sp;
    private final AppRepository repository;
    private final Map<OverviewMenus.CharType, Series<?>> series = new EnumMap<>(OverviewMenus.CharType.class);

    private volatile long fromTime;
    private volatile long toTime;
    private volatile Series<?> bgReadingsSeries;

    @Inject
    public OverviewDataImpl(AAPSLogger aapsLogger, ResourceHelper rh, DateUtil dateUtil, SP sp,
                            ActivePlugin activePlugin, DefaultValueHelper defaultValueHelper,
                            ProfileFunction profileFunction, AppRepository repository,
                            DecimalFormatter decimalFormatter) {
        this.dateUtil = dateUtil;
        this.sp = sp;
        this.repository = repository;
        initRange();
    }

    @Override
    public long getFromTime() {
        return fromTime;
    }

    @Override
    public long getToTime() {
        return toTime;
    }

    @Override
    public void initRange() {
        int hours = sp.getInt(R.string.key_rangetodisplay, 6);
        toTime = dateUtil.now();
        fromTime = toTime - hours * 60 * MINUTE;
    }

    @Override
    public GlucoseValue lastBg() {
        return repository.getLastGlucoseValue().blockingGet();
    }

    @Override
    public boolean isActualBg(GlucoseValue bg) {
        return bg != null && bg.getTimestamp() > dateUtil.now() - 9 * MINUTE;
    }

    @Override
    public Series<?> getBgReadingsSeries() {
        return bgReadingsSeries;
    }

    @Override
    public void setBgReadingsSeries(Series<?> series) {
        bgReadingsSeries = series;
    }

    @Override
    public synchronized Series<?> getSeries(OverviewMenus.CharType type) {
        return series.get(type);
    }

    @Override
    public synchronized void setSeries(OverviewMenus.CharType type, Series<?> series) {
        this.series.put(type, series);
    }
}
