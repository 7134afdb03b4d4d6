/*
 * A constraint plugin that narrows the values handed to it. Each method receives a Constraint, may
 * lower it with a reason that names this plugin, and returns that same object. Closed loop is
 * refused unless the stored APS mode is "closed" or "lgs", and is always refused on a dev build.
 * Bolus and extended bolus are capped by the stored max bolus, and basal rate and basal percent by
 * the hard limit of the basal rate.
 */
package app.welmevo.plugins.constraints.safety;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.constraints.PluginConstraints;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.plugins.constraints.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Keeps the app within the user's settings: the loop closes only in closed (or low glucose suspend) mode. */
@Singleton
public class SafetyPlugin extends PluginBase implements PluginConstraints {
    /**
     * These two stored modes are the only ones that let the loop close; any other value, including
     * the default "open", turns it off.
     */
    private static final String APS_MODE_CLOSED = "closed";
    private static final String APS_MODE_LGS = "lgs";

    private final SP sp;
    private final Config config;
    private final HardLimits hardLimits;

    @Inject
    public SafetyPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh, SP sp,
                        ConstraintsChecker constraintChecker, ActivePlugin activePlugin, HardLimits hardLimits,
                        Config config, IobCobCalculator iobCobCalculator, DateUtil dateUtil,
                        UiInteraction uiInteraction, DecimalFormatter decimalFormatter) {
        super(new PluginDescription()
                .mainType(PluginType.CONSTRAINTS)
                .neverVisible(true)
                .alwaysEnabled(true)
                .showInList(false)
                .pluginName(R.string.safety)
                .preferencesId(R.xml.pref_safety),
                aapsLogger, rh, injector);
        this.sp = sp;
        this.config = config;
        this.hardLimits = hardLimits;
    }

    public Constraint<Boolean> isClosedLoopAllowed(Constraint<Boolean> value) {
        // Defaults to "open" when nothing is stored, so without a chosen mode closed loop is
        // refused.
        String mode = sp.getString(app.welmevo.core.utils.R.string.key_aps_mode, "open");
        // The mode check and the dev build check run one after the other with no early return, so
        // both can set false on the same constraint.
        if (!APS_MODE_CLOSED.equals(mode) && !APS_MODE_LGS.equals(mode))
            value.set(false, rh.gs(R.string.closedmodedisabledinpreferences), this);
        if (config.isDev())
            value.set(false, rh.gs(R.string.closed_loop_disabled_on_dev_branch), this);
        return value;
    }

    /** Not above the max bolus of the preferences. */
    @Override
    public Constraint<Double> applyBolusConstraints(Constraint<Double> insulin) {
        // With no stored value the cap is 3.0; e.g. a request of 5.0 U then ends at 3.0, while 2.0
        // stays as it is. The reason text carries the cap value.
        double maxBolus = sp.getDouble(app.welmevo.core.utils.R.string.key_treatmentssafety_maxbolus, 3.0);
        insulin.setIfSmaller(maxBolus, rh.gs(R.string.maxvalueinpreferences, maxBolus), this);
        return insulin;
    }

    /** Not above the hard limit of the basal rate. */
    @Override
    public Constraint<Double> applyBasalConstraints(Constraint<Double> absoluteRate, Profile profile) {
        double maxBasal = hardLimits.maxBasal();
        // The cap comes only from the hard limits; the profile argument is not used here.
        absoluteRate.setIfSmaller(maxBasal, rh.gs(R.string.hardlimit, maxBasal), this);
        return absoluteRate;
    }

    /** Not above the percent of the profile's basal now that the hard limit of the basal rate allows. */
    @Override
    public Constraint<Integer> applyBasalPercentConstraints(Constraint<Integer> percentRate, Profile profile) {
        // Without a profile there is no basal to scale, so the percent is returned untouched.
        if (profile == null) return percentRate;
        double maxBasal = hardLimits.maxBasal();
        // The hard limit as a percent of the profile's basal now, truncated by the int cast; e.g.
        // a limit of 2.0 and a basal of 0.8 give 2.0 / 0.8 * 100 = 250. A basal of 0 divides to
        // Infinity, which the cast turns into Integer.MAX_VALUE.
        percentRate.setIfSmaller((int) (maxBasal / profile.getBasal() * 100), rh.gs(R.string.hardlimit, maxBasal),
                this);
        return percentRate;
    }

    /** As a bolus. */
    @Override
    public Constraint<Double> applyExtendedBolusConstraints(Constraint<Double> insulin) {
        return applyBolusConstraints(insulin);
    }
}
