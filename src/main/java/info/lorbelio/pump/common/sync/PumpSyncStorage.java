package info.lorbelio.pump.common.sync;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import javax.inject.Inject;

/**
 * Shared by the pump drivers that record what they asked for before the pump's history confirms it,
 * through PumpSync; its members come with those drivers.
 */
public class PumpSyncStorage {
    final PumpSync pumpSync;
    final SP sp;
    final AAPSLogger aapsLogger;

    @Inject
    public PumpSyncStorage(PumpSync pumpSync, SP sp, AAPSLogger aapsLogger) {
        this.pumpSync = pumpSync;
        this.sp = sp;
        this.aapsLogger = aapsLogger;
    }
}
