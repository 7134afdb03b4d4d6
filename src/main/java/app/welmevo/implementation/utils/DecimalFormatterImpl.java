/*
 * Formats numbers to a fixed number of decimals with DecimalFormat patterns in the default locale,
 * building a new formatter on each call.
 */
package app.welmevo.implementation.utils;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DecimalFormatter;

import java.text.DecimalFormat;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DecimalFormatterImpl implements DecimalFormatter {

    @Inject
    public DecimalFormatterImpl(ResourceHelper rh) {
    }

    @Override
    public String to0Decimal(double value) {
        // Rounds half to even, DecimalFormat's default: 2.5 gives 2 and 3.5 gives 4.
        return new DecimalFormat("0").format(value);
    }

    @Override
    public String to1Decimal(double value) {
        return new DecimalFormat("0.0").format(value);
    }

    @Override
    public String to2Decimal(double value) {
        return new DecimalFormat("0.00").format(value);
    }
}
