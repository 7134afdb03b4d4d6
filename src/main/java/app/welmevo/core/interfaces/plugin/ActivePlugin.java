package app.welmevo.core.interfaces.plugin;

import app.welmevo.core.interfaces.insulin.Insulin;
import app.welmevo.core.interfaces.pump.Pump;

import java.util.List;

/** The registered plugins and, per category, the active one. */
public interface ActivePlugin {
    void setPlugins(List<PluginBase> plugins);

    List<PluginBase> getPluginsList();

    List<PluginBase> getSpecificPluginsList(PluginType type);

    List<PluginBase> getSpecificPluginsVisibleInList(PluginType type);

    List<PluginBase> getSpecificPluginsListByInterface(Class<?> interfaceClass);

    /** The active insulin model, or null when no insulin plugin is registered. */
    Insulin getActiveInsulin();

    /** The active pump, or the virtual pump when none is. */
    Pump getActivePump();

    /** Makes exactly one plugin of each category active, taking the default where the choice is empty. */
    void verifySelectionInCategories();
}
