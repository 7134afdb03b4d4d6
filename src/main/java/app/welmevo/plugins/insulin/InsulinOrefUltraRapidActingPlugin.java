/*
 * A fixed-peak oref insulin with a 55-minute peak, between the 45- and 75-minute variants. It
 * supplies only the name, description, id and comment; the base class does the rest.
 */
package app.welmevo.plugins.insulin;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.HardLimits;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Ultra-rapid insulin (Fiasp): acts most 55 minutes after the dose. */
@Singleton
public class InsulinOrefUltraRapidActingPlugin extends InsulinOrefBasePlugin {
    @Inject
    public InsulinOrefUltraRapidActingPlugin(HasAndroidInjector injector, ResourceHelper rh, ProfileFunction profileFunction, RxBus rxBus,
            AAPSLogger aapsLogger, Config config, HardLimits hardLimits, UiInteraction uiInteraction) {
        super(injector, rh, profileFunction, rxBus, aapsLogger, config, hardLimits, uiInteraction, R.string.ultra_rapid_oref,
                R.string.description_insulin_ultra_rapid);
    }

    @Override
    public InsulinType getId() {
        return InsulinType.OREF_ULTRA_RAPID_ACTING;
    }

    @Override
    public String getComment() {
        // The comment comes from its own resource, separate from the plugin name.
        return rh.gs(R.string.ultra_fast_acting_insulin_comment);
    }

    @Override
    public int getPeak() {
        // An earlier peak gives a shorter tau: with a 5-hour DIA, tau = 55*(1-55/300)/(1-110/300)
        // ≈ 70.9 minutes, against 112.5 for a 75-minute peak.
        return 55;
    }
}
