package app.welmevo.implementation.iob;

import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GlucoseStatusProviderImpl implements GlucoseStatusProvider {

    @Inject
    public GlucoseStatusProviderImpl(AAPSLogger aapsLogger, IobCobCalculator iobCobCalculator, DateUtil dateUtil,
                                     DecimalFormatter decimalFormatter) {
    }
}
