/*
 * Takes the carbs on board from the last autosens data the IOB/COB calculator returns for the name
 * "Automation" and hands them to TriggerNumber for the comparison, or null when the calculator has
 * no data.
 */
package app.welmevo.plugins.automation.triggers;

import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import dagger.android.HasAndroidInjector;

/** The carbs on board, in grams, compared with a value. */
public class TriggerCOB extends TriggerNumber {
    public TriggerCOB(HasAndroidInjector injector) {
        // Starts at 0 g; the value may go from 0 to 300.
        super(injector, 0, 0, 300);
    }

    @Override
    Double current() {
        AutosensDataObject data = iobCobCalculator.getLastAutosensData("Automation");
        return data == null ? null : data.cob;
    }

    @Override
    String label() {
        return rh.gs(R.string.triggercoblabel);
    }

    @Override
    int compared() {
        return R.string.cobcompared;
    }

    @Override
    public int friendlyName() {
        return R.string.triggercoblabel;
    }

    @Override
    public int icon() {
        return R.drawable.ic_as;
    }
}
