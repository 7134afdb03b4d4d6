/*
 * Fills up to six status views. Four show the hours since the last therapy event of a type, read
 * from the repository; two show the active pump's reservoir and battery levels. Each view is set
 * through view.post, so the text is set on the view's thread while the reads run on the caller's
 * thread. Each value is coloured by WarnColors against a warning and a critical threshold taken
 * from the preferences, with built-in defaults in hours, units or percent.
 */
package app.welmevo.plugins.main.general.overview.ui;

import android.widget.TextView;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.Pump;
import app.welmevo.core.interfaces.pump.WarnColors;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.utils.R;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.impl.AppRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The status lights: the age of the cannula, insulin, sensor and pump battery since their last change,
 * and the reservoir and battery levels, each coloured by its warning and critical thresholds.
 */
@Singleton
public class StatusLightHandler {
    /**
     * Milliseconds per hour as a double, so the age keeps its fraction when it is compared with
     * the thresholds.
     */
    private static final double HOUR = 3600_000.0;

    private final ResourceHelper rh;
    private final SP sp;
    private final DateUtil dateUtil;
    private final ActivePlugin activePlugin;
    private final WarnColors warnColors;
    private final AppRepository repository;
    private final DecimalFormatter decimalFormatter;

    @Inject
    public StatusLightHandler(ResourceHelper rh, SP sp, DateUtil dateUtil, ActivePlugin activePlugin,
                              WarnColors warnColors, Config config, AppRepository repository,
                              TddCalculator tddCalculator, DecimalFormatter decimalFormatter) {
        this.rh = rh;
        this.sp = sp;
        this.dateUtil = dateUtil;
        this.activePlugin = activePlugin;
        this.warnColors = warnColors;
        this.repository = repository;
        this.decimalFormatter = decimalFormatter;
    }

    /**
     * Reads the last changes from the database: call it off the main thread; the views are set on
     * theirs. A view may be null where the screen has none.
     */
    public void updateStatusLights(TextView cannulaAge, TextView insulinAge, TextView reservoirLevel,
                                   TextView sensorAge, TextView batteryAge, TextView batteryLevel) {
        Pump pump = activePlugin.getActivePump();
        // Defaults in hours, as warning and critical: cannula 48 and 72, insulin 72 and 144,
        // sensor and pump battery 216 and 240. The preferences override them.
        age(cannulaAge, TherapyEvent.Type.CANNULA_CHANGE, R.string.key_statuslights_cage_warning, 48,
                R.string.key_statuslights_cage_critical, 72);
        age(insulinAge, TherapyEvent.Type.INSULIN_CHANGE, R.string.key_statuslights_iage_warning, 72,
                R.string.key_statuslights_iage_critical, 144);
        age(sensorAge, TherapyEvent.Type.SENSOR_CHANGE, R.string.key_statuslights_sage_warning, 216,
                R.string.key_statuslights_sage_critical, 240);
        age(batteryAge, TherapyEvent.Type.PUMP_BATTERY_CHANGE, R.string.key_statuslights_bage_warning, 216,
                R.string.key_statuslights_bage_critical, 240);
        double reservoir = pump.getReservoirLevel();
        // Reservoir defaults: warning at 80 units, critical at 10. These are levels, where lower
        // is worse, which is why level uses the inverse colouring.
        level(reservoirLevel, reservoir, decimalFormatter.to0Decimal(reservoir)
                        + rh.gs(app.welmevo.core.ui.R.string.insulin_unit_shortname),
                sp.getDouble(app.welmevo.plugins.main.R.string.key_statuslights_res_warning, 80.0),
                sp.getDouble(app.welmevo.plugins.main.R.string.key_statuslights_res_critical, 10.0));
        int battery = pump.getBatteryLevel();
        // A negative battery level shows as "-"; e.g. 40 shows "40%". Defaults: warning at 25,
        // critical at 5.
        level(batteryLevel, battery, battery < 0 ? "-" : battery + "%",
                sp.getDouble(app.welmevo.plugins.main.R.string.key_statuslights_bat_warning, 25.0),
                sp.getDouble(app.welmevo.plugins.main.R.string.key_statuslights_bat_critical, 5.0));
    }

    private void age(TextView view, TherapyEvent.Type type, int warnKey, double warnDefault, int criticalKey,
                     double criticalDefault) {
        if (view == null) return;
        // blockingGet waits for the database on the calling thread, which is why this method must
        // run off the main thread. With no event of the type, the result is null.
        TherapyEvent event = repository.getLastTherapyEventByType(type).blockingGet();
        view.post(() -> {
            if (event == null) {
                view.setText("-");
                return;
            }
            // e.g. an event 50.5 hours old gives 50.5: the text uses the truncated 50, "2d 2h",
            // while the colour compares 50.5 with the thresholds.
            double hours = (dateUtil.now() - event.getTimestamp()) / HOUR;
            view.setText(ageText((long) hours));
            warnColors.setColor(view, hours, sp.getDouble(warnKey, warnDefault), sp.getDouble(criticalKey, criticalDefault));
        });
    }

    private void level(TextView view, double value, String text, double warn, double critical) {
        if (view == null) return;
        view.post(() -> {
            view.setText(text);
            // A negative value, shown as "-" for the battery, is left without a colour.
            if (value >= 0) warnColors.setColorInverse(view, value, warn, critical);
        });
    }

    /** Days and hours, as "2d 5h"; under a day only the hours. */
    private static String ageText(long hours) {
        // e.g. 50 gives "2d 2h" and 23 gives "23h"; a negative age, from an event dated in the
        // future, takes the hours branch.
        return hours >= 24 ? hours / 24 + "d " + hours % 24 + "h" : hours + "h";
    }
}
