/*
 * Describes a plugin in builder style: each setter assigns one field and returns the same object
 * so calls chain, and PluginBase reads the fields to name, enable and show the plugin. A resource
 * id left at -1 is taken by PluginBase as absent.
 */
package app.welmevo.core.interfaces.plugin;

/** What a plugin is: its category, names, screen and how it may be switched on and shown. */
public class PluginDescription {
    /**
     * Without a call to mainType a plugin falls in GENERAL, where several plugins may be active at
     * once.
     */
    public PluginType mainType = PluginType.GENERAL;
    public String fragmentClass;
    public int pluginIcon = -1;
    /**
     * With -1, getName falls back to the class's simple name; a short name of -1 or an empty
     * string falls back to that name.
     */
    public int pluginName = -1;
    public int shortName = -1;
    public int description = -1;
    /** The xml of the plugin's preference screen, or -1. */
    public int preferencesId = -1;
    /**
     * Makes isEnabled true for the main type whatever the stored state or specialEnableCondition,
     * and makes the plugin enabled at construction.
     */
    public boolean alwaysEnabled = false;
    /**
     * Makes both isFragmentVisible and canBeHidden false, whatever the visible flag holds.
     */
    public boolean neverVisible = false;
    public boolean showInList = true;
    public boolean enableByDefault = false;
    public boolean visibleByDefault = false;

    public PluginDescription mainType(PluginType value) {
        mainType = value;
        return this;
    }

    public PluginDescription fragmentClass(String value) {
        fragmentClass = value;
        return this;
    }

    public PluginDescription pluginIcon(int value) {
        pluginIcon = value;
        return this;
    }

    public PluginDescription pluginName(int value) {
        pluginName = value;
        return this;
    }

    public PluginDescription shortName(int value) {
        shortName = value;
        return this;
    }

    public PluginDescription description(int value) {
        description = value;
        return this;
    }

    public PluginDescription preferencesId(int value) {
        preferencesId = value;
        return this;
    }

    public PluginDescription alwaysEnabled(boolean value) {
        alwaysEnabled = value;
        return this;
    }

    public PluginDescription neverVisible(boolean value) {
        neverVisible = value;
        return this;
    }

    public PluginDescription showInList(boolean value) {
        showInList = value;
        return this;
    }

    public PluginDescription enableByDefault(boolean value) {
        enableByDefault = value;
        return this;
    }

    public PluginDescription visibleByDefault(boolean value) {
        visibleByDefault = value;
        return this;
    }

    /** Enabled and shown from the first start. */
    public PluginDescription setDefault() {
        enableByDefault = true;
        visibleByDefault = true;
        return this;
    }
}
