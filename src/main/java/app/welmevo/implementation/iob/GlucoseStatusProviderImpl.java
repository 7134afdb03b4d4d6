package app.welmevo.implementation.iob;

import app.welmevo.core.interfaces.iob.GlucoseStatus;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.database.entities.GlucoseValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Each older reading gives the change since it, scaled to 5 minutes. Readings 2.5 to 7.5 minutes
 * old make the delta, 2.5 to 17.5 the short average, 17.5 to 42.5 the long average.
 */
@Singleton
public class GlucoseStatusProviderImpl implements GlucoseStatusProvider {
    private final AAPSLogger aapsLogger;
    private final IobCobCalculator iobCobCalculator;
    private final DateUtil dateUtil;
    private final DecimalFormatter decimalFormatter;

    @Inject
    public GlucoseStatusProviderImpl(AAPSLogger aapsLogger, IobCobCalculator iobCobCalculator, DateUtil dateUtil,
                                     DecimalFormatter decimalFormatter) {
        this.aapsLogger = aapsLogger;
        this.iobCobCalculator = iobCobCalculator;
        this.dateUtil = dateUtil;
        this.decimalFormatter = decimalFormatter;
    }

    @Override
    public GlucoseStatus getGlucoseStatusData(boolean allowOldData) {
        List<GlucoseValue> readings = iobCobCalculator.getBgReadings();
        if (readings == null || readings.isEmpty()) return null;
        GlucoseValue now = readings.get(0);
        if (!allowOldData && dateUtil.isOlderThan(now.getTimestamp(), 7)) return null;
        List<Double> last = new ArrayList<>();
        List<Double> shortDeltas = new ArrayList<>();
        List<Double> longDeltas = new ArrayList<>();
        for (int i = 1; i < readings.size(); i++) {
            GlucoseValue then = readings.get(i);
            if (then.getValue() <= 39) continue;
            double minutesAgo = (now.getTimestamp() - then.getTimestamp()) / 60_000.0;
            if (minutesAgo <= 2.5) continue;
            double change = (now.getValue() - then.getValue()) / minutesAgo * 5;
            if (minutesAgo < 17.5) {
                shortDeltas.add(change);
                if (minutesAgo < 7.5) last.add(change);
            } else if (minutesAgo < 42.5) longDeltas.add(change);
            else break;
        }
        GlucoseStatus status = new GlucoseStatus(now.getValue(), now.getTimestamp(), average(last),
                average(shortDeltas), average(longDeltas));
        aapsLogger.debug(LTag.GLUCOSE, "Glucose " + decimalFormatter.to0Decimal(status.glucose)
                + " delta " + decimalFormatter.to2Decimal(status.delta)
                + " short " + decimalFormatter.to2Decimal(status.shortAvgDelta)
                + " long " + decimalFormatter.to2Decimal(status.longAvgDelta));
        return status;
    }

    private static double average(List<Double> values) {
        if (values.isEmpty()) return 0.0;
        double sum = 0;
        for (double value : values) sum += value;
        return sum / values.size();
    }
}
