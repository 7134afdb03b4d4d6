/*
 * A singleton task registered under TaskFunc.READ_BOLUS_FINISH_TIME that adds no request to what
 * TaskBase gives.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReadBolusFinishTimeTask extends TaskBase {

    @Inject
    public ReadBolusFinishTimeTask() {
        super(TaskFunc.READ_BOLUS_FINISH_TIME);
    }
}
