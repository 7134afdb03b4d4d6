/*
 * Supplies fixed bounds for therapy settings. Only the highest basal rate depends on the age
 * group, which is read from the preferences on every call, so a changed setting applies at the
 * next call.
 */
package app.welmevo.implementation.utils;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.core.utils.R;
import app.welmevo.database.impl.AppRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The limits of the patient's age group, chosen in the preferences (adult by default). */
@Singleton
public class HardLimitsImpl implements HardLimits {
    /** Highest basal rate of each age group: child, teenage, adult, resistant adult, pregnant. */
    private static final double[] MAX_BASAL = {2.0, 5.0, 10.0, 12.0, 25.0};
    /**
     * Kept in the same order as MAX_BASAL, so the index of the matching key picks the limit.
     */
    private static final int[] AGE_KEYS = {R.string.key_child, R.string.key_teenage, R.string.key_adult,
            R.string.key_resistantadult, R.string.key_pregnant};

    private final SP sp;
    private final ResourceHelper rh;

    @Inject
    public HardLimitsImpl(AAPSLogger aapsLogger, UiInteraction uiInteraction, SP sp, ResourceHelper rh,
                          Context context, AppRepository repository) {
        this.sp = sp;
        this.rh = rh;
    }

    /**
     * Compares the stored preference with each key's string; an unmatched value gives index 2,
     * adult, as does an unset one through its default. E.g. the teenage key gives 1, so maxBasal
     * returns 5.0.
     */
    private int ageGroup() {
        String age = sp.getString(R.string.key_age, rh.gs(R.string.key_adult));
        for (int i = 0; i < AGE_KEYS.length; i++) if (rh.gs(AGE_KEYS[i]).equals(age)) return i;
        return 2;
    }

    @Override
    public double minDia() {
        return 5.0;
    }

    @Override
    public double maxDia() {
        return 10.0;
    }

    @Override
    public double minIC() {
        return 2.0;
    }

    @Override
    public double maxIC() {
        return 100.0;
    }

    @Override
    public double minIsf() {
        return 2.0;
    }

    @Override
    public double maxIsf() {
        return 1000.0;
    }

    @Override
    public double minBasal() {
        return 0.02;
    }

    @Override
    public double maxBasal() {
        return MAX_BASAL[ageGroup()];
    }

    @Override
    public double minTargetBg() {
        return 72.0;
    }

    @Override
    public double maxTargetBg() {
        return 225.0;
    }
}
