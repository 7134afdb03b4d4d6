/*
 * Registers the actions screen as a general plugin with its fragment, icon, names and description.
 * It is enabled and visible by default except in an NSClient configuration.
 */
package app.welmevo.plugins.main.general.actions;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.plugins.main.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The actions screen: the treatments, care events and screens that the main screen's buttons lack. */
@Singleton
public class ActionsPlugin extends PluginBase {
    @Inject
    public ActionsPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, Config config) {
        // Both defaults follow config.getNSCLIENT(): true gives a plugin that is off and hidden
        // until the user turns it on.
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .fragmentClass(ActionsFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_action)
                        .pluginName(R.string.actions)
                        .shortName(R.string.actions_shortname)
                        .description(R.string.description_actions)
                        .enableByDefault(!config.getNSCLIENT())
                        .visibleByDefault(!config.getNSCLIENT()),
                aapsLogger, rh, injector);
    }
}
