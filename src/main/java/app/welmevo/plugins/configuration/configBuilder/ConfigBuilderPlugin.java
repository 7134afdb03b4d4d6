/*
 * Holds the on/off and tab-visibility state of every plugin and keeps it in SP. initialize loads
 * each plugin's two flags, falling back to its description's defaults where no key exists. It then
 * lets ActivePlugin verify the categories and writes every flag back. performPluginSwitch changes
 * one plugin, turns off its rivals in single-choice categories, then stores the result and
 * announces it on the RxBus so that tabs and the config screen rebuild.
 */
package app.welmevo.plugins.configuration.configBuilder;

import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventConfigBuilderChange;
import app.welmevo.core.interfaces.rx.events.EventRebuildTabs;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.plugins.configuration.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The plugin that switches the others on and off. Each plugin's state is stored under
 * "ConfigBuilder_&lt;TYPE&gt;_&lt;class&gt;_Enabled" and "..._Visible".
 */
@Singleton
public class ConfigBuilderPlugin extends PluginBase implements ConfigBuilder {
    private final SP sp;
    private final RxBus rxBus;
    private final ActivePlugin activePlugin;
    private final UserEntryLogger uel;
    private final PumpSync pumpSync;

    @Inject
    public ConfigBuilderPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, SP sp, RxBus rxBus,
                               ActivePlugin activePlugin, UserEntryLogger uel, PumpSync pumpSync,
                               ProtectionCheck protectionCheck, UiInteraction uiInteraction) {
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .fragmentClass(ConfigBuilderFragment.class.getName())
                        .alwaysEnabled(true)
                        .visibleByDefault(true)
                        .pluginIcon(app.welmevo.core.ui.R.drawable.ic_cogs)
                        .pluginName(R.string.config_builder)
                        .shortName(R.string.config_builder_shortname)
                        .description(R.string.description_config_builder),
                aapsLogger, rh, injector);
        this.sp = sp;
        this.rxBus = rxBus;
        this.activePlugin = activePlugin;
        this.uel = uel;
        this.pumpSync = pumpSync;
    }

    /** Categories in which only one plugin runs at a time. */
    public static boolean isSingleChoice(PluginType type) {
        // Four categories allow any number of plugins; every other type is single-choice. For
        // example PUMP gives true and SYNC gives false.
        return type != PluginType.GENERAL && type != PluginType.CONSTRAINTS && type != PluginType.LOOP
                && type != PluginType.SYNC;
    }

    private static String key(PluginBase plugin, PluginType type, String what) {
        // For a class named X of type APS this gives "ConfigBuilder_APS_X_Enabled". The key rests
        // on the simple class name, so renaming a plugin class starts it from its defaults, and
        // two classes with the same simple name share keys.
        return "ConfigBuilder_" + type.name() + "_" + plugin.getClass().getSimpleName() + "_" + what;
    }

    @Override
    public void initialize() {
        for (PluginBase plugin : activePlugin.getPluginsList()) {
            // Only the plugin's main type is loaded and stored, so each plugin has one pair of
            // keys.
            PluginType type = plugin.getType();
            PluginDescription description = plugin.getPluginDescription();
            boolean enabled = sp.getBoolean(key(plugin, type, "Enabled"), description.enableByDefault);
            boolean visible = sp.getBoolean(key(plugin, type, "Visible"), description.visibleByDefault);
            plugin.initState(type, enabled, visible);
            aapsLogger.debug(LTag.CONFIGBUILDER, "Loaded " + plugin.getName() + " enabled: " + enabled + " visible: " + visible);
        }
        // Runs once every plugin holds its loaded state; storeSettings then writes back whatever
        // that check left, and so also creates keys for plugins that had none.
        activePlugin.verifySelectionInCategories();
        storeSettings("initialize");
    }

    @Override
    public void storeSettings(String from) {
        aapsLogger.debug(LTag.CONFIGBUILDER, "Storing settings from: " + from);
        for (PluginBase plugin : activePlugin.getPluginsList()) {
            PluginType type = plugin.getType();
            // The whole plugin list is rewritten on every call, whatever the change that prompted
            // it.
            sp.putBoolean(key(plugin, type, "Enabled"), plugin.isEnabled(type));
            sp.putBoolean(key(plugin, type, "Visible"), plugin.isFragmentVisible());
        }
    }

    @Override
    public void performPluginSwitch(PluginBase changedPlugin, boolean enabled, PluginType type) {
        // An unchanged state returns early, with no user entry, no storing and no events.
        if (changedPlugin.isEnabled(type) == enabled) return;
        aapsLogger.debug(LTag.CONFIGBUILDER, (enabled ? "Enabling " : "Disabling ") + changedPlugin.getName());
        uel.log(enabled ? UserEntry.Action.PLUGIN_ENABLED : UserEntry.Action.PLUGIN_DISABLED, "ConfigBuilder",
                changedPlugin.getName());
        changedPlugin.setPluginEnabled(type, enabled);
        // A tab follows its plugin: it is shown on enabling and hidden on disabling.
        changedPlugin.setFragmentVisible(type, enabled);
        // Enabling, say, a pump disables and hides every other plugin of the PUMP list; disabling
        // never touches the other plugins.
        if (enabled && isSingleChoice(type)) {
            for (PluginBase other : activePlugin.getSpecificPluginsList(type)) {
                if (other == changedPlugin) continue;
                other.setPluginEnabled(type, false);
                other.setFragmentVisible(type, false);
            }
        }
        // The category check runs after the rivals have been switched off, so it sees the final
        // selection.
        activePlugin.verifySelectionInCategories();
        // A new pump is connected through pumpSync only after the selection is settled.
        if (type == PluginType.PUMP) pumpSync.connectNewPump();
        storeSettings("performPluginSwitch");
        // Settings are stored before the events go out, so listeners that react by reading
        // preferences see the new state.
        rxBus.send(new EventRebuildTabs());
        rxBus.send(new EventConfigBuilderChange());
    }
}
