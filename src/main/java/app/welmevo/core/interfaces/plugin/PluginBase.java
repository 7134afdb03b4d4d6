package app.welmevo.core.interfaces.plugin;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;

/**
 * A plugin of the app. Its enabled and visible states are kept here; the config builder loads and
 * stores them. onStart and onStop run when the plugin is switched on and off.
 */
public abstract class PluginBase {
    protected final PluginDescription pluginDescription;
    protected final AAPSLogger aapsLogger;
    protected final ResourceHelper rh;
    protected final HasAndroidInjector injector;

    private boolean enabled;
    private boolean fragmentVisible;

    protected PluginBase(PluginDescription pluginDescription, AAPSLogger aapsLogger, ResourceHelper rh,
                         HasAndroidInjector injector) {
        this.pluginDescription = pluginDescription;
        this.aapsLogger = aapsLogger;
        this.rh = rh;
        this.injector = injector;
        this.enabled = pluginDescription.alwaysEnabled || pluginDescription.enableByDefault;
        this.fragmentVisible = pluginDescription.visibleByDefault;
    }

    public PluginDescription getPluginDescription() {
        return pluginDescription;
    }

    public PluginType getType() {
        return pluginDescription.mainType;
    }

    public String getName() {
        return pluginDescription.pluginName == -1 ? getClass().getSimpleName() : rh.gs(pluginDescription.pluginName);
    }

    public String getNameShort() {
        if (pluginDescription.shortName == -1) return getName();
        String shortName = rh.gs(pluginDescription.shortName);
        return shortName.isEmpty() ? getName() : shortName;
    }

    public String getDescription() {
        return pluginDescription.description == -1 ? null : rh.gs(pluginDescription.description);
    }

    public boolean hasFragment() {
        return pluginDescription.fragmentClass != null;
    }

    /** Whether the plugin may be switched on now; a plugin that depends on something else overrides it. */
    public boolean specialEnableCondition() {
        return true;
    }

    public boolean isEnabled() {
        return isEnabled(getType());
    }

    public boolean isEnabled(PluginType type) {
        if (pluginDescription.alwaysEnabled && type == getType()) return true;
        return type == getType() && enabled && specialEnableCondition();
    }

    public boolean isFragmentVisible() {
        if (pluginDescription.neverVisible) return false;
        return fragmentVisible;
    }

    public void setFragmentVisible(PluginType type, boolean visible) {
        if (type == getType()) fragmentVisible = visible;
    }

    public void setPluginEnabled(PluginType type, boolean newState) {
        if (type != getType() || newState == enabled) return;
        enabled = newState;
        aapsLogger.debug(LTag.CORE, (newState ? "Starting: " : "Stopping: ") + getName());
        if (newState) onStart();
        else onStop();
    }

    /**
     * Sets the state stored for the plugin and starts it (onStart) if it is enabled. The config
     * builder calls it once for each plugin at app start.
     */
    public void initState(PluginType type, boolean enabled, boolean visible) {
        if (type != getType()) return;
        this.enabled = enabled;
        this.fragmentVisible = visible;
        if (isEnabled(type)) onStart();
    }

    public boolean isAlwaysEnabled() {
        return pluginDescription.alwaysEnabled;
    }

    public boolean showInList(PluginType type) {
        return type == getType() && pluginDescription.showInList && specialEnableCondition();
    }

    public boolean canBeHidden(PluginType type) {
        return !pluginDescription.neverVisible && type == getType();
    }

    protected void onStart() {
    }

    protected void onStop() {
    }
}
