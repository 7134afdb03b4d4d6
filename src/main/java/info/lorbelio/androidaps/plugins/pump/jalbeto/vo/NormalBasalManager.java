/*
 * Holds the patch's basal program as an array of rates and answers questions about it. convert
 * builds 48 half-hour rates from a profile by sampling each segment at its start, today, in the
 * default time zone. getCurrentRate looks up the segment for a given time, and getDailyTotal adds
 * up half an hour of each rate. toJson and load store the array as JSON and read it back.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.vo;

import org.json.JSONArray;
import org.json.JSONException;

import app.welmevo.core.interfaces.profile.Profile;

import protocol.Units;

import java.util.Arrays;
import java.util.Calendar;

/** The patch's basal program: a rate in U/h for each half hour of the day. */
public class NormalBasalManager {
    public static final int SEGMENTS = 48;
    private static final long SEGMENT = 30 * 60_000L;

    /**
     * An empty array means there is no program; getCurrentRate then returns 0, and getDailyTotal
     * returns 0.
     */
    private float[] normalBasal = new float[0];

    public float[] getNormalBasal() {
        return normalBasal;
    }

    public void setNormalBasal(float[] normalBasal) {
        // Keeps the array that is passed in, as given, with no check on its length.
        this.normalBasal = normalBasal;
    }

    /** The profile's basal by half hour, each rate in the patch's steps of 0.05 U/h. */
    public static float[] convert(Profile profile) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Today's local midnight; segment i is sampled at midnight + i * 30 min, so i = 3 reads
        // the profile at 01:30.
        long midnight = calendar.getTimeInMillis();
        float[] schedule = new float[SEGMENTS];
        for (int i = 0; i < SEGMENTS; i++)
            schedule[i] = Units.fromUnits(Units.toUnits((float) profile.getBasal(midnight + i * SEGMENT)));
        return schedule;
    }

    public boolean isEqual(Profile profile) {
        // Arrays.equals compares every float exactly, so any difference after conversion counts as
        // a change.
        return Arrays.equals(normalBasal, convert(profile));
    }

    /** The rate at time, or 0 without a program. */
    public float getCurrentRate(long time) {
        // Any program that does not have exactly 48 rates, for example one loaded with another
        // length, gives 0.
        if (normalBasal.length != SEGMENTS) return 0f;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // At 13:45 the index is 13 * 2 + 45 / 30 = 26 + 1 = 27.
        return normalBasal[calendar.get(Calendar.HOUR_OF_DAY) * 2 + calendar.get(Calendar.MINUTE) / 30];
    }

    public float getDailyTotal() {
        float total = 0f;
        // Each rate runs for half an hour, so it adds rate / 2 units; 48 segments at 1.0 U/h give
        // 24.0.
        for (float rate : normalBasal) total += rate / 2;
        return total;
    }

    public String toJson() throws JSONException {
        return new JSONArray(normalBasal).toString();
    }

    public void load(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        normalBasal = new float[array.length()];
        // Each value is read as a double and narrowed to float; any array length is accepted.
        for (int i = 0; i < normalBasal.length; i++) normalBasal[i] = (float) array.getDouble(i);
    }
}
