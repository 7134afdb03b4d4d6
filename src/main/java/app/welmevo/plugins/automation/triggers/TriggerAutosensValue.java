/*
 * Compares the latest autosens ratio, as a percentage, with a set number. The comparison, storage
 * and dialog come from TriggerNumber; this class supplies the reading, the labels and the icon.
 */
package app.welmevo.plugins.automation.triggers;

import app.welmevo.plugins.automation.R;
import app.welmevo.plugins.main.iob.iobCobCalculator.data.AutosensDataObject;

import dagger.android.HasAndroidInjector;

/** Autosens' ratio, in percent, compared with a value. */
public class TriggerAutosensValue extends TriggerNumber {
    public TriggerAutosensValue(HasAndroidInjector injector) {
        super(injector, 100, 0, 300);
    }

    @Override
    Double current() {
        AutosensDataObject data = iobCobCalculator.getLastAutosensData("Automation");
        // A ratio of 1.2 becomes 120. When there is no autosens data the reading is null rather
        // than a number.
        return data == null ? null : data.autosensRatio * 100;
    }

    @Override
    String label() {
        return rh.gs(R.string.autosenslabel);
    }

    @Override
    int compared() {
        return R.string.autosenscompared;
    }

    @Override
    public int friendlyName() {
        return R.string.autosenslabel;
    }

    @Override
    public int icon() {
        return R.drawable.ic_as;
    }
}
