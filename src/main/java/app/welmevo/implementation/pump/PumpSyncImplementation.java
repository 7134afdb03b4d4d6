package app.welmevo.implementation.pump;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.insulin.Insulin;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.database.impl.AppRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The pump of record (type and serial number) is kept in the preferences; records of another pump
 * are refused. A record the pump already reported (same pump id) is not stored twice. Writes block:
 * drivers call from their own threads.
 */
@Singleton
public class PumpSyncImplementation implements PumpSync {
    private static final String ACTIVE_PUMP_TYPE = "active_pump_type";
    private static final String ACTIVE_PUMP_SERIAL = "active_pump_serial_number";
    private static final String ACTIVE_PUMP_CHANGE = "active_pump_change_timestamp";

    private final AAPSLogger aapsLogger;
    private final DateUtil dateUtil;
    private final SP sp;
    private final AppRepository repository;
    private final ActivePlugin activePlugin;

    @Inject
    public PumpSyncImplementation(AAPSLogger aapsLogger, DateUtil dateUtil, SP sp, RxBus rxBus, ResourceHelper rh,
                                  ProfileFunction profileFunction, AppRepository repository, UserEntryLogger uel,
                                  ActivePlugin activePlugin) {
        this.aapsLogger = aapsLogger;
        this.dateUtil = dateUtil;
        this.sp = sp;
        this.repository = repository;
        this.activePlugin = activePlugin;
    }

    @Override
    public void connectNewPump() {
        sp.remove(ACTIVE_PUMP_TYPE);
        sp.remove(ACTIVE_PUMP_SERIAL);
        sp.putLong(ACTIVE_PUMP_CHANGE, dateUtil.now());
        aapsLogger.debug(LTag.PUMP, "New pump: waiting for its identification");
    }

    @Override
    public synchronized boolean verifyPumpIdentification(PumpType type, String serialNumber) {
        String storedType = sp.getString(ACTIVE_PUMP_TYPE, "");
        if (storedType.isEmpty()) {
            sp.putString(ACTIVE_PUMP_TYPE, type.name());
            sp.putString(ACTIVE_PUMP_SERIAL, serialNumber);
            aapsLogger.debug(LTag.PUMP, "Pump of record: " + type + " " + serialNumber);
            return true;
        }
        boolean same = storedType.equals(type.name()) && sp.getString(ACTIVE_PUMP_SERIAL, "").equals(serialNumber);
        if (!same) aapsLogger.error(LTag.PUMP, "Records of " + type + " " + serialNumber + " refused: not the pump of record");
        return same;
    }

    @Override
    public boolean syncBolusWithPumpId(long timestamp, double amount, Bolus.Type type, long pumpId, PumpType pumpType,
                                       String pumpSerial) {
        if (!verifyPumpIdentification(pumpType, pumpSerial)) return false;
        for (Bolus stored : repository.getBolusesFromTime(timestamp).blockingGet())
            if (isFromPump(stored.getInterfaceIDs(), pumpId, pumpType, pumpSerial)) return true;
        Insulin insulin = activePlugin.getActiveInsulin();
        InsulinConfiguration configuration = insulin == null ? null : new InsulinConfiguration(
                insulin.getFriendlyName(), (long) (insulin.getDia() * 3_600_000L), insulin.getPeak() * 60_000L);
        Bolus bolus = new Bolus(timestamp, amount, type, null, false, configuration);
        setPumpIds(bolus.getInterfaceIDs(), pumpId, pumpType, pumpSerial);
        repository.insertOrUpdate(bolus);
        aapsLogger.debug(LTag.PUMP, "Bolus recorded: " + amount + " U " + type + " pumpId " + pumpId);
        return true;
    }

    @Override
    public boolean syncTemporaryBasalWithPumpId(long timestamp, double rate, long duration, boolean isAbsolute,
                                                TemporaryBasal.Type type, long pumpId, PumpType pumpType,
                                                String pumpSerial) {
        if (!verifyPumpIdentification(pumpType, pumpSerial)) return false;
        TemporaryBasal running = repository.getTemporaryBasalActiveAt(timestamp).blockingGet();
        if (running != null) {
            if (isFromPump(running.getInterfaceIDs(), pumpId, pumpType, pumpSerial)) return true;
            end(running, timestamp, pumpId);
        }
        TemporaryBasal temporaryBasal = new TemporaryBasal(timestamp, type, isAbsolute, rate, duration);
        setPumpIds(temporaryBasal.getInterfaceIDs(), pumpId, pumpType, pumpSerial);
        repository.insertOrUpdate(temporaryBasal);
        aapsLogger.debug(LTag.PUMP, "Temporary basal recorded: " + rate + (isAbsolute ? " U/h " : " % ") + duration + " ms");
        return true;
    }

    @Override
    public boolean syncStopTemporaryBasalWithPumpId(long timestamp, long endPumpId, PumpType pumpType, String pumpSerial) {
        if (!verifyPumpIdentification(pumpType, pumpSerial)) return false;
        TemporaryBasal running = repository.getTemporaryBasalActiveAt(timestamp).blockingGet();
        if (running == null) return false;
        end(running, timestamp, endPumpId);
        return true;
    }

    /** Stores the running temporary basal cut to end at timestamp. */
    private void end(TemporaryBasal running, long timestamp, long endPumpId) {
        TemporaryBasal ended = new TemporaryBasal(running.getId(), running.getVersion(), running.getDateCreated(),
                running.isValid(), running.getReferenceId(), running.getInterfaceIDs(), running.getTimestamp(),
                running.getUtcOffset(), running.getType(), running.isAbsolute(), running.getRate(),
                timestamp - running.getTimestamp());
        ended.getInterfaceIDs().setEndId(endPumpId);
        repository.insertOrUpdate(ended);
        aapsLogger.debug(LTag.PUMP, "Temporary basal ended after " + ended.getDuration() + " ms");
    }

    private static boolean isFromPump(InterfaceIDs ids, long pumpId, PumpType pumpType, String pumpSerial) {
        return ids.getPumpId() != null && ids.getPumpId() == pumpId && ids.getPumpType() == pumpType
                && pumpSerial.equals(ids.getPumpSerial());
    }

    private static void setPumpIds(InterfaceIDs ids, long pumpId, PumpType pumpType, String pumpSerial) {
        ids.setPumpId(pumpId);
        ids.setPumpType(pumpType);
        ids.setPumpSerial(pumpSerial);
    }
}
