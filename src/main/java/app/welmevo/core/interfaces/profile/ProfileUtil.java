package app.welmevo.core.interfaces.profile;

/** Glucose values between mg/dl (as stored) and the unit the user chose. */
public interface ProfileUtil {
    GlucoseUnit getUnits();

    double fromMgdlToUnits(double value);

    /** The value in the user's unit: no decimals for mg/dl, one for mmol. */
    String fromMgdlToStringInUnits(double value);

    /** A stored value whose unit is told by its size: below 35 it is mmol. Returns it in the user's unit. */
    double valueInCurrentUnitsDetect(double value);

    /** A value in the user's unit, in mg/dl. */
    double fromUnitsToMgdl(double value);
}
