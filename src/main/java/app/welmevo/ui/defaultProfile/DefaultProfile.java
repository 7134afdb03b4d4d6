package app.welmevo.ui.defaultProfile;

import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.implementation.profile.EffectiveProfile;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The default profile of the profile helper, made from the patient's age, weight and total daily
 * dose by the common rules of thumb: a basal share of the TDD that grows with age, given evenly over
 * the day, a carb ratio of 500 / TDD and a sensitivity of 1800 / TDD mg/dl.
 */
public class DefaultProfile {
    static final long DAY = 24 * 3600_000L;
    /** The TDD per kg of weight, used when no TDD is given. */
    static final double TDD_PER_KG = 0.8;

    private final DateUtil dateUtil;

    @Inject
    public DefaultProfile(DateUtil dateUtil) {
        this.dateUtil = dateUtil;
    }

    /** The profile, or null when age (years), weight (kg) and TDD (U) give none. */
    public Profile profile(double age, double tdd, double weight, GlucoseUnit units) {
        if (age < 1 || age > 18) return null;
        if (tdd <= 0) tdd = weight * TDD_PER_KG;
        if (tdd <= 0) return null;
        double basalShare = age < 6 ? 0.35 : age < 12 ? 0.40 : 0.45;
        List<Block> basal = Collections.singletonList(new Block(DAY, basalShare * tdd / 24));
        return make("Default", basal, tdd, age < 6 ? 110 : 100, units, dateUtil);
    }

    /** A profile of the basal blocks and the carb ratio, sensitivity and target that the TDD gives. */
    static Profile make(String name, List<Block> basal, double tdd, double targetMgdl, GlucoseUnit units,
            DateUtil dateUtil) {
        boolean mmol = units == GlucoseUnit.MMOL;
        double isf = 1800 / tdd * (mmol ? GlucoseUnit.MGDL_TO_MMOLL : 1);
        double target = targetMgdl * (mmol ? GlucoseUnit.MGDL_TO_MMOLL : 1);
        ProfileSwitch profile = new ProfileSwitch(0, basal, Collections.singletonList(new Block(DAY, isf)),
                Collections.singletonList(new Block(DAY, 500 / tdd)), Collections.singletonList(new TargetBlock(DAY,
                        target, target)),
                mmol ? ProfileSwitch.GlucoseUnit.MMOL : ProfileSwitch.GlucoseUnit.MGDL, name, 0, 100, 0,
                new InsulinConfiguration("", 5 * 3600_000L, 75 * 60_000L));
        return new EffectiveProfile(profile, dateUtil);
    }
}
