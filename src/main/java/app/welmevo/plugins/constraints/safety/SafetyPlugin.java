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

/**
 * Keeps what other plugins ask for within the user's settings (max bolus, max carbs, max basal)
 * and the hard limits, never below 0; the loop closes only in closed mode, and SMB only when
 * switched on and the loop may close.
 */
@Singleton
public class SafetyPlugin extends PluginBase implements PluginConstraints {
    private static final String APS_MODE_CLOSED = "closed";
    private static final String APS_MODE_LGS = "lgs";

    private final SP sp;
    private final ConstraintsChecker constraintChecker;
    private final HardLimits hardLimits;
    private final Config config;
    private final DecimalFormatter decimalFormatter;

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
                .pluginName(R.string.safety),
                aapsLogger, rh, injector);
        this.sp = sp;
        this.constraintChecker = constraintChecker;
        this.hardLimits = hardLimits;
        this.config = config;
        this.decimalFormatter = decimalFormatter;
    }

    @Override
    public Constraint<Boolean> isClosedLoopAllowed(Constraint<Boolean> value) {
        String mode = sp.getString(app.welmevo.core.utils.R.string.key_aps_mode, "open");
        if (!APS_MODE_CLOSED.equals(mode) && !APS_MODE_LGS.equals(mode))
            value.set(false, rh.gs(R.string.closedmodedisabledinpreferences), this);
        if (config.isDev())
            value.set(false, rh.gs(R.string.closed_loop_disabled_on_dev_branch), this);
        return value;
    }

    @Override
    public Constraint<Boolean> isSMBModeEnabled(Constraint<Boolean> value) {
        if (!sp.getBoolean(app.welmevo.plugins.aps.R.string.key_use_smb, false))
            value.set(false, rh.gs(R.string.smbalwaysdisabled), this);
        if (!constraintChecker.isClosedLoopAllowed().value())
            value.set(false, rh.gs(R.string.smbnotallowedinopenloopmode), this);
        return value;
    }

    @Override
    public Constraint<Double> applyBasalConstraints(Constraint<Double> absoluteRate, Profile profile) {
        absoluteRate.setIfGreater(0.0, rh.gs(app.welmevo.core.ui.R.string.itmustbepositivevalue), this);
        limit(absoluteRate, sp.getDouble(app.welmevo.plugins.aps.R.string.key_openapsma_max_basal, 1.0),
                hardLimits.maxBasal());
        return absoluteRate;
    }

    @Override
    public Constraint<Double> applyBolusConstraints(Constraint<Double> insulin) {
        insulin.setIfGreater(0.0, rh.gs(app.welmevo.core.ui.R.string.itmustbepositivevalue), this);
        limit(insulin, sp.getDouble(app.welmevo.core.utils.R.string.key_treatmentssafety_maxbolus, 3.0),
                hardLimits.maxBolus());
        return insulin;
    }

    @Override
    public Constraint<Integer> applyCarbsConstraints(Constraint<Integer> carbs) {
        carbs.setIfGreater(0, rh.gs(app.welmevo.core.ui.R.string.itmustbepositivevalue), this);
        int maxCarbs = sp.getInt(app.welmevo.core.utils.R.string.key_treatmentssafety_maxcarbs, 48);
        carbs.setIfSmaller(maxCarbs, rh.gs(R.string.maxvalueinpreferences, maxCarbs + " g"), this);
        return carbs;
    }

    /** Lowers value to the user's setting and to the hard limit. */
    private void limit(Constraint<Double> value, double setting, double hardLimit) {
        value.setIfSmaller(setting, rh.gs(R.string.maxvalueinpreferences, decimalFormatter.to2Decimal(setting)), this);
        value.setIfSmaller(hardLimit, rh.gs(R.string.hardlimit, decimalFormatter.to2Decimal(hardLimit)), this);
    }
}
