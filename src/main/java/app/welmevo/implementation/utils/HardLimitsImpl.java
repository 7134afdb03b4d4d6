package app.welmevo.implementation.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.core.utils.R;
import app.welmevo.database.impl.AppRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Limits by age group; the group is the age preference, adult when unset. */
@Singleton
public class HardLimitsImpl implements HardLimits {
    private static final int CHILD = 0;
    private static final int TEENAGE = 1;
    private static final int ADULT = 2;
    private static final int RESISTANT_ADULT = 3;
    private static final int PREGNANT = 4;

    // By age group, in the order above.
    private static final double[] MAX_BOLUS = {5.0, 10.0, 17.0, 25.0, 40.0};
    private static final double[] MAX_BASAL = {2.0, 5.0, 10.0, 12.0, 25.0};
    private static final double MIN_DIA = 5.0;
    private static final double MAX_DIA = 10.0;
    private static final double MIN_IC = 2.0;
    private static final double MAX_IC = 100.0;
    private static final double MIN_BASAL = 0.02;

    private final AAPSLogger aapsLogger;
    private final SP sp;
    private final ResourceHelper rh;
    private final Context context;

    @Inject
    public HardLimitsImpl(AAPSLogger aapsLogger, UiInteraction uiInteraction, SP sp, ResourceHelper rh,
                          Context context, AppRepository repository) {
        this.aapsLogger = aapsLogger;
        this.sp = sp;
        this.rh = rh;
        this.context = context;
    }

    private int ageGroup() {
        String age = sp.getString(R.string.key_age, "");
        if (age.equals(rh.gs(R.string.key_child))) return CHILD;
        if (age.equals(rh.gs(R.string.key_teenage))) return TEENAGE;
        if (age.equals(rh.gs(R.string.key_resistantadult))) return RESISTANT_ADULT;
        if (age.equals(rh.gs(R.string.key_pregnant))) return PREGNANT;
        return ADULT;
    }

    @Override
    public double minDia() {
        return MIN_DIA;
    }

    @Override
    public double maxDia() {
        return MAX_DIA;
    }

    @Override
    public double minIC() {
        return MIN_IC;
    }

    @Override
    public double maxIC() {
        return MAX_IC;
    }

    @Override
    public double maxBolus() {
        return MAX_BOLUS[ageGroup()];
    }

    @Override
    public double minBasal() {
        return MIN_BASAL;
    }

    @Override
    public double maxBasal() {
        return MAX_BASAL[ageGroup()];
    }

    @Override
    public boolean checkHardLimits(double value, int valueName, double lowLimit, double highLimit) {
        return value == verifyHardLimits(value, valueName, lowLimit, highLimit);
    }

    @Override
    public double verifyHardLimits(double value, int valueName, double lowLimit, double highLimit) {
        double limited = Math.max(lowLimit, Math.min(highLimit, value));
        if (limited != value) {
            String message = rh.gs(app.welmevo.core.ui.R.string.valueoutofrange, rh.gs(valueName))
                    + ": " + value + " -> " + limited;
            aapsLogger.error(LTag.CORE, message);
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
        }
        return limited;
    }
}
