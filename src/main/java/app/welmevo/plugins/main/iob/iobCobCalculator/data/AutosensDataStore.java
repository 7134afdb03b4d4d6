package app.welmevo.plugins.main.iob.iobCobCalculator.data;

import app.welmevo.database.entities.GlucoseValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * The glucose readings of a calculation, the same put into 5-minute steps counted back from the
 * newest one (a step between two readings takes the value on the line between them), and the
 * autosens data of each step. Oldest first.
 */
public class AutosensDataStore {
    public static final long STEP = 5 * 60 * 1000L;
    /** Readings further apart than this are not joined. */
    private static final long MAX_GAP = 30 * 60 * 1000L;

    private List<GlucoseValue> bgReadings = new ArrayList<>();
    private List<GlucoseValue> bucketedData = new ArrayList<>();
    private final TreeMap<Long, AutosensDataObject> autosensDataTable = new TreeMap<>();

    public synchronized List<GlucoseValue> getBgReadings() {
        return bgReadings;
    }

    public synchronized void setBgReadings(List<GlucoseValue> bgReadings) {
        this.bgReadings = new ArrayList<>(bgReadings);
    }

    public synchronized List<GlucoseValue> getBucketedData() {
        return bucketedData;
    }

    public synchronized void createBucketedData() {
        List<GlucoseValue> buckets = new ArrayList<>();
        int after = bgReadings.size() - 1;
        if (after < 0) {
            bucketedData = buckets;
            return;
        }
        long time = bgReadings.get(after).getTimestamp();
        while (true) {
            while (after > 0 && bgReadings.get(after - 1).getTimestamp() >= time) after--;
            GlucoseValue next = bgReadings.get(after);
            double value;
            if (next.getTimestamp() == time) {
                value = next.getValue();
            } else {
                if (after == 0) break;
                GlucoseValue previous = bgReadings.get(after - 1);
                long span = next.getTimestamp() - previous.getTimestamp();
                if (span > MAX_GAP) break;
                value = previous.getValue() + (next.getValue() - previous.getValue())
                        * (time - previous.getTimestamp()) / span;
            }
            buckets.add(new GlucoseValue(time, null, Math.round(value * 10) / 10.0, next.getTrendArrow(), null,
                    next.getSourceSensor()));
            time -= STEP;
        }
        Collections.reverse(buckets);
        bucketedData = buckets;
    }

    /** Replaces the 5-minute steps, with those the smoothing made of them. */
    public synchronized void setBucketedData(List<GlucoseValue> bucketedData) {
        this.bucketedData = new ArrayList<>(bucketedData);
    }

    /** A copy of the autosens data by time. */
    public synchronized NavigableMap<Long, AutosensDataObject> getAutosensDataTable() {
        return new TreeMap<>(autosensDataTable);
    }

    /** Replaces the autosens data with that of a new calculation. */
    public synchronized void setAutosensData(List<AutosensDataObject> data) {
        autosensDataTable.clear();
        for (AutosensDataObject step : data) autosensDataTable.put(step.time, step);
    }

    /** The data of the step at or before time, no more than a step earlier, or null. */
    public synchronized AutosensDataObject getAutosensDataAtTime(long time) {
        Map.Entry<Long, AutosensDataObject> entry = autosensDataTable.floorEntry(time);
        return entry == null || time - entry.getKey() > STEP ? null : entry.getValue();
    }

    public synchronized AutosensDataObject getLastAutosensData() {
        return autosensDataTable.isEmpty() ? null : autosensDataTable.lastEntry().getValue();
    }
}
