package app.welmevo.core.interfaces.logging;

/** Log categories; each can be switched on and off in the log settings. */
public enum LTag {
    CORE("CORE"),
    APS("APS"),
    AUTOSENS("AUTOSENS", false),
    AUTOMATION("AUTOMATION"),
    BGSOURCE("BGSOURCE"),
    CONFIGBUILDER("CONFIGBUILDER"),
    CONSTRAINTS("CONSTRAINTS"),
    DATABASE("DATABASE"),
    EVENTS("EVENTS", false),
    GLUCOSE("GLUCOSE", false),
    NOTIFICATION("NOTIFICATION"),
    NSCLIENT("NSCLIENT"),
    PROFILE("PROFILE"),
    PUMP("PUMP"),
    PUMPBTCOMM("PUMPBTCOMM", false),
    PUMPCOMM("PUMPCOMM"),
    PUMPQUEUE("PUMPQUEUE"),
    SMS("SMS"),
    UI("UI"),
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
