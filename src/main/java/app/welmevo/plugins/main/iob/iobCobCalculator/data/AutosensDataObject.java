package app.welmevo.plugins.main.iob.iobCobCalculator.data;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** The IOB/COB calculator's data at one time: the carbs eaten until then, how much of them was absorbed, and what is left. */
public class AutosensDataObject {
    @Inject AAPSLogger aapsLogger;
    @Inject SP sp;
    @Inject ResourceHelper rh;
    @Inject ProfileFunction profileFunction;
    @Inject DateUtil dateUtil;

    public long time;
    /** Carbs (g) eaten within the longest absorption time before time. */
    public double carbsFromBolus;
    /** Of those, absorbed by time (g). */
    public double absorbed;
    /** Carbs on board at time (g). */
    public double cob;

    public AutosensDataObject(HasAndroidInjector injector, long time) {
        injector.androidInjector().inject(this);
        this.time = time;
    }
}
