package app.welmevo.ui.defaultProfile;

import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.data.Block;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The profile helper's second default profile: the given share of the total daily dose as basal,
 * spread over the hours of the day by a circadian shape (more in the late evening for small children,
 * more before dawn for older ones); carb ratio, sensitivity and target as the default profile's.
 */
public class DefaultProfileDPV {
    private static final long HOUR = 3600_000L;

    private final DateUtil dateUtil;

    @Inject
    public DefaultProfileDPV(DateUtil dateUtil) {
        this.dateUtil = dateUtil;
    }

    /** The profile, or null when age (years), TDD (U) and basal percent of the TDD give none. */
    public Profile profile(double age, double tdd, double basalPct, GlucoseUnit units) {
        if (age < 1 || age > 18 || tdd <= 0 || basalPct < 20 || basalPct > 80) return null;
        double[] weights = new double[24];
        double sum = 0;
        for (int hour = 0; hour < 24; hour++) {
            boolean peak = age < 6 ? hour >= 21 : hour >= 3 && hour < 8;
            weights[hour] = peak ? 1.3 : 1.0;
            sum += weights[hour];
        }
        double basalTotal = tdd * basalPct / 100;
        List<Block> basal = new ArrayList<>();
        for (double weight : weights) basal.add(new Block(HOUR, basalTotal * weight / sum));
        return DefaultProfile.make("DPV", basal, tdd, age < 6 ? 110 : 100, units, dateUtil);
    }
}
