/*
 * Binds TaskBase to TaskFunc.INTERNAL_SUSPEND as an injectable singleton, with the command queue,
 * logger, pump sync and user-entry logger injected alongside; it adds no methods to TaskBase.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InternalSuspendedTask extends TaskBase {
    @Inject CommandQueue commandQueue;
    @Inject AAPSLogger aapsLogger;
    @Inject PumpSync pumpSync;
    @Inject UserEntryLogger uel;

    @Inject
    public InternalSuspendedTask() {
        super(TaskFunc.INTERNAL_SUSPEND);
    }
}
