/*
 * Shows one radio button for each plugin the registry marks visible for the given type. Enabled
 * plugins start checked, under the label and the description set with option(). Picking a plugin
 * that is not yet enabled asks the config builder to switch to it and posts an update without
 * redraw. Button ids map back to positions in the list read when the dialog was drawn.
 */
package app.welmevo.plugins.configuration.setupwizard.elements;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.configuration.setupwizard.events.EventSWUpdate;

import dagger.android.HasAndroidInjector;

import java.util.List;

import javax.inject.Inject;

/**
 * The plugins of a category to choose one from, as the config builder lists them; the choice
 * switches that plugin on (and the others of the category off) and stores it.
 */
public class SWPlugin extends SWItem {
    @Inject
    ActivePlugin activePlugin;
    @Inject
    ConfigBuilder configBuilder;
    @Inject
    UiInteraction uiInteraction;
    @Inject
    AapsSchedulers aapsSchedulers;
    @Inject
    FabricPrivacy fabricPrivacy;

    /**
     * Set by option(); generateDialog uses it both to list the plugins and to switch them.
     */
    private PluginType pluginType;

    public SWPlugin(HasAndroidInjector injector) {
        super(injector);
    }

    public SWPlugin option(PluginType pluginType, int description) {
        this.pluginType = pluginType;
        // The description is stored in SWItem's comment field, so super.generateDialog draws it as
        // the line under the label.
        this.comment = description;
        return this;
    }

    @Override
    public void generateDialog(LinearLayout layout) {
        super.generateDialog(layout);
        List<PluginBase> plugins = activePlugin.getSpecificPluginsVisibleInList(pluginType);
        RadioGroup group = new RadioGroup(layout.getContext());
        for (int i = 0; i < plugins.size(); i++) {
            RadioButton button = new RadioButton(layout.getContext());
            // Ids are position plus one, and the listener subtracts the one again: the third
            // plugin gets id 3 and maps back to plugins.get(2).
            button.setId(i + 1);
            button.setText(plugins.get(i).getName());
            // The listener is attached only after this loop, so setting the initial checks here
            // does not trigger a switch.
            button.setChecked(plugins.get(i).isEnabled(pluginType));
            group.addView(button);
        }
        group.setOnCheckedChangeListener((g, checkedId) -> {
            PluginBase chosen = plugins.get(checkedId - 1);
            // Picking the plugin that is already enabled does nothing and sends no event.
            if (chosen.isEnabled(pluginType)) return;
            configBuilder.performPluginSwitch(chosen, true, pluginType);
            rxBus.send(new EventSWUpdate(false));
        });
        layout.addView(group);
    }
}
