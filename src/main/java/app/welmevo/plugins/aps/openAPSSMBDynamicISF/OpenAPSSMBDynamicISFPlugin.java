/*
 * Runs the SMB plugin with a sensitivity derived from glucose and TDD. Everything except the
 * description and the adapter comes from OpenAPSSMBPlugin, including smbVariant() true. Each time
 * an adapter is requested, the average TDD is looked up and stored on the adapter. Its setData
 * switches the ISF only when that value is non-null and positive; otherwise it runs as plain SMB
 * with the profile ISF.
 */
package app.welmevo.plugins.aps.openAPSSMBDynamicISF;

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
import app.welmevo.plugins.aps.openAPSSMB.OpenAPSSMBPlugin;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;
import app.welmevo.database.entities.TotalDailyDose;

/** OpenAPS SMB on a sensitivity that follows the glucose and the average total daily dose of the last 7 days. */
@Singleton
public class OpenAPSSMBDynamicISFPlugin extends OpenAPSSMBPlugin {
    @Inject
    public OpenAPSSMBDynamicISFPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, RxBus rxBus,
                            ConstraintsChecker constraintChecker, ResourceHelper rh, ProfileFunction profileFunction,
                            Context context, ActivePlugin activePlugin, IobCobCalculator iobCobCalculator,
                            HardLimits hardLimits, Profiler profiler, SP sp, DateUtil dateUtil,
                            AppRepository repository, GlucoseStatusProvider glucoseStatusProvider,
                            BgQualityCheck bgQualityCheck, TddCalculator tddCalculator) {
        // Uses the protected SMB constructor so that its own names and the
        // pref_openapssmbdynamicisf screen replace the SMB ones.
        super(new PluginDescription()
                        .mainType(PluginType.APS)
                        .fragmentClass(OpenAPSFragment.class.getName())
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_loop_closed_white)
                        .pluginName(R.string.openaps_smb_dynamic_isf)
                        .shortName(R.string.dynisf_shortname)
                        .description(R.string.description_smb_dynamic_isf)
                        .preferencesId(R.xml.pref_openapssmbdynamicisf),
                injector, aapsLogger, rxBus, constraintChecker, rh, profileFunction, context, activePlugin,
                iobCobCalculator, hardLimits, profiler, sp, dateUtil, repository, glucoseStatusProvider,
                bgQualityCheck, tddCalculator);
    }

    @Override
    protected DetermineBasalAdapter provideDetermineBasalAdapter() {
        DetermineBasalAdapterSMBDynamicISFJS adapter = new DetermineBasalAdapterSMBDynamicISFJS(context, injector);
        // Looked up on every call rather than cached, so each adapter carries the value as it
        // stood when the adapter was built.
        TotalDailyDose tdd = tddCalculator.averageTDD(7);
        // adapter.tdd is package-private and reachable because both classes share a package. It
        // must be set before setData runs, since setData reads it. A zero total passes here but
        // fails setData's tdd > 0 check. For example, 40 U with adjustment 100, a 75-minute peak
        // and a BG of 150 gives 1800 / (40 × ln 3) ≈ 40.96, stored as 41.0.
        adapter.tdd = tdd == null ? null : tdd.getTotalAmount();
        // Only a null TDD is logged, with message text taken from resources. The adapter is still
        // returned, so the run goes ahead with the profile ISF.
        if (adapter.tdd == null) aapsLogger.debug(app.welmevo.core.interfaces.logging.LTag.APS,
                rh.gs(R.string.fallback_smb_no_tdd));
        return adapter;
    }
}
