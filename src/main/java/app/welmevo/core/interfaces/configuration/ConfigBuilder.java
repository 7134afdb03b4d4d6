package app.welmevo.core.interfaces.configuration;

import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginType;

/** Switches plugins on and off and keeps their enabled and visible states in the preferences. */
public interface ConfigBuilder {
    /** Loads every plugin's stored state and makes one plugin active in each single-choice category. */
    void initialize();

    /** Stores every plugin's state; from names the caller for the log. */
    void storeSettings(String from);

    /**
     * Switches the plugin on or off in the category; in a category where one plugin runs at a
     * time, switching one on switches the others off. Stores the result and announces it.
     */
    void performPluginSwitch(PluginBase changedPlugin, boolean enabled, PluginType type);
}
