/*
 * Meets the smoothing contract without changing any value. smooth returns a new list holding the
 * same reading objects in the same order, so a caller can edit that list without touching the one
 * it passed in.
 */
package app.welmevo.plugins.smoothing;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.smoothing.Smoothing;
import app.welmevo.database.entities.GlucoseValue;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The readings as they are. */
@Singleton
public class NoSmoothingPlugin extends PluginBase implements Smoothing {
    @Inject
    public NoSmoothingPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh) {
        super(new PluginDescription()
                        .mainType(PluginType.SMOOTHING)
                        .pluginName(R.string.no_smoothing_name)
                        .shortName(R.string.smoothing_shortname)
                        .description(R.string.description_no_smoothing),
                aapsLogger, rh, injector);
    }

    @Override
    public List<GlucoseValue> smooth(List<GlucoseValue> data) {
        // Returns a new list, as the other smoothers do, rather than data itself. The elements are
        // shared with the input, not copied.
        return new ArrayList<>(data);
    }
}
