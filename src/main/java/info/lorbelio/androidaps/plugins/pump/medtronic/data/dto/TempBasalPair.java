package info.lorbelio.androidaps.plugins.pump.medtronic.data.dto;

/**
 * A temp basal as the pump takes it: the rate in strokes of 0.025 U/h and the duration in half
 * hours; as it reads one back: type (0 absolute, 1 percent), percent, rate and minutes.
 */
public class TempBasalPair {
    public final double insulinRate;
    public final boolean isPercent;
    public final int durationMinutes;

    public TempBasalPair(double insulinRate, boolean isPercent, int durationMinutes) {
        this.insulinRate = insulinRate;
        this.isPercent = isPercent;
        this.durationMinutes = durationMinutes;
    }

    public static TempBasalPair fromReadResponse(byte[] content) {
        boolean percent = content[0] == 1;
        double rate = percent ? content[1] & 0xFF : ((content[2] & 0xFF) << 8 | content[3] & 0xFF) / 40.0;
        return new TempBasalPair(rate, percent, (content[4] & 0xFF) << 8 | content[5] & 0xFF);
    }

    /** The parameters of SetTemporaryBasal; durations are whole half hours. */
    public byte[] getAsRawData() {
        int strokes = (int) Math.round(insulinRate * 40);
        return new byte[]{(byte) (strokes >> 8), (byte) strokes, (byte) (durationMinutes / 30)};
    }

    public boolean isRunning() {
        return durationMinutes > 0;
    }
}
