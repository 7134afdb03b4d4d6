/*
 * Keeps the full plugin list and, for each single-choice category, the plugin currently chosen.
 * verifySelectionInCategories rebuilds the choice: it keeps the first enabled eligible plugin,
 * switches off the other enabled ones and, if none is enabled, enables a default. The getActive*
 * methods read only that map, so setPlugins then verifySelectionInCategories must run before they
 * return anything. Until then they give null, except getActivePump, which falls back to a virtual
 * pump.
 */
package app.welmevo.implementation.plugin;

import app.welmevo.core.interfaces.aps.APS;
import app.welmevo.core.interfaces.aps.Sensitivity;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.insulin.Insulin;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.core.interfaces.smoothing.Smoothing;
import app.welmevo.core.interfaces.source.BgSource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The plugin list MainApp hands over and, for each category where only one plugin may run, the
 * one that does. GENERAL, CONSTRAINTS, LOOP and SYNC plugins run side by side.
 */
@Singleton
public class PluginStore implements ActivePlugin {
    private static final PluginType[] SINGLE_CHOICE = {PluginType.INSULIN, PluginType.SENSITIVITY,
            PluginType.APS, PluginType.PROFILE, PluginType.BGSOURCE, PluginType.PUMP, PluginType.SMOOTHING};

    private final AAPSLogger aapsLogger;
    private final Config config;

    /**
     * getPluginsList hands out this list itself, so a caller that changes the returned list
     * changes the store.
     */
    private List<PluginBase> plugins = new ArrayList<>();
    private final Map<PluginType, PluginBase> active = new EnumMap<>(PluginType.class);

    @Inject
    public PluginStore(AAPSLogger aapsLogger, Config config) {
        this.aapsLogger = aapsLogger;
        this.config = config;
    }

    public void setPlugins(List<PluginBase> plugins) {
        this.plugins = new ArrayList<>(plugins);
    }

    @Override
    public List<PluginBase> getPluginsList() {
        return plugins;
    }

    @Override
    public List<PluginBase> getSpecificPluginsList(PluginType type) {
        List<PluginBase> list = new ArrayList<>();
        for (PluginBase plugin : plugins) if (plugin.getType() == type) list.add(plugin);
        return list;
    }

    @Override
    public List<PluginBase> getSpecificPluginsVisibleInList(PluginType type) {
        List<PluginBase> list = new ArrayList<>();
        // The plugin's own showInList answer decides, so a plugin can appear under a type other
        // than its getType.
        for (PluginBase plugin : plugins) if (plugin.showInList(type)) list.add(plugin);
        return list;
    }

    @Override
    public List<PluginBase> getSpecificPluginsListByInterface(Class<?> interfaceClass) {
        List<PluginBase> list = new ArrayList<>();
        // isInstance also matches subclasses and implementers, so a plugin with several interfaces
        // shows up in each list.
        for (PluginBase plugin : plugins) if (interfaceClass.isInstance(plugin)) list.add(plugin);
        return list;
    }

    @Override
    public synchronized Pump getActivePump() {
        PluginBase pump = active.get(PluginType.PUMP);
        if (pump != null) return (Pump) pump;
        // This fallback applies before any pump has been selected or when no eligible pump exists.
        // With no VirtualPump registered it throws instead of returning null.
        List<PluginBase> virtual = getSpecificPluginsListByInterface(VirtualPump.class);
        if (virtual.isEmpty()) throw new IllegalStateException("No pump plugin registered");
        return (Pump) virtual.get(0);
    }

    @Override
    public synchronized ProfileSource getActiveProfileSource() {
        // This getter and the ones below it return null when verifySelectionInCategories stored
        // nothing for their category.
        return (ProfileSource) active.get(PluginType.PROFILE);
    }

    @Override
    public synchronized BgSource getActiveBgSource() {
        return (BgSource) active.get(PluginType.BGSOURCE);
    }

    @Override
    public synchronized Sensitivity getActiveSensitivity() {
        return (Sensitivity) active.get(PluginType.SENSITIVITY);
    }

    @Override
    public synchronized Insulin getActiveInsulin() {
        return (Insulin) active.get(PluginType.INSULIN);
    }

    @Override
    public synchronized Smoothing getActiveSmoothing() {
        return (Smoothing) active.get(PluginType.SMOOTHING);
    }

    @Override
    public synchronized APS getActiveAPS() {
        return (APS) active.get(PluginType.APS);
    }

    @Override
    public synchronized void verifySelectionInCategories() {
        for (PluginType type : SINGLE_CHOICE) {
            // When Config turns APS off, the category is skipped entirely, so any earlier APS
            // entry in active stays as it was.
            if (type == PluginType.APS && !config.getAPS()) continue;
            List<PluginBase> candidates = new ArrayList<>();
            // Plugins failing specialEnableCondition are neither selected nor switched off here.
            for (PluginBase plugin : getSpecificPluginsList(type)) if (plugin.specialEnableCondition()) candidates.add(plugin);
            PluginBase selected = null;
            for (PluginBase plugin : candidates) {
                // With A and B both enabled, in that list order, A is kept and B is switched off,
                // so list order decides.
                if (!plugin.isEnabled(type)) continue;
                if (selected == null) selected = plugin;
                else plugin.setPluginEnabled(type, false);
            }
            // A default is chosen only when nothing is enabled. A category with no eligible plugin
            // enables nothing and is removed from active.
            if (selected == null && !candidates.isEmpty()) {
                selected = defaultOf(type, candidates);
                selected.setPluginEnabled(type, true);
                aapsLogger.debug(LTag.CONFIGBUILDER, "Defaulting " + type + " to " + selected.getName());
            }
            if (selected == null) active.remove(type);
            else active.put(type, selected);
        }
    }

    /** The virtual pump for pumps, otherwise the first plugin of the category. */
    private PluginBase defaultOf(PluginType type, List<PluginBase> candidates) {
        // For PUMP with no VirtualPump among the candidates, this falls through to the first
        // candidate.
        if (type == PluginType.PUMP)
            for (PluginBase plugin : candidates) if (plugin instanceof VirtualPump) return plugin;
        return candidates.get(0);
    }
}
