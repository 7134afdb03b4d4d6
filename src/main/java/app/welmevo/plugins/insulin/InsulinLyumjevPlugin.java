/*
 * A fixed-peak variant of the oref insulin curve with a 45-minute peak. It supplies only the
 * plugin name, description, id and comment; the base class does the DIA handling and every
 * calculation.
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

/** Lyumjev: acts most 45 minutes after the dose. */
@Singleton
public class InsulinLyumjevPlugin extends InsulinOrefBasePlugin {
    @Inject
    public InsulinLyumjevPlugin(HasAndroidInjector injector, ResourceHelper rh, ProfileFunction profileFunction, RxBus rxBus,
            AAPSLogger aapsLogger, Config config, HardLimits hardLimits, UiInteraction uiInteraction) {
        // The name resource is also the one getComment returns, so the name and the comment show
        // the same text.
        super(injector, rh, profileFunction, rxBus, aapsLogger, config, hardLimits, uiInteraction, R.string.lyumjev,
                R.string.description_insulin_lyumjev);
    }

    @Override
    public InsulinType getId() {
        return InsulinType.OREF_LYUMJEV;
    }

    @Override
    public String getComment() {
        return rh.gs(R.string.lyumjev);
    }

    @Override
    public int getPeak() {
        // Minutes from dose to peak action; the base class turns this into the curve's time
        // constant tau.
        return 45;
    }
}
