package info.lorbelio.androidaps.plugins.pump.jalbeto.core.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.function.Function;

/** Roundings of insulin amounts. */
public final class FloatAdjusters {
    /** Floors to two decimals, from the value as it prints, so that 0.15f stays 0.15. */
    public static final Function<Float, Float> FLOOR2_INSULIN =
            value -> new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.FLOOR).floatValue();

    private FloatAdjusters() {
    }
}
