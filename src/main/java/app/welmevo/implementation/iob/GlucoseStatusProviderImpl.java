/*
 * Turns the calculator's bucketed readings into one GlucoseStatus. It takes the last bucket as the
 * current reading and rejects it when stale unless old data is allowed. It then walks the older
 * buckets newest first, scales each difference to a 5-minute rate and files it under delta, short
 * or long by its age.
 */
package app.welmevo.implementation.iob;

import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.database.entities.GlucoseValue;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The newest 5-minute step of the calculation's readings and its changes per 5 minutes: against
 * the step about 5 minutes before (delta), averaged over the steps 5 to 15 minutes before (short)
 * and 20 to 40 minutes before (long).
 */
@Singleton
public class GlucoseStatusProviderImpl implements GlucoseStatusProvider {
    private static final double MINUTE = 60_000.0;
    private static final long MAX_AGE = 7 * 60_000L;

    private final IobCobCalculator iobCobCalculator;
    private final DateUtil dateUtil;

    @Inject
    public GlucoseStatusProviderImpl(AAPSLogger aapsLogger, IobCobCalculator iobCobCalculator, DateUtil dateUtil,
                                     DecimalFormatter decimalFormatter) {
        this.iobCobCalculator = iobCobCalculator;
        this.dateUtil = dateUtil;
    }

    @Override
    public GlucoseStatus getGlucoseStatusData(boolean allowOldData) {
        List<GlucoseValue> steps = iobCobCalculator.getAds().getBucketedData();
        // With no readings at all the result is null rather than a status of zeros, so callers
        // must handle null.
        if (steps.isEmpty()) return null;
        GlucoseValue now = steps.get(steps.size() - 1);
        if (!allowOldData && now.getTimestamp() < dateUtil.now() - MAX_AGE) return null;
        double delta = 0;
        double shortSum = 0;
        int shortCount = 0;
        double longSum = 0;
        int longCount = 0;
        // The walk treats the list as oldest first. Under that order the first bucket older than
        // 42.5 minutes ends the loop, because every later one is older still.
        for (int i = steps.size() - 2; i >= 0; i--) {
            GlucoseValue then = steps.get(i);
            double minutesAgo = (now.getTimestamp() - then.getTimestamp()) / MINUTE;
            // For example, a reading of 120 now against 110 five minutes before gives (120 - 110)
            // / 5 * 5 = 10. Against 90 thirty minutes before it gives 30 / 30 * 5 = 5, which goes
            // to long. A bucket 2.5 minutes old or less matches no branch, so a zero gap, whose
            // change is infinite or NaN, never reaches a sum.
            double change = (now.getValue() - then.getValue()) / minutesAgo * 5;
            // When two buckets fall between 2.5 and 7.5 minutes, the older one is seen later and
            // its change wins. The delta bucket is also counted in the short average.
            if (minutesAgo > 2.5 && minutesAgo <= 7.5) delta = change;
            if (minutesAgo > 2.5 && minutesAgo <= 17.5) {
                shortSum += change;
                shortCount++;
            } else if (minutesAgo > 17.5 && minutesAgo <= 42.5) {
                longSum += change;
                longCount++;
            } else if (minutesAgo > 42.5) break;
        }
        // Empty windows give 0, so a lone reading reports 0 for delta, short and long alike.
        return new GlucoseStatus(now.getValue(), now.getTimestamp(), delta,
                shortCount == 0 ? 0 : shortSum / shortCount, longCount == 0 ? 0 : longSum / longCount);
    }
}
