/*
 * Converts glucose values between mg/dl, in which profiles and defaults are kept, and the unit
 * chosen in the settings. getUnits reads that unit afresh on every call.
 */
package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.utils.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The user's unit is the units preference: "mmol" or, by default, mg/dl. */
@Singleton
public class ProfileUtilImpl implements ProfileUtil {
    private final SP sp;
    private final DecimalFormatter decimalFormatter;

    @Inject
    public ProfileUtilImpl(SP sp, DecimalFormatter decimalFormatter) {
        this.sp = sp;
        this.decimalFormatter = decimalFormatter;
    }

    @Override
    public GlucoseUnit getUnits() {
        // Any stored text other than MMOL's asText, including a missing key, means mg/dl.
        return GlucoseUnit.MMOL.asText.equals(sp.getString(R.string.key_units, GlucoseUnit.MGDL.asText))
                ? GlucoseUnit.MMOL : GlucoseUnit.MGDL;
    }

    @Override
    public double fromMgdlToUnits(double value) {
        return fromMgdlToUnits(value, getUnits());
    }

    private static double fromMgdlToUnits(double value, GlucoseUnit toUnits) {
        return toUnits == GlucoseUnit.MGDL ? value : value * GlucoseUnit.MGDL_TO_MMOLL;
    }

    @Override
    public String fromMgdlToStringInUnits(double value) {
        // mg/dl values are shown without decimals and mmol/L values with one.
        return getUnits() == GlucoseUnit.MGDL ? decimalFormatter.to0Decimal(value)
                : decimalFormatter.to1Decimal(fromMgdlToUnits(value, GlucoseUnit.MMOL));
    }

    @Override
    public double valueInCurrentUnitsDetect(double value) {
        // Below 35 the value is taken as mmol/L and converted to mg/dl first, so 5.5 is converted
        // while 100 is kept as mg/dl. The result then goes to the user's unit.
        double mgdl = value < 35 ? value * GlucoseUnit.MMOLL_TO_MGDL : value;
        return fromMgdlToUnits(mgdl);
    }

    @Override
    public double fromUnitsToMgdl(double value) {
        // The inverse of fromMgdlToUnits for the user's current unit.
        return getUnits() == GlucoseUnit.MGDL ? value : value * GlucoseUnit.MMOLL_TO_MGDL;
    }
}
