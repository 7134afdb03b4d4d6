package app.welmevo.core.interfaces.bgQualityCheck;

/** Rates the quality of the recent glucose readings. */
public interface BgQualityCheck {
}
