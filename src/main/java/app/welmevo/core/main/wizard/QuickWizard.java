package app.welmevo.core.main.wizard;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import dagger.android.HasAndroidInjector;

/** The quick wizard entries; they come with the quick wizard screens. */
@Singleton
public class QuickWizard {

    @Inject
    public QuickWizard(SP sp, HasAndroidInjector injector) {
    }
}
