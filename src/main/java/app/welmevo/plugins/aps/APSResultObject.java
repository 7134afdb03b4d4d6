/*
 * Holds one answer of the algorithm and turns it into what the loop and the APS screen use. parse
 * fills it from the script's JSON. applyConstraints then yields a separate object whose rate and
 * SMB have passed the constraint checker, with the checker's reasons joined into
 * constraintReasons. toString renders the request as the lines shown on the APS screen.
 */
package app.welmevo.plugins.aps;

import app.welmevo.core.interfaces.constraints.Constraint;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;

import dagger.android.HasAndroidInjector;

import org.json.JSONObject;

import javax.inject.Inject;

/**
 * What a run of the algorithm asks for: a temp basal (absolute rate and duration, a duration of 0
 * cancels the running one) and an SMB, with its reason and the script's full answer.
 */
public class APSResultObject {
    /**
     * These are filled by the constructor's injection call, so every instance, copies included,
     * needs the injector's graph.
     */
    @Inject public AAPSLogger aapsLogger;
    @Inject public ConstraintsChecker constraintChecker;
    @Inject public SP sp;
    @Inject public ActivePlugin activePlugin;
    @Inject public IobCobCalculator iobCobCalculator;
    @Inject public ProfileFunction profileFunction;
    @Inject public ResourceHelper rh;
    @Inject public DateUtil dateUtil;
    @Inject public DecimalFormatter decimalFormatter;

    protected final HasAndroidInjector injector;

    public long date;
    public String reason = "";
    public double rate;
    public int duration;
    public boolean isTempBasalRequested;
    public double smb;
    public int carbsReq;
    public int carbsReqWithin;
    public double targetBG;
    /**
     * Starts empty so that toString and the screen work before parse runs; parse replaces it with
     * the script's own object.
     */
    public JSONObject json = new JSONObject();
    /** The constraints applied on the loop's copy, as its screen lists them. */
    public String constraintReasons = "";

    public APSResultObject(HasAndroidInjector injector) {
        this.injector = injector;
        injector.androidInjector().inject(this);
    }

    /** Whether the pump has something to do. */
    public boolean isChangeRequested() {
        // An SMB counts only when it is positive, so a parsed 0 or missing units means no bolus.
        return isTempBasalRequested || smb > 0;
    }

    /** A copy with the rate and SMB lowered by the constraints (the rate to what the profile allows). */
    public APSResultObject applyConstraints(Profile profile) {
        // Fields are copied one by one. rate and smb stay at 0 in the copy unless their branch
        // below runs, and json is the same object, not a copy.
        APSResultObject copy = new APSResultObject(injector);
        copy.date = date;
        copy.reason = reason;
        copy.duration = duration;
        copy.isTempBasalRequested = isTempBasalRequested;
        copy.carbsReq = carbsReq;
        copy.carbsReqWithin = carbsReqWithin;
        copy.targetBG = targetBG;
        copy.json = json;
        StringBuilder reasons = new StringBuilder();
        if (isTempBasalRequested) {
            Constraint<Double> rateConstraint = constraintChecker.applyBasalConstraints(new Constraint<>(rate), profile);
            copy.rate = rateConstraint.value();
            reasons.append(rateConstraint.getReasons());
        }
        if (smb > 0) {
            Constraint<Double> smbConstraint = constraintChecker.applyBolusConstraints(new Constraint<>(smb));
            copy.smb = smbConstraint.value();
            // A newline goes between the two parts only when both have text. Rate reasons A and
            // SMB reasons B give A and B on two lines, while an empty rate part gives just B.
            if (reasons.length() > 0 && !smbConstraint.getReasons().isEmpty()) reasons.append('\n');
            reasons.append(smbConstraint.getReasons());
        }
        copy.constraintReasons = reasons.toString();
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        if (isTempBasalRequested) {
            // A requested temp with duration 0 is a cancel; otherwise a rate of 1.25 and a
            // duration of 30 give "Temp basal: 1.25 U/h for 30 min".
            if (duration == 0) text.append("Cancel temp basal\n");
            else text.append("Temp basal: ").append(decimalFormatter.to2Decimal(rate)).append(" U/h for ")
                    .append(duration).append(" min\n");
        } else text.append("No temp basal change\n");
        if (smb > 0) text.append("SMB: ").append(decimalFormatter.to2Decimal(smb)).append(" U\n");
        if (carbsReq > 0) text.append("Carbs required: ").append(carbsReq).append(" g within ")
                .append(carbsReqWithin).append(" min\n");
        return text.append("Reason: ").append(reason).toString();
    }

    /** Fills the fields from the script's answer. */
    protected void parse(JSONObject result) {
        json = result;
        // The date is the time of parsing, not a time read from the answer.
        date = dateUtil.now();
        // The reason falls back to the script's error text, which runScript puts in the answer
        // when the script fails, and then to an empty string.
        reason = result.optString("reason", result.optString("error", ""));
        // A temp basal counts as requested only when both rate and duration are present; this
        // method only ever sets the flag and never clears it.
        if (result.has("rate") && result.has("duration")) {
            isTempBasalRequested = true;
            rate = result.optDouble("rate", 0);
            duration = result.optInt("duration", 0);
        }
        smb = result.optDouble("units", 0);
        carbsReq = result.optInt("carbsReq", 0);
        carbsReqWithin = result.optInt("carbsReqWithin", 0);
        targetBG = result.optDouble("targetBG", 0);
    }
}
