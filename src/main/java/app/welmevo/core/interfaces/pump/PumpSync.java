package app.welmevo.core.interfaces.pump;

import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;

/** How pump drivers write what their pump did into the database. */
public interface PumpSync {
    /** Another pump was chosen: the next pump that reports becomes the pump of record. */
    void connectNewPump();

    /**
     * Whether records of this pump are taken: true for the pump of record, or for any pump (which
     * then becomes the pump of record) after connectNewPump.
     */
    boolean verifyPumpIdentification(PumpType type, String serialNumber);

    /** Records a bolus the pump delivered; false if it was not recorded. */
    boolean syncBolusWithPumpId(long timestamp, double amount, Bolus.Type type, long pumpId, PumpType pumpType,
                                String pumpSerial);

    /** Records a temporary basal the pump started (a running one ends at timestamp); duration in ms. */
    boolean syncTemporaryBasalWithPumpId(long timestamp, double rate, long duration, boolean isAbsolute,
                                         TemporaryBasal.Type type, long pumpId, PumpType pumpType, String pumpSerial);

    /** Records that the running temporary basal ended at timestamp. */
    boolean syncStopTemporaryBasalWithPumpId(long timestamp, long endPumpId, PumpType pumpType, String pumpSerial);
}
