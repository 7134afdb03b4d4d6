package app.welmevo.core.main.wizard;

import javax.inject.Inject;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import dagger.android.HasAndroidInjector;

/**
 * One quick wizard button: the fields its factory and injector write. Its text, carbs and time of
 * day come with the quick wizard screens.
 */
public class QuickWizardEntry {

    @Inject AAPSLogger aapsLogger;
    @Inject SP sp;
    @Inject ProfileFunction profileFunction;
    @Inject Loop loop;
    @Inject IobCobCalculator iobCobCalculator;
    @Inject PersistenceLayer persistenceLayer;
    @Inject DateUtil dateUtil;
    @Inject GlucoseStatusProvider glucoseStatusProvider;

    /** The factory writes the fields after this. */
    @Inject
    public QuickWizardEntry(HasAndroidInjector injector) {
    }
}
