package info.lorbelio.androidaps.plugins.pump.medtronic.data.dto;

import app.welmevo.core.interfaces.profile.Profile;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * A basal pattern as the pump keeps it: up to 48 entries of three bytes, the rate in strokes of
 * 0.025 U/h (low byte first) and the start in half hours from midnight. Entries after the first
 * rise in start; the first all-zero entry after it ends the list.
 */
public class BasalProfile {
    private static final int SLOTS = 48;
    private static final long HALF_HOUR = 30 * 60_000L;

    /** The rate of each half hour of the day, in strokes. */
    private final int[] strokes = new int[SLOTS];

    public BasalProfile(byte[] raw) {
        int previousStart = -1;
        for (int i = 0; i + 2 < raw.length; i += 3) {
            int rate = (raw[i] & 0xFF) | (raw[i + 1] & 0xFF) << 8;
            int start = raw[i + 2] & 0xFF;
            if (i > 0 && (rate == 0 && start == 0 || start <= previousStart) || start >= SLOTS) break;
            Arrays.fill(strokes, start, SLOTS, rate);
            previousStart = start;
        }
    }

    /** The profile's basal at each half hour of the day that begins at midnight, rounded to strokes. */
    public static BasalProfile fromProfile(Profile profile, long midnight) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        int previous = -1;
        for (int slot = 0; slot < SLOTS; slot++) {
            int rate = (int) Math.round(profile.getBasal(midnight + slot * HALF_HOUR) * 40);
            if (rate == previous) continue;
            raw.write(rate);
            raw.write(rate >> 8);
            raw.write(slot);
            previous = rate;
        }
        return new BasalProfile(raw.toByteArray());
    }

    public byte[] getRawData() {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int slot = 0; slot < SLOTS; slot++) {
            if (slot > 0 && strokes[slot] == strokes[slot - 1]) continue;
            raw.write(strokes[slot]);
            raw.write(strokes[slot] >> 8);
            raw.write(slot);
        }
        return raw.toByteArray();
    }

    /** U/h at this minute of the day. */
    public double getRateAt(int minuteOfDay) {
        return strokes[Math.min(SLOTS - 1, minuteOfDay / 30)] / 40.0;
    }

    public double getMaxRate() {
        return Arrays.stream(strokes).max().orElse(0) / 40.0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BasalProfile && Arrays.equals(strokes, ((BasalProfile) other).strokes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(strokes);
    }
}
