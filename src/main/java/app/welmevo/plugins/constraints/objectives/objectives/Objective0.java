/*
 * Defines the first objective, id "config", as five tasks, each given the current time and
 * returning whether its condition holds at that moment. The conditions are a recent glucose
 * reading in the database, two stored flags, an enabled APS plugin and an enabled loop. The
 * lambdas read the injected fields when a task is checked, not when it is built in the
 * constructor.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.aps.APS;
import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.constraints.R;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Setting up: glucose readings come in, an algorithm and the loop are switched on, and the status of
 * a real pump and the readings reach Nightscout. Some tasks read the database: check them off the
 * main thread.
 */
public class Objective0 extends Objective {
    /**
     * Fifteen minutes in milliseconds: 15 * 60,000 = 900,000.
     */
    private static final long BG_MAX_AGE = 15 * 60_000L;

    @Inject
    ActivePlugin activePlugin;
    @Inject
    VirtualPump virtualPumpPlugin;
    @Inject
    PersistenceLayer persistenceLayer;
    @Inject
    Loop loop;
    @Inject
    IobCobCalculator iobCobCalculator;

    public Objective0(HasAndroidInjector injector) {
        super(injector, "config", R.string.objectives_0_objective, R.string.objectives_0_gate,
                R.string.objectives_0_learned);
        tasks.add(new Task(R.string.hasbgdata, this::hasRecentBg));
        tasks.add(new Task(R.string.objectives_bgavailableinns,
                now -> sp.getBoolean(app.welmevo.core.utils.R.string.key_objectives_bg_is_available_in_ns, false)));
        // Done only when the virtual pump is off and the stored flag is true; while the virtual
        // pump is enabled the task stays undone whatever the flag says.
        tasks.add(new Task(R.string.objectives_pumpstatusavailableinns, now -> !virtualPumpPlugin.isEnabled()
                && sp.getBoolean(app.welmevo.core.utils.R.string.key_objectives_pump_status_is_available_in_ns, false)));
        tasks.add(new Task(R.string.apsselected, now -> apsEnabled()));
        tasks.add(new Task(R.string.loopenabled, now -> loop.isEnabled()));
    }

    private boolean hasRecentBg(long now) {
        GlucoseValue last = persistenceLayer.getLastGlucoseValue().blockingGet();
        // No reading gives false. The age is taken as an absolute value, so a reading up to 15
        // minutes ahead of now also counts; e.g. now 1,000,000 and a reading at 200,000 give
        // 800,000 < 900,000, true.
        return last != null && Math.abs(now - last.getTimestamp()) < BG_MAX_AGE;
    }

    private boolean apsEnabled() {
        // Returns true at the first plugin of APS type that is both enabled and an APS; an empty
        // list gives false.
        for (PluginBase plugin : activePlugin.getSpecificPluginsList(PluginType.APS))
            if (plugin.isEnabled() && plugin instanceof APS) return true;
        return false;
    }
}
