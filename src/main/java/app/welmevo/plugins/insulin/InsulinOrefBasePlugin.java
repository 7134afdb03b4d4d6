/*
 * Shared core of the oref insulin plugins: each subclass supplies only a peak, an id and a
 * comment. This class registers the plugin, turns the profile's insulin end time into a DIA, and
 * computes insulin on board and activity for one dose. getDia clamps the DIA to MIN_DIA and warns,
 * at most hourly, when the profile asks for less.
 */
package app.welmevo.plugins.insulin;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.insulin.Insulin;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import dagger.android.HasAndroidInjector;

/**
 * The oref insulins: an exponential action curve that peaks peak minutes after the dose and ends after
 * the DIA, which is at least 5 hours.
 */
public abstract class InsulinOrefBasePlugin extends PluginBase implements Insulin {
    public static final double MIN_DIA = 5.0;
    static final int NOTIFICATION_SHORT_DIA = 21;

    protected final ProfileFunction profileFunction;
    protected final UiInteraction uiInteraction;
    /**
     * Time of the last short-DIA notice; it starts at 0, so the first short reading warns at once.
     */
    private long lastWarned;

    protected InsulinOrefBasePlugin(HasAndroidInjector injector, ResourceHelper rh, ProfileFunction profileFunction,
                                    RxBus rxBus, AAPSLogger aapsLogger, Config config, HardLimits hardLimits,
                                    UiInteraction uiInteraction, int name, int description) {
        super(new PluginDescription()
                        .mainType(PluginType.INSULIN)
                        .fragmentClass(InsulinFragment.class.getName())
                        .pluginIcon(R.drawable.ic_insulin)
                        .pluginName(name)
                        .shortName(R.string.insulin_shortname)
                        .visibleByDefault(false)
                        .description(description),
                aapsLogger, rh, injector);
        this.profileFunction = profileFunction;
        this.uiInteraction = uiInteraction;
    }

    @Override
    public String getFriendlyName() {
        return getName();
    }

    @Override
    public double getDia() {
        Profile profile = profileFunction.getProfile();
        // Converts milliseconds to hours: 18,000,000 ms gives 5.0. Without a profile, the floor is
        // used.
        double dia = profile == null ? MIN_DIA : profile.getInsulinConfiguration().getInsulinEndTime() / 3600_000.0;
        if (dia >= MIN_DIA) return dia;
        // At most one notice per hour; a DIA of 4 still returns 5.
        if (System.currentTimeMillis() - lastWarned > 60 * 60_000L) {
            lastWarned = System.currentTimeMillis();
            uiInteraction.addNotification(NOTIFICATION_SHORT_DIA,
                    rh.gs(R.string.dia_too_short, dia, MIN_DIA), Notification.URGENT);
        }
        return MIN_DIA;
    }

    @Override
    public Iob iobCalcForTreatment(double amount, long elapsed, double dia) {
        // Total action time in minutes, never below 300 even if the caller passes a shorter DIA.
        // For any peak under 150 minutes, this keeps 1 - 2*peak/td above zero, so tau stays
        // positive.
        double td = Math.max(dia, MIN_DIA) * 60;
        double t = elapsed / 60_000.0;
        // Zero insulin, a dose in the future, or a dose past its end gives zero for both values.
        if (amount == 0 || t < 0 || t >= td) return new Iob(0, 0);
        double peak = getPeak();
        // Worked example, peak 75 and DIA 5: td = 300, tau = 75*0.75/0.5 = 112.5, a = 0.75, s ≈
        // 2.69, and at t = 0 the IOB formula returns the full amount.
        double tau = peak * (1 - peak / td) / (1 - 2 * peak / td);
        double a = 2 * tau / td;
        double s = 1 / (1 - a + (1 + a) * Math.exp(-td / tau));
        double activity = amount * s / (tau * tau) * t * (1 - t / td) * Math.exp(-t / tau);
        double iob = amount * (1 - s * (1 - a) * ((t * t / (tau * td * (1 - a)) - t / tau - 1) * Math.exp(-t / tau) + 1));
        return new Iob(iob, activity);
    }
}
