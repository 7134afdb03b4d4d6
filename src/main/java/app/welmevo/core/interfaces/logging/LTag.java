/*
 * Log categories, each with its display text and the state it has until the user changes it; the
 * one-argument constructor makes a tag on by default, so only AUTOSENS, EVENTS and WORKER start
 * switched off.
 */
package app.welmevo.core.interfaces.logging;

/** Log categories; each can be switched on and off in the log settings. */
public enum LTag {
    APS("APS"),
    AUTOSENS("AUTOSENS", false),
    AUTOTUNE("AUTOTUNE"),
    BGSOURCE("BGSOURCE"),
    CORE("CORE"),
    CONFIGBUILDER("CONFIGBUILDER"),
    CONSTRAINTS("CONSTRAINTS"),
    DATABASE("DATABASE"),
    EVENTS("EVENTS", false),
    GARMIN("GARMIN"),
    NOTIFICATION("NOTIFICATION"),
    NSCLIENT("NSCLIENT"),
    PROFILE("PROFILE"),
    PUMP("PUMP"),
    PUMPCOMM("PUMPCOMM"),
    SMS("SMS"),
    TIDEPOOL("TIDEPOOL"),
    UI("UI"),
    WEAR("WEAR"),
    WORKER("WORKER", false);

    public final String tag;
    public final boolean defaultValue;

    LTag(String tag) {
        this(tag, true);
    }

    LTag(String tag, boolean defaultValue) {
        this.tag = tag;
        this.defaultValue = defaultValue;
    }
}
