package app.welmevo.core.interfaces.pump;

import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.embedments.PumpType;

/**
 * How pump drivers write what their pump did into the database. Each record carries the pump's id
 * for it with the pump's type and serial number; a record whose pump id, type and serial are
 * stored already is not written again, and only the pump of record writes. Methods block: call
 * them off the main thread. Each returns whether it wrote.
 */
public interface PumpSync {
    /** Another pump was chosen: the pump of record is forgotten. */
    void connectNewPump();

    /** Whether this pump is the pump of record; with none recorded, it becomes the pump of record. */
    boolean verifyPumpIdentification(PumpType pumpType, String pumpSerial);

    boolean addBolus(long timestamp, double amount, Bolus.Type type, long pumpId, PumpType pumpType,
                     String pumpSerial);

    boolean addCarbs(long timestamp, double amount, long pumpId, PumpType pumpType, String pumpSerial);

    /** Starts a temporary basal (duration in ms); one still running at timestamp ends there. */
    boolean startTemporaryBasal(long timestamp, double rate, long duration, boolean isAbsolute,
                                TemporaryBasal.Type type, long pumpId, PumpType pumpType, String pumpSerial);

    /** Ends the temporary basal running at timestamp; endPumpId is the pump's id of the end. */
    boolean stopTemporaryBasal(long timestamp, long endPumpId, PumpType pumpType, String pumpSerial);

    /** Starts an extended bolus (duration in ms); one still running at timestamp ends there. */
    boolean startExtendedBolus(long timestamp, double amount, long duration, long pumpId, PumpType pumpType,
                               String pumpSerial);

    boolean stopExtendedBolus(long timestamp, long endPumpId, PumpType pumpType, String pumpSerial);

    /** Writes a day's total, or updates the stored one of this pump id when the amounts changed. */
    boolean addTotalDailyDose(long timestamp, double bolusAmount, double basalAmount, double totalAmount,
                              long pumpId, PumpType pumpType, String pumpSerial);

    boolean addTherapyEvent(long timestamp, TherapyEvent.Type type, String note, long pumpId, PumpType pumpType,
                            String pumpSerial);
}
