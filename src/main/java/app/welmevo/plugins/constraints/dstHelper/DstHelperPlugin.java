package app.welmevo.plugins.constraints.dstHelper;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.PluginConstraints;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.constraints.R;

import dagger.android.HasAndroidInjector;

import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the loop while a daylight-saving change of the phone's time zone lies less than three hours
 * ahead or behind: the pump's clock and the profile's hours disagree around it. A change within the
 * next day is written to the log.
 */
@Singleton
public class DstHelperPlugin extends PluginBase implements PluginConstraints {
    static final long DISABLE_WINDOW = 3 * 3600_000L;
    private static final long WARNING_WINDOW = 24 * 3600_000L;

    @Inject
    public DstHelperPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, SP sp,
                           ActivePlugin activePlugin, Loop loop) {
        super(new PluginDescription()
                        .mainType(PluginType.CONSTRAINTS)
                        .neverVisible(true)
                        .alwaysEnabled(true)
                        .showInList(false)
                        .pluginName(R.string.dst_plugin_name),
                aapsLogger, rh, injector);
    }

    /** Whether the offset of the phone's time zone differs between the two times. */
    private static boolean offsetChanges(long from, long to) {
        TimeZone zone = TimeZone.getDefault();
        return zone.getOffset(from) != zone.getOffset(to);
    }

    @Override
    public Constraint<Boolean> isLoopInvocationAllowed(Constraint<Boolean> value) {
        long now = System.currentTimeMillis();
        if (offsetChanges(now - DISABLE_WINDOW, now + DISABLE_WINDOW)) {
            aapsLogger.debug(LTag.CONSTRAINTS, "DST change within " + DISABLE_WINDOW / 3600_000L + " h: loop held");
            value.set(false, rh.gs(R.string.dst_loop_disabled_warning), this);
        } else if (offsetChanges(now, now + WARNING_WINDOW)) {
            aapsLogger.info(LTag.CONSTRAINTS, rh.gs(R.string.dst_in_24h_warning));
        }
        return value;
    }
}
