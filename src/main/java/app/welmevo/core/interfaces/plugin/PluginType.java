package app.welmevo.core.interfaces.plugin;

/** The categories of plugins; in each category but GENERAL, one plugin is active at a time. */
public enum PluginType {
    GENERAL,
    SENSITIVITY,
    PROFILE,
    APS,
    PUMP,
    CONSTRAINTS,
    LOOP,
    BGSOURCE,
    INSULIN,
    SYNC,
    SMOOTHING
}
