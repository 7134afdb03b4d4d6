/*
 * Writes records reported by the pump to the repository, but only for the pump of record. That
 * pump is the first one to identify itself after connectNewPump clears the stored type and serial.
 * Boluses, carbs, temporary basals, extended boluses and therapy events go through writeIfNew,
 * which checks the pump's identity and skips a pump id already stored for that kind, so reading
 * the history again adds no duplicates. Starting a temporary basal or an extended bolus ends the
 * one running at that time by cutting its duration at the new start, and the stop methods do the
 * same with no successor. A daily total is updated in place when its amounts change.
 */
package app.welmevo.implementation.pump;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.TotalDailyDose;
import app.welmevo.database.entities.TraceableDBEntry;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.database.impl.AppRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The pump of record (type and serial number) is kept in the preferences. */
@Singleton
public class PumpSyncImplementation implements PumpSync {
    /**
     * These are preference keys. An empty or absent type means there is no pump of record yet.
     */
    private static final String ACTIVE_PUMP_TYPE = "active_pump_type";
    private static final String ACTIVE_PUMP_SERIAL = "active_pump_serial_number";
    private static final String ACTIVE_PUMP_CHANGE = "active_pump_change_timestamp";

    private final AAPSLogger aapsLogger;
    private final DateUtil dateUtil;
    private final SP sp;
    private final AppRepository repository;

    @Inject
    public PumpSyncImplementation(AAPSLogger aapsLogger, DateUtil dateUtil, SP sp, RxBus rxBus, ResourceHelper rh,
                                  ProfileFunction profileFunction, AppRepository repository, UserEntryLogger uel,
                                  ActivePlugin activePlugin) {
        this.aapsLogger = aapsLogger;
        this.dateUtil = dateUtil;
        this.sp = sp;
        this.repository = repository;
    }

    @Override
    public void connectNewPump() {
        // Clearing both lets the next verifyPumpIdentification adopt whichever pump identifies
        // first.
        sp.remove(ACTIVE_PUMP_TYPE);
        sp.remove(ACTIVE_PUMP_SERIAL);
        // Stores the time of the change, in milliseconds from dateUtil.
        sp.putLong(ACTIVE_PUMP_CHANGE, dateUtil.now());
        aapsLogger.debug(LTag.PUMP, "New pump: waiting for its identification");
    }

    @Override
    public synchronized boolean verifyPumpIdentification(PumpType pumpType, String pumpSerial) {
        String type = sp.getString(ACTIVE_PUMP_TYPE, "");
        // On the first identification after a clear, this pump becomes the pump of record and its
        // data is accepted.
        if (type.isEmpty()) {
            sp.putString(ACTIVE_PUMP_TYPE, pumpType.name());
            sp.putString(ACTIVE_PUMP_SERIAL, pumpSerial);
            aapsLogger.debug(LTag.PUMP, "Pump of record: " + pumpType.name() + " " + pumpSerial);
            return true;
        }
        // The type name and the serial must both match exactly. Anything else means the data is
        // rejected.
        if (type.equals(pumpType.name()) && sp.getString(ACTIVE_PUMP_SERIAL, "").equals(pumpSerial)) return true;
        aapsLogger.error(LTag.PUMP, "Not the pump of record: " + pumpType.name() + " " + pumpSerial);
        return false;
    }

    /**
     * Builds the identifiers that tie a record to its pump event. writeIfNew reads them back for
     * the duplicate check.
     */
    private static InterfaceIDs ids(long pumpId, PumpType pumpType, String pumpSerial) {
        InterfaceIDs ids = new InterfaceIDs();
        ids.setPumpId(pumpId);
        ids.setPumpType(pumpType);
        ids.setPumpSerial(pumpSerial);
        return ids;
    }

    /** Writes the record unless the pump of record stored its pump id already. */
    private synchronized boolean writeIfNew(TraceableDBEntry entry, Class<? extends TraceableDBEntry> kind) {
        // The ids were set by ids() on the entry just built, so the cast to PumpType holds for
        // every caller here.
        InterfaceIDs ids = entry.getInterfaceIDs_backing();
        PumpType pumpType = (PumpType) ids.getPumpType();
        // Records from any other pump are dropped and reported as not written.
        if (!verifyPumpIdentification(pumpType, ids.getPumpSerial())) return false;
        // Duplicates are looked up by record kind, pump id, type and serial, so one pump id may be
        // stored once for each kind.
        if (repository.findByPumpIds(kind, ids.getPumpId(), pumpType, ids.getPumpSerial()) != null) {
            aapsLogger.debug(LTag.PUMP, kind.getSimpleName() + " " + ids.getPumpId() + " is stored already");
            return false;
        }
        // The check and the insert both run under the instance lock, so two calls with the same
        // pump id can't both insert.
        repository.insertOrUpdate(entry);
        aapsLogger.debug(LTag.PUMP, "Stored " + kind.getSimpleName() + " " + ids.getPumpId());
        return true;
    }

    @Override
    public boolean addBolus(long timestamp, double amount, Bolus.Type type, long pumpId, PumpType pumpType,
                            String pumpSerial) {
        // The UTC offset is computed for the bolus time, not for the moment of writing.
        return writeIfNew(new Bolus(0, 0, -1, true, null, ids(pumpId, pumpType, pumpSerial), timestamp,
                DBEntry.utcOffsetAt(timestamp), amount, type, null, false, null), Bolus.class);
    }

    @Override
    public boolean addCarbs(long timestamp, double amount, long pumpId, PumpType pumpType, String pumpSerial) {
        // Carbs follow the same path as addBolus, and duplicates are checked only against stored
        // Carbs.
        return writeIfNew(new Carbs(0, 0, -1, true, null, ids(pumpId, pumpType, pumpSerial), timestamp,
                DBEntry.utcOffsetAt(timestamp), 0, amount, null), Carbs.class);
    }

    @Override
    public synchronized boolean startTemporaryBasal(long timestamp, double rate, long duration, boolean isAbsolute,
                                                    TemporaryBasal.Type type, long pumpId, PumpType pumpType,
                                                    String pumpSerial) {
        // Looked up before the write, so this is the basal running before the new one. It is ended
        // only if the new basal was actually stored.
        TemporaryBasal running = repository.getTemporaryBasalActiveAt(timestamp).blockingGet();
        boolean written = writeIfNew(new TemporaryBasal(0, 0, -1, true, null, ids(pumpId, pumpType, pumpSerial),
                timestamp, DBEntry.utcOffsetAt(timestamp), type, isAbsolute, rate, duration), TemporaryBasal.class);
        // The old basal gets the new basal's pump id as its end id. For example, if the old one
        // started at 10:00 and the new one at 10:20, the old duration becomes 1,200,000 ms.
        if (written && running != null) end(running, timestamp, pumpId);
        return written;
    }

    @Override
    public synchronized boolean stopTemporaryBasal(long timestamp, long endPumpId, PumpType pumpType,
                                                   String pumpSerial) {
        if (!verifyPumpIdentification(pumpType, pumpSerial)) return false;
        TemporaryBasal running = repository.getTemporaryBasalActiveAt(timestamp).blockingGet();
        // If nothing is running at that time there is nothing to stop, and the method returns
        // false.
        if (running == null) return false;
        end(running, timestamp, endPumpId);
        return true;
    }

    private void end(TemporaryBasal running, long timestamp, long endPumpId) {
        // Keeps the record's existing ids and adds the end id, or starts new ids when the record
        // has none.
        InterfaceIDs ids = running.getInterfaceIDs_backing() == null ? new InterfaceIDs()
                : running.getInterfaceIDs_backing();
        ids.setEndId(endPumpId);
        // Rewrites the same row, keeping its id, version and creation date, with the duration set
        // to the stop time minus the start.
        repository.insertOrUpdate(new TemporaryBasal(running.getId(), running.getVersion(), running.getDateCreated(),
                true, null, ids, running.getTimestamp(), running.getUtcOffset(), running.getType(),
                running.isAbsolute(), running.getRate(), timestamp - running.getTimestamp()));
    }

    @Override
    public synchronized boolean startExtendedBolus(long timestamp, double amount, long duration, long pumpId,
                                                   PumpType pumpType, String pumpSerial) {
        // Uses the same order as temporary basals: the running extended bolus is ended at the new
        // start only once the new one is stored.
        ExtendedBolus running = repository.getExtendedBolusActiveAt(timestamp).blockingGet();
        boolean written = writeIfNew(new ExtendedBolus(0, 0, -1, true, null, ids(pumpId, pumpType, pumpSerial),
                timestamp, DBEntry.utcOffsetAt(timestamp), duration, amount, false), ExtendedBolus.class);
        if (written && running != null) end(running, timestamp, pumpId);
        return written;
    }

    @Override
    public synchronized boolean stopExtendedBolus(long timestamp, long endPumpId, PumpType pumpType,
                                                  String pumpSerial) {
        if (!verifyPumpIdentification(pumpType, pumpSerial)) return false;
        ExtendedBolus running = repository.getExtendedBolusActiveAt(timestamp).blockingGet();
        if (running == null) return false;
        end(running, timestamp, endPumpId);
        return true;
    }

    /** What was given until timestamp stays; the rest of the amount is not given. */
    private void end(ExtendedBolus running, long timestamp, long endPumpId) {
        InterfaceIDs ids = running.getInterfaceIDs_backing() == null ? new InterfaceIDs()
                : running.getInterfaceIDs_backing();
        ids.setEndId(endPumpId);
        // The time actually delivered, in milliseconds.
        long duration = timestamp - running.getTimestamp();
        // The kept amount scales with the time delivered. For example, 3 U planned over 60 minutes
        // and stopped after 20 keeps 3 × 20 / 60 = 1 U. A zero planned duration gives 0 and so
        // avoids dividing by zero.
        double given = running.getDuration() > 0 ? running.getAmount() * duration / running.getDuration() : 0.0;
        repository.insertOrUpdate(new ExtendedBolus(running.getId(), running.getVersion(), running.getDateCreated(),
                true, null, ids, running.getTimestamp(), running.getUtcOffset(), duration, given,
                running.isEmulatingTempBasal()));
    }

    @Override
    public synchronized boolean addTotalDailyDose(long timestamp, double bolusAmount, double basalAmount,
                                                  double totalAmount, long pumpId, PumpType pumpType,
                                                  String pumpSerial) {
        if (!verifyPumpIdentification(pumpType, pumpSerial)) return false;
        // Daily totals skip writeIfNew, so a changed total replaces the stored one instead of
        // being ignored.
        TotalDailyDose stored = repository.findByPumpIds(TotalDailyDose.class, pumpId, pumpType, pumpSerial);
        // Uses exact double comparison. Identical amounts mean there is nothing to write, and the
        // method returns false.
        if (stored != null && stored.getBolusAmount() == bolusAmount && stored.getBasalAmount() == basalAmount
                && stored.getTotalAmount() == totalAmount) return false;
        // When updating, reuses the stored row's id and version and keeps its carbs, which this
        // method doesn't receive.
        repository.insertOrUpdate(new TotalDailyDose(stored == null ? 0 : stored.getId(),
                stored == null ? 0 : stored.getVersion(), -1, true, null, ids(pumpId, pumpType, pumpSerial), timestamp,
                DBEntry.utcOffsetAt(timestamp), basalAmount, bolusAmount, totalAmount,
                stored == null ? 0.0 : stored.getCarbs()));
        return true;
    }

    @Override
    public boolean addTherapyEvent(long timestamp, TherapyEvent.Type type, String note, long pumpId,
                                   PumpType pumpType, String pumpSerial) {
        // Also passes the pump type's name as a text field of the event. The glucose unit is
        // always MGDL.
        return writeIfNew(new TherapyEvent(0, 0, -1, true, null, ids(pumpId, pumpType, pumpSerial), timestamp,
                DBEntry.utcOffsetAt(timestamp), 0, type, note, pumpType.name(), null, null,
                ProfileSwitch.GlucoseUnit.MGDL), TherapyEvent.class);
    }
}
