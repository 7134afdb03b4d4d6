package app.welmevo.plugins.main.iob.iobCobCalculator.data;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** What the calculation found at one 5-minute step of the glucose readings (mg/dl, grams, units). */
public class AutosensDataObject {
    @Inject AAPSLogger aapsLogger;
    @Inject SP sp;
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject DateUtil dateUtil;

    public long time;
    public double bg;
    /** Change since the reading 5 minutes before. */
    public double delta;
    /** Average change per 5 minutes over the last 15 minutes. */
    public double avgDelta;
    /** The change the insulin acting alone would have made in 5 minutes. */
    public double bgi;
    /** delta less bgi: what else moved the glucose. */
    public double deviation;
    public double iob;
    /** Carbs entered in this step. */
    public double carbsFromBolus;
    /** Carbs absorbed in this step. */
    public double absorbed;
    public double cob;
    /** Whether the step's carbs absorption was the minimal rate rather than the deviation. */
    public boolean usedMinCarbsImpact;
    /** Sensitivity ratio: 1 when nothing is known. */
    public double autosensRatio = 1.0;
    /** Oref1: slope of the deviations since the highest and lowest one of the last 45 minutes. */
    public double slopeFromMaxDeviation;
    public double slopeFromMinDeviation;

    public AutosensDataObject(HasAndroidInjector injector) {
        injector.androidInjector().inject(this);
    }

    @Override
    public String toString() {
        return "AutosensData: " + dateUtil.dateAndTimeString(time) + " bg=" + bg + " delta=" + delta + " bgi=" + bgi
                + " deviation=" + deviation + " iob=" + iob + " cob=" + cob + " absorbed=" + absorbed
                + " ratio=" + autosensRatio;
    }
}
