package app.welmevo.core.interfaces.plugin;

import app.welmevo.core.interfaces.aps.APS;
import app.welmevo.core.interfaces.aps.Sensitivity;
import app.welmevo.core.interfaces.insulin.Insulin;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.smoothing.Smoothing;
import app.welmevo.core.interfaces.source.BgSource;

import java.util.List;

/** The registered plugins and, per category, the active one. */
public interface ActivePlugin {
    List<PluginBase> getPluginsList();

    List<PluginBase> getSpecificPluginsList(PluginType type);

    List<PluginBase> getSpecificPluginsVisibleInList(PluginType type);

    List<PluginBase> getSpecificPluginsListByInterface(Class<?> interfaceClass);

    /** The active pump, or the virtual pump when none is. */
    Pump getActivePump();

    /** The active profile plugin, or null while none is. */
    ProfileSource getActiveProfileSource();

    /** The chosen glucose source, or null while none is. */
    BgSource getActiveBgSource();

    /** The active sensitivity plugin, or null while none is. */
    Sensitivity getActiveSensitivity();

    /** The active insulin plugin, or null while none is. */
    Insulin getActiveInsulin();

    /** The active smoothing plugin, or null while none is. */
    Smoothing getActiveSmoothing();

    /** The chosen APS algorithm, or null while none is (always in builds without APS). */
    APS getActiveAPS();

    /** Makes exactly one plugin of each category active, taking the default where the choice is empty. */
    void verifySelectionInCategories();
}
