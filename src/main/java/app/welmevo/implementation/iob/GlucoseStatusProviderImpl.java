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

/** The delta is the change from the last reading of the 15 minutes before the newest, scaled to 5 minutes. */
@Singleton
public class GlucoseStatusProviderImpl implements GlucoseStatusProvider {
    private static final long MINUTE = 60_000L;

    private final IobCobCalculator iobCobCalculator;

    @Inject
    public GlucoseStatusProviderImpl(AAPSLogger aapsLogger, IobCobCalculator iobCobCalculator, DateUtil dateUtil,
                                     DecimalFormatter decimalFormatter) {
        this.iobCobCalculator = iobCobCalculator;
    }

    @Override
    public GlucoseStatus getGlucoseStatusData() {
        List<GlucoseValue> readings = iobCobCalculator.getBgReadingsDataTable();
        if (readings.isEmpty()) return null;
        GlucoseValue last = readings.get(readings.size() - 1);
        Double delta = null;
        for (int i = readings.size() - 2; i >= 0 && delta == null; i--) {
            GlucoseValue previous = readings.get(i);
            if (last.getTimestamp() - previous.getTimestamp() > 15 * MINUTE) break;
            delta = (last.getValue() - previous.getValue()) * 5 * MINUTE / (last.getTimestamp() - previous.getTimestamp());
        }
        return new GlucoseStatus(last.getValue(), delta, last.getTimestamp());
    }
}
