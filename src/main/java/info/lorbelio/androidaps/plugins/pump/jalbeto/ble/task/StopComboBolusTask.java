/*
 * A singleton task registered under TaskFunc.STOP_COMBO_BOLUS that adds no request to what
 * TaskBase gives.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StopComboBolusTask extends TaskBase {

    @Inject
    public StopComboBolusTask() {
        super(TaskFunc.STOP_COMBO_BOLUS);
    }
}
