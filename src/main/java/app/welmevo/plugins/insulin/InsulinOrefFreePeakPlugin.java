/*
 * An oref insulin whose peak comes from a stored setting instead of a constant. getPeak reads and
 * clamps the setting on every call, so a changed setting affects the next IOB calculation and the
 * shown comment at once.
 */
package app.welmevo.plugins.insulin;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.HardLimits;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/** An insulin whose peak the user sets (35 to 120 minutes, 75 until set). */
@Singleton
public class InsulinOrefFreePeakPlugin extends InsulinOrefBasePlugin {
    static final int DEFAULT_PEAK = 75;
    static final int MIN_PEAK = 35;
    static final int MAX_PEAK = 120;

    private final SP sp;

    @Inject
    public InsulinOrefFreePeakPlugin(HasAndroidInjector injector, SP sp, ResourceHelper rh,
            ProfileFunction profileFunction, RxBus rxBus, AAPSLogger aapsLogger, Config config,
            HardLimits hardLimits, UiInteraction uiInteraction) {
        super(injector, rh, profileFunction, rxBus, aapsLogger, config, hardLimits, uiInteraction,
                R.string.free_peak_oref, R.string.description_insulin_free_peak);
        this.sp = sp;
        // Set after super, because pluginDescription is built there; it gives this variant its own
        // preference screen.
        pluginDescription.preferencesId(R.xml.pref_insulinoreffreepeak);
    }

    @Override
    public InsulinType getId() {
        return InsulinType.OREF_FREE_PEAK;
    }

    @Override
    public String getComment() {
        // Shows the clamped peak that the calculations use, which may differ from the stored
        // value.
        return rh.gs(R.string.insulin_peak_time) + ": " + getPeak();
    }

    @Override
    public int getPeak() {
        int peak = sp.getInt(app.welmevo.core.utils.R.string.key_insulin_oref_peak, DEFAULT_PEAK);
        // Clamp examples: a stored 20 gives 35, 200 gives 120, and 90 stays 90.
        return Math.max(MIN_PEAK, Math.min(MAX_PEAK, peak));
    }
}
