package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs;

/** The radio frequencies (MHz) a device of a region may use, scanned when the RileyLink tunes to it. */
public enum RileyLinkTargetFrequency {
    MedtronicUS(916.45, 916.80, 8),
    MedtronicWorldWide(868.25, 868.65, 9),
    Omnipod(433.91, 433.91, 1);

    private final double[] scanFrequencies;

    RileyLinkTargetFrequency(double from, double to, int steps) {
        scanFrequencies = new double[steps];
        double step = steps > 1 ? (to - from) / (steps - 1) : 0.0;
        for (int i = 0; i < steps; i++) scanFrequencies[i] = Math.round((from + step * i) * 1000) / 1000.0;
    }

    public double[] getScanFrequencies() {
        return scanFrequencies;
    }

    /** Whether the frequency lies in this region's band. */
    public boolean contains(double frequency) {
        return frequency >= scanFrequencies[0] - 0.001
                && frequency <= scanFrequencies[scanFrequencies.length - 1] + 0.001;
    }
}
