package app.welmevo.core.interfaces.iob;

/** The glucose status from the readings of the IOB/COB calculation. */
public interface GlucoseStatusProvider {
}
