/*
 * Asks the active pump for the time of its last data and turns the time since then into whole
 * minutes for TriggerNumber to compare. A time of 0 counts as no data and gives null.
 */
package app.welmevo.plugins.automation.triggers;

import app.welmevo.plugins.automation.R;

import dagger.android.HasAndroidInjector;

/** The minutes since the pump last answered compared with a value. */
public class TriggerPumpLastConnection extends TriggerNumber {
    public TriggerPumpLastConnection(HasAndroidInjector injector) {
        // Starts at 30 minutes; the value may go from 0 to 1440.
        super(injector, 30, 0, 24 * 60);
    }

    @Override
    Double current() {
        long last = activePlugin.getActivePump().lastDataTime();
        // Truncates, so 89 999 ms since the last data gives 1.
        return last == 0 ? null : (double) ((dateUtil.now() - last) / 60_000L);
    }

    @Override
    String label() {
        return rh.gs(R.string.automation_trigger_pump_last_connection_label);
    }

    @Override
    int compared() {
        return R.string.automation_trigger_pump_last_connection_compared;
    }

    @Override
    public int friendlyName() {
        return R.string.automation_trigger_pump_last_connection_label;
    }

    @Override
    public int icon() {
        return R.drawable.ic_as;
    }
}
