package app.welmevo.core.interfaces.utils;

/** The trend of a glucose reading; computed from the readings before it where the source gave none. */
public interface TrendCalculator {
}
