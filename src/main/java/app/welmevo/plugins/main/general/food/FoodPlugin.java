/*
 * Registers the food list as a general plugin with its fragment, icon, names and description. It
 * sets no enable or visibility defaults of its own.
 */
package app.welmevo.plugins.main.general.food;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.plugins.main.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The food list, off unless the user switches it on. */
@Singleton
public class FoodPlugin extends PluginBase {
    /**
     * Unlike the actions plugin, it takes no Config and calls neither enableByDefault nor
     * visibleByDefault, so it keeps the description's defaults.
     */
    @Inject
    public FoodPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh) {
        super(new PluginDescription()
                        .mainType(PluginType.GENERAL)
                        .fragmentClass(FoodFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_food)
                        .pluginName(R.string.food)
                        .shortName(R.string.food_short)
                        .description(R.string.description_food),
                aapsLogger, rh, injector);
    }
}
