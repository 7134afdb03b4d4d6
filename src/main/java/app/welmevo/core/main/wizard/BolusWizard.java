package app.welmevo.core.main.wizard;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.automation.Automation;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.ui.R;
import app.welmevo.database.entities.BolusCalculatorResult;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.ui.dialogs.BolusProgressDialog;
import app.welmevo.ui.dialogs.DialogFragmentWithDate;

import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The bolus calculator behind the wizard and quick wizard: the insulin for the carbs and for the
 * distance of the glucose from the target (with its trend), less the insulin on board, plus a
 * superbolus where asked, scaled by the percentage, then cut to the constraints.
 */
public class BolusWizard {
    /** The pump gives insulin in steps of this many units. */
    static final double BOLUS_STEP = 0.05;
    private static final long HOUR = 3600_000L;

    @Inject AAPSLogger aapsLogger;
    @Inject ResourceHelper rh;
    @Inject RxBus rxBus;
    @Inject SP sp;
    @Inject ProfileFunction profileFunction;
    @Inject ProfileUtil profileUtil;
    @Inject ConstraintsChecker constraintChecker;
    @Inject ActivePlugin activePlugin;
    @Inject CommandQueue commandQueue;
    @Inject Loop loop;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject DateUtil dateUtil;
    @Inject Config config;
    @Inject UserEntryLogger uel;
    /** Injected once the app has an automation plugin; nothing here uses it yet. */
    Automation automation;
    @Inject GlucoseStatusProvider glucoseStatusProvider;
    @Inject UiInteraction uiInteraction;
    @Inject PersistenceLayer persistenceLayer;
    @Inject DecimalFormatter decimalFormatter;

    // what the calculation was given
    public String profileName;
    public TemporaryTarget tempTarget;
    public int carbs;
    public double cob;
    public double bg;
    public double correction;
    public int percentageCorrection = 100;
    public boolean useBg;
    public boolean useCob;
    public boolean includeBolusIOB;
    public boolean includeBasalIOB;
    public boolean useSuperBolus;
    public boolean useTT;
    public boolean useTrend;
    public String notes = "";
    public int carbTime;

    // what it worked out, glucose in mg/dl
    public double sens;
    public double ic;
    public double targetBGLow;
    public double targetBGHigh;
    public double bgDiff;
    public double trend;
    public double insulinFromBG;
    public double insulinFromTrend;
    public double insulinFromCarbs;
    public double insulinFromCOB;
    public double insulinFromBolusIOB;
    public double insulinFromBasalIOB;
    public double insulinFromSuperBolus;
    public double totalBeforePercentageAdjustment;
    public double calculatedTotalInsulin;
    public double carbsEquivalent;
    public double insulinAfterConstraints;

    public BolusWizard(HasAndroidInjector injector) {
        injector.androidInjector().inject(this);
    }

    /**
     * Works the bolus out. bg (mg/dl, 0 for none), cob (g), the insulin on board from boluses and from
     * basals (U) and the trend (mg/dl per 5 minutes) are those of now; correction (U) is added after
     * the percentage.
     */
    public BolusWizard doCalc(Profile profile, String profileName, TemporaryTarget tempTarget, int carbs, double cob,
                              double bg, double trend, double bolusIob, double basalIob, double correction,
                              int percentageCorrection, boolean useBg, boolean useCob, boolean includeBolusIOB,
                              boolean includeBasalIOB, boolean useSuperBolus, boolean useTT, boolean useTrend,
                              String notes, int carbTime) {
        this.profileName = profileName;
        this.tempTarget = tempTarget;
        this.carbs = carbs;
        this.cob = cob;
        this.bg = bg;
        this.trend = trend;
        this.correction = correction;
        this.percentageCorrection = percentageCorrection;
        this.useBg = useBg;
        this.useCob = useCob;
        this.includeBolusIOB = includeBolusIOB;
        this.includeBasalIOB = includeBasalIOB;
        this.useSuperBolus = useSuperBolus;
        this.useTT = useTT;
        this.useTrend = useTrend;
        this.notes = notes == null ? "" : notes;
        this.carbTime = carbTime;

        long now = dateUtil.now();
        sens = profile.getIsfMgdl(now);
        ic = profile.getIc(now);
        boolean withTarget = useTT && tempTarget != null;
        targetBGLow = withTarget ? tempTarget.getLowTarget() : profile.getTargetLowMgdl(now);
        targetBGHigh = withTarget ? tempTarget.getHighTarget() : profile.getTargetHighMgdl(now);

        bgDiff = 0;
        if (bg > 0 && bg <= targetBGLow) bgDiff = bg - targetBGLow;
        else if (bg > 0 && bg >= targetBGHigh) bgDiff = bg - targetBGHigh;
        insulinFromBG = useBg && bg > 0 ? bgDiff / sens : 0.0;
        // the trend over the next 15 minutes
        insulinFromTrend = useTrend ? 3 * trend / sens : 0.0;
        insulinFromCarbs = carbs / ic;
        insulinFromCOB = useCob ? cob / ic : 0.0;
        insulinFromBolusIOB = includeBolusIOB ? -bolusIob : 0.0;
        insulinFromBasalIOB = includeBasalIOB ? -basalIob : 0.0;
        // a superbolus gives now the basal of the next two hours, which a zero temp basal then holds back
        insulinFromSuperBolus = useSuperBolus ? profile.getBasal(now) + profile.getBasal(now + HOUR) : 0.0;

        totalBeforePercentageAdjustment = insulinFromBG + insulinFromTrend + insulinFromCarbs + insulinFromCOB
                + insulinFromBolusIOB + insulinFromBasalIOB + insulinFromSuperBolus;
        double total = totalBeforePercentageAdjustment > 0
                ? totalBeforePercentageAdjustment * percentageCorrection / 100.0 : totalBeforePercentageAdjustment;
        total += correction;
        carbsEquivalent = total < 0 ? -total * ic : 0.0;
        calculatedTotalInsulin = Math.max(0.0, Math.round(total / BOLUS_STEP) * BOLUS_STEP);
        insulinAfterConstraints =
                constraintChecker.applyBolusConstraints(new Constraint<>(calculatedTotalInsulin)).value();
        aapsLogger.debug(LTag.UI, "Bolus wizard: " + calculatedTotalInsulin + " U, after constraints "
                + insulinAfterConstraints);
        return this;
    }

    /**
     * The change of glucose (mg/dl) per 5 minutes to the last of the readings (oldest first) from one 4 to 16
     * minutes before it.
     */
    public static double trendOf(List<GlucoseValue> readings) {
        if (readings.isEmpty()) return 0.0;
        GlucoseValue last = readings.get(readings.size() - 1);
        for (GlucoseValue earlier : readings) {
            long minutes = (last.getTimestamp() - earlier.getTimestamp()) / 60_000L;
            if (minutes >= 4 && minutes <= 16) return (last.getValue() - earlier.getValue()) * 5 / minutes;
        }
        return 0.0;
    }

    /** The record of the calculation, as the database keeps it. */
    public BolusCalculatorResult createBolusCalculatorResult(long time) {
        return new BolusCalculatorResult(time, targetBGLow, targetBGHigh, sens, ic, -insulinFromBolusIOB,
                includeBolusIOB,
                -insulinFromBasalIOB, includeBasalIOB, bg, useBg, bgDiff, insulinFromBG, trend, useTrend,
                        insulinFromTrend,
                cob, useCob, insulinFromCOB, carbs, true, insulinFromCarbs, correction, useSuperBolus,
                insulinFromSuperBolus, useTT && tempTarget != null, calculatedTotalInsulin, percentageCorrection,
                profileName, notes);
    }

    /** The lines of the confirmation: the insulin, the carbs and what else the bolus brings. */
    public List<String> confirmationLines() {
        List<String> lines = new ArrayList<>();
        if (insulinAfterConstraints > 0)
            lines.add(rh.gs(R.string.bolus) + ": " + decimalFormatter.to2Decimal(insulinAfterConstraints) + " "
                    + rh.gs(R.string.insulin_unit_shortname));
        if (Math.abs(insulinAfterConstraints - calculatedTotalInsulin) > 0.01)
            lines.add(rh.gs(R.string.bolus_constraint_applied_warn, calculatedTotalInsulin, insulinAfterConstraints));
        if (carbs > 0) lines.add(rh.gs(R.string.carbs) + ": " + carbs + " " + rh.gs(R.string.shortgram)
                + (carbTime != 0 ? " (" + carbTime + " min)" : ""));
        if (useSuperBolus) lines.add(rh.gs(R.string.superbolus));
        if (carbsEquivalent > 0) lines.add(rh.gs(app.welmevo.ui.R.string.missing_carbs,
                (int) Math.ceil(carbsEquivalent)));
        return lines;
    }

    /**
     * Asks to confirm, then records the calculation and has the pump give the bolus (and the carbs,
     * later ones apart); a superbolus also sets a zero temp basal for two hours.
     */
    public void confirmAndExecute(FragmentActivity activity) {
        if (insulinAfterConstraints <= 0 && carbs <= 0) {
            DialogFragmentWithDate.tell(activity, rh.gs(R.string.boluswizard), rh.gs(R.string.no_action_selected));
            return;
        }
        DialogFragmentWithDate.confirm(activity, rh.gs(R.string.boluswizard), String.join("\n", confirmationLines()),
                () -> execute(activity));
    }

    void execute(FragmentActivity activity) {
        long now = dateUtil.now();
        persistenceLayer.insertOrUpdateBolusCalculatorResult(createBolusCalculatorResult(now))
                .subscribeOn(Schedulers.io())
                .subscribe(id -> { }, error -> aapsLogger.error(LTag.DATABASE, "Bolus calculation not stored", error));
        if (useSuperBolus) {
            uel.log(UserEntry.Action.TEMP_BASAL, "BolusWizard", rh.gs(R.string.superbolus),
                    new ValueWithUnit("0", ValueWithUnit.Unit.PERCENT), new ValueWithUnit("120",
                            ValueWithUnit.Unit.MINUTE));
            commandQueue.tempBasalPercent(0, 120, null);
        }
        DetailedBolusInfo detailedBolusInfo = new DetailedBolusInfo();
        detailedBolusInfo.insulin = insulinAfterConstraints;
        detailedBolusInfo.carbs = carbTime == 0 ? carbs : 0;
        detailedBolusInfo.timestamp = now;
        detailedBolusInfo.notes = notes;
        if (detailedBolusInfo.insulin > 0 || detailedBolusInfo.carbs > 0)
            BolusProgressDialog.deliver(activity, commandQueue, uiInteraction, rh, detailedBolusInfo);
        if (carbTime != 0 && carbs > 0) {
            DetailedBolusInfo later = new DetailedBolusInfo();
            later.carbs = carbs;
            later.timestamp = now + carbTime * 60_000L;
            later.notes = notes;
            commandQueue.bolus(later, null);
        }
    }
}
