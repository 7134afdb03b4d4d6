/*
 * Holds the state the main screen's graph is drawn from: a time window, the readings, two range
 * lines and one point list per Series, set by a producer and read by the UI. The window, lines and
 * readings live in volatile fields written without locks, while the series map is guarded by the
 * object's lock. Only lastBg reaches the repository, and it blocks the calling thread.
 */
package app.welmevo.implementation.overview;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.impl.AppRepository;

import com.jjoe64.graphview.series.DataPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Keeps what the main calculation prepared for the main screen; the graph shows the last six hours. */
@Singleton
public class OverviewDataImpl implements OverviewData {
    private static final long HOUR_MS = 60 * 60 * 1000L;
    private static final int GRAPH_HOURS = 6;
    private static final int PREDICTION_HOURS = 3;

    /**
     * EnumMap is not thread-safe, which is why getSeries and setSeries are synchronized.
     */
    private final Map<Series, List<DataPoint>> series = new EnumMap<>(Series.class);
    private volatile long fromTime;
    private volatile long toTime;
    private volatile List<GlucoseValue> bgReadingsArray = new ArrayList<>();
    private volatile double lowLine;
    private volatile double highLine;
    private final AppRepository repository;

    @Inject
    public OverviewDataImpl(AAPSLogger aapsLogger, ResourceHelper rh, DateUtil dateUtil, SP sp,
                            ActivePlugin activePlugin, DefaultValueHelper defaultValueHelper,
                            ProfileFunction profileFunction, AppRepository repository,
                            DecimalFormatter decimalFormatter) {
        this.repository = repository;
        // Seeds the window at construction, so the getters return a real range before any caller
        // sets one.
        initRange(dateUtil.now());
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
    public void initRange(long end) {
        // An end at hour 12 gives a window from hour 6 to hour 15: six hours back and three ahead.
        // The two fields are written separately, so a reader in between can see the new fromTime
        // with the old toTime.
        fromTime = end - GRAPH_HOURS * HOUR_MS;
        toTime = end + PREDICTION_HOURS * HOUR_MS;
    }

    @Override
    public List<GlucoseValue> getBgReadingsArray() {
        return bgReadingsArray;
    }

    @Override
    public void setBgReadingsArray(List<GlucoseValue> bgReadings) {
        // The list is stored as given, not copied, so later changes by the caller show through to
        // readers.
        bgReadingsArray = bgReadings;
    }

    @Override
    public double getLowLine() {
        return lowLine;
    }

    @Override
    public double getHighLine() {
        return highLine;
    }

    @Override
    public void setRangeLines(double low, double high) {
        lowLine = low;
        highLine = high;
    }

    @Override
    public synchronized List<DataPoint> getSeries(Series which) {
        List<DataPoint> points = series.get(which);
        // A series never set comes back as an immutable empty list rather than null.
        return points == null ? Collections.emptyList() : points;
    }

    @Override
    public synchronized void setSeries(Series which, List<DataPoint> points) {
        // The copy keeps later changes to the caller's list out of the stored series, and the
        // wrapper stops readers from changing it.
        series.put(which, Collections.unmodifiableList(new ArrayList<>(points)));
    }

    @Override
    public GlucoseValue lastBg() {
        return repository.getLastGlucoseValue().blockingGet();
    }
}
