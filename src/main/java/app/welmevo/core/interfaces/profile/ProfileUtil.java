package app.welmevo.core.interfaces.profile;

/** Glucose values between mg/dl (as stored) and the unit the user chose. */
public interface ProfileUtil {
    GlucoseUnit getUnits();

    double fromMgdlToUnits(double value);

    double fromMgdlToUnits(double value, GlucoseUnit toUnits);

    /** The value in the user's unit: no decimals for mg/dl, one for mmol. */
    String fromMgdlToStringInUnits(double value);

    double convertToMgdl(double value, GlucoseUnit units);

    /** A stored value whose unit is told by its size: below 35 it is mmol. Returns it in the user's unit. */
    double valueInCurrentUnitsDetect(double value);
}
