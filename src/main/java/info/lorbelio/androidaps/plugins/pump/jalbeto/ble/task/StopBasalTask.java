/*
 * A singleton task registered under TaskFunc.STOP_BASAL; it holds injected collaborators in fields
 * and adds no request of its own to TaskBase.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StopBasalTask extends TaskBase {
    @Inject IPreferenceManager pm;
    @Inject CommandQueue commandQueue;
    @Inject AAPSLogger aapsLogger;
    @Inject PumpSync pumpSync;
    @Inject UserEntryLogger uel;
    @Inject UpdateConnectionTask updateConnectionTask;

    @Inject
    public StopBasalTask() {
        super(TaskFunc.STOP_BASAL);
    }
}
