/*
 * Registers the meal-assist variant as an APS plugin and plugs DetermineBasalAdapterAMAJS into the
 * shared OpenAPSPlugin machinery. The constructor only describes the plugin (type, screen, icon,
 * names, preference screen) and forwards every injected service to the base class. The two
 * overrides are the only behaviour this class adds: one chooses the adapter and the other reports
 * that this is not an SMB variant.
 */
package app.welmevo.plugins.aps.openAPSAMA;

import android.content.Context;

import app.welmevo.core.interfaces.bgQualityCheck.BgQualityCheck;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profiling.Profiler;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.aps.DetermineBasalAdapter;
import app.welmevo.plugins.aps.OpenAPSFragment;
import app.welmevo.plugins.aps.R;
import app.welmevo.plugins.aps.OpenAPSPlugin;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/** OpenAPS with advanced meal assist: determine-basal sets temp basals only. */
@Singleton
public class OpenAPSAMAPlugin extends OpenAPSPlugin {
    /**
     * Dagger builds the single instance with these services. None are stored in this class; all of
     * them go to OpenAPSPlugin.
     */
    @Inject
    public OpenAPSAMAPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, RxBus rxBus,
                            ConstraintsChecker constraintChecker, ResourceHelper rh, ProfileFunction profileFunction,
                            Context context, ActivePlugin activePlugin, IobCobCalculator iobCobCalculator,
                            HardLimits hardLimits, Profiler profiler, SP sp, DateUtil dateUtil,
                            AppRepository repository, GlucoseStatusProvider glucoseStatusProvider,
                            BgQualityCheck bgQualityCheck, TddCalculator tddCalculator) {
        // The description is built inline because super(...) must be the first statement. Its
        // preferencesId points at the AMA settings screen, a different resource from the SMB
        // plugin's.
        super(new PluginDescription()
                        .mainType(PluginType.APS)
                        .fragmentClass(OpenAPSFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_loop_closed_white)
                        .pluginName(R.string.openapsama)
                        .shortName(R.string.oaps_shortname)
                        .description(R.string.description_ama)
                        .preferencesId(R.xml.pref_openapsama),
                injector, aapsLogger, rxBus, constraintChecker, rh, profileFunction, context, activePlugin,
                iobCobCalculator, hardLimits, profiler, sp, dateUtil, repository, glucoseStatusProvider,
                bgQualityCheck, tddCalculator);
    }

    @Override
    protected DetermineBasalAdapter provideDetermineBasalAdapter() {
        // Returns a fresh adapter on each call, so no inputs from an earlier setData carry over
        // into a later run.
        return new DetermineBasalAdapterAMAJS(context, injector);
    }

    @Override
    protected boolean smbVariant() {
        // False marks this plugin as not the SMB variant, where the SMB plugin returns true.
        return false;
    }
}
