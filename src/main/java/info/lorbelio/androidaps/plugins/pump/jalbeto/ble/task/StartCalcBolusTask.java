/*
 * A singleton task registered under TaskFunc.START_CALC_BOLUS that adds no request to what
 * TaskBase gives.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StartCalcBolusTask extends TaskBase {

    @Inject
    public StartCalcBolusTask() {
        super(TaskFunc.START_CALC_BOLUS);
    }
}
