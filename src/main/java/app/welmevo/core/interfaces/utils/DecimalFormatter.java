package app.welmevo.core.interfaces.utils;

/** Numbers with a fixed count of decimals, in the device's locale. */
public interface DecimalFormatter {
    String to0Decimal(double value);

    String to1Decimal(double value);

    String to2Decimal(double value);
}
