/*
 * Gives the low and high glucose range marks and the eating-soon, activity and hypo targets, with
 * their durations, from the settings. When a setting is unset it falls back to a fixed default in
 * mg/dl or minutes. Glucose values pass through mark, which converts them to the user's unit.
 * Durations pass through duration, which reads whole minutes.
 */
package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.utils.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The range marks as set in the settings, else 72 and 180 mg/dl. */
@Singleton
public class DefaultValueHelperImpl implements DefaultValueHelper {
    /**
     * Defaults are kept in mg/dl and converted by mark, so they come out in whichever unit the
     * user has chosen.
     */
    private static final double LOW_MARK_MGDL = 72.0;
    private static final double HIGH_MARK_MGDL = 180.0;

    private final SP sp;
    private final ProfileUtil profileUtil;

    @Inject
    public DefaultValueHelperImpl(SP sp, ProfileUtil profileUtil) {
        this.sp = sp;
        this.profileUtil = profileUtil;
    }

    @Override
    public double determineLowLine() {
        return mark(R.string.key_low_mark, LOW_MARK_MGDL);
    }

    @Override
    public double determineHighLine() {
        return mark(R.string.key_high_mark, HIGH_MARK_MGDL);
    }

    private double mark(int key, double defaultMgdl) {
        // A missing key reads as 0.0, so a stored value of zero or less means the setting is unset
        // and the default is used.
        double value = sp.getDouble(key, 0.0);
        // valueInCurrentUnitsDetect takes anything under 35 as mmol/L. A stored 4.0 is converted
        // from mmol/L and a stored 80 is read as mg/dl; either way the result is in the user's
        // unit.
        return value > 0 ? profileUtil.valueInCurrentUnitsDetect(value) : profileUtil.fromMgdlToUnits(defaultMgdl);
    }

    @Override
    public double determineEatingSoonTT() {
        return mark(R.string.key_eatingsoon_target, 90.0);
    }

    @Override
    public int determineEatingSoonTTDuration() {
        return duration(R.string.key_eatingsoon_duration, 45);
    }

    @Override
    public double determineActivityTT() {
        return mark(R.string.key_activity_target, 140.0);
    }

    @Override
    public int determineActivityTTDuration() {
        return duration(R.string.key_activity_duration, 90);
    }

    @Override
    public double determineHypoTT() {
        return mark(R.string.key_hypo_target, 160.0);
    }

    @Override
    public int determineHypoTTDuration() {
        return duration(R.string.key_hypo_duration, 60);
    }

    private int duration(int key, int defaultMinutes) {
        // Here the default is also the read fallback. A stored value of 0 or less still falls
        // back, and a fraction is cut off, so 45.9 gives 45 minutes.
        double value = sp.getDouble(key, defaultMinutes);
        return value > 0 ? (int) value : defaultMinutes;
    }
}
