/*
 * Keeps every history record read from the pump and writes those not yet synced into the app's
 * database. A read cycle fetches from getHistoryStartTime, passes the decoded records to
 * addNewHistory, then calls processNewHistoryData, which syncs boluses and temp basals and
 * advances the stored time of the last record. Records the driver already stored when it gave them
 * are matched by time and value in PumpSyncStorage and only removed from there, so they are not
 * written twice. The synchronized methods share allHistory and newHistory under the instance lock.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.data;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.embedments.PumpType;

import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.MedtronicPumpHistoryDecoder;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.PumpHistoryEntry;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump.PumpHistoryEntryType;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;
import info.lorbelio.pump.common.sync.PumpSyncStorage;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The pump's history as read, and its records taken into the database once: a record newer than
 * the last one taken in is written through PumpSync, unless it is one the driver recorded itself
 * when it gave it (waiting in PumpSyncStorage), which it then confirms.
 */
@Singleton
public class MedtronicHistoryData {
    /**
     * Preference key holding the time of the newest record synced; it reads as 0 until the first
     * sync.
     */
    static final String LAST_HISTORY_RECORD = "medtronic_last_history_record_time";
    /**
     * One day in ms: 24 × 3 600 000 = 86 400 000.
     */
    private static final long LOOK_BACK = 24 * 3600_000L;
    /** How far apart the driver's record and the pump's may be, between the phone's clock and the pump's. */
    private static final long MATCH_WINDOW = 3 * 60_000L;

    private final HasAndroidInjector injector;
    private final AAPSLogger aapsLogger;
    private final SP sp;
    private final ResourceHelper rh;
    private final RxBus rxBus;
    private final ActivePlugin activePlugin;
    private final MedtronicUtil medtronicUtil;
    private final MedtronicPumpHistoryDecoder medtronicPumpHistoryDecoder;
    private final MedtronicPumpStatus medtronicPumpStatus;
    private final PumpSync pumpSync;
    private final PumpSyncStorage pumpSyncStorage;
    private final UiInteraction uiInteraction;

    /** Oldest first. */
    private final List<PumpHistoryEntry> allHistory = new ArrayList<>();
    /**
     * Records newer than the last sync, waiting for processNewHistoryData, which clears it.
     */
    private final List<PumpHistoryEntry> newHistory = new ArrayList<>();

    @Inject
    public MedtronicHistoryData(HasAndroidInjector injector, AAPSLogger aapsLogger, SP sp, ResourceHelper rh,
                                RxBus rxBus, ActivePlugin activePlugin, MedtronicUtil medtronicUtil,
                                MedtronicPumpHistoryDecoder medtronicPumpHistoryDecoder,
                                MedtronicPumpStatus medtronicPumpStatus, PumpSync pumpSync,
                                PumpSyncStorage pumpSyncStorage, UiInteraction uiInteraction) {
        this.injector = injector;
        this.aapsLogger = aapsLogger;
        this.sp = sp;
        this.rh = rh;
        this.rxBus = rxBus;
        this.activePlugin = activePlugin;
        this.medtronicUtil = medtronicUtil;
        this.medtronicPumpHistoryDecoder = medtronicPumpHistoryDecoder;
        this.medtronicPumpStatus = medtronicPumpStatus;
        this.pumpSync = pumpSync;
        this.pumpSyncStorage = pumpSyncStorage;
        this.uiInteraction = uiInteraction;
    }

    /** From when the history is to be read: the last record taken in, at most a day back. */
    public long getHistoryStartTime(long now) {
        // With nothing stored the key yields 0, so the day limit wins: now minus 86 400 000 ms.
        return Math.max(sp.getLong(LAST_HISTORY_RECORD, 0L), now - LOOK_BACK);
    }

    /** Keeps the records read (oldest first) that are not kept yet; those newer than the last taken in are new. */
    public synchronized void addNewHistory(List<PumpHistoryEntry> entries) {
        long last = sp.getLong(LAST_HISTORY_RECORD, 0L);
        for (PumpHistoryEntry entry : entries) {
            boolean known = false;
            // Each entry is checked against every kept record, so records repeated by overlapping
            // reads are dropped.
            for (PumpHistoryEntry kept : allHistory) known |= kept.isSame(entry);
            if (known) continue;
            allHistory.add(entry);
            // A record at exactly the last synced time is kept for display but not treated as new.
            if (entry.dateTime > last) newHistory.add(entry);
        }
    }

    /** Writes the new records through PumpSync, pairing each temp basal's rate with its duration. */
    public synchronized void processNewHistoryData() {
        long last = sp.getLong(LAST_HISTORY_RECORD, 0L);
        // Needs the device type that verifyConfiguration set; the serial goes with every record
        // written.
        PumpType pumpType = medtronicPumpStatus.medtronicDeviceType.pumpType;
        String serial = medtronicPumpStatus.serialNumber;
        for (PumpHistoryEntry entry : newHistory) {
            // Only boluses and temp basal rates are written; a duration record is reached through
            // durationOf, and other types only advance the last time.
            if (entry.entryType == PumpHistoryEntryType.Bolus) processBolus(entry, pumpType, serial);
            else if (entry.entryType == PumpHistoryEntryType.TempBasalRate)
                processTempBasal(entry, durationOf(entry), pumpType, serial);
            last = Math.max(last, entry.dateTime);
        }
        newHistory.clear();
        // Stored after the loop so the next read starts from the newest record handled.
        sp.putLong(LAST_HISTORY_RECORD, last);
    }

    private PumpHistoryEntry durationOf(PumpHistoryEntry rate) {
        // The pump stores rate and duration as two records with the same timestamp; the duration
        // is searched only among the new records, so a pair split across two reads finds none.
        for (PumpHistoryEntry entry : newHistory)
            if (entry.entryType == PumpHistoryEntryType.TempBasalDuration && entry.dateTime == rate.dateTime)
                return entry;
        return null;
    }

    private void processBolus(PumpHistoryEntry bolus, PumpType pumpType, String serial) {
        for (PumpSyncStorage.PumpDbEntry given : pumpSyncStorage.getBoluses()) {
            // Matches a driver bolus within three minutes either way and 0.01 U: a 2.5 U bolus at
            // 12:00:00 matches one stored at 12:02:30.
            if (Math.abs(given.date - bolus.dateTime) <= MATCH_WINDOW && Math.abs(given.value - bolus.amount) < 0.01) {
                aapsLogger.debug(LTag.PUMP, "Bolus of " + bolus.amount + " U recorded when it was given");
                // Only the first match is removed, so two equal boluses close together pair off
                // one each.
                pumpSyncStorage.removeBolusWithTemporaryId(given.temporaryId);
                return;
            }
        }
        pumpSync.addBolus(bolus.dateTime, bolus.amount, Bolus.Type.NORMAL, bolus.getPumpId(), pumpType, serial);
    }

    private void processTempBasal(PumpHistoryEntry rate, PumpHistoryEntry duration, PumpType pumpType, String serial) {
        // A rate without its duration record is skipped and not retried, because newHistory is
        // cleared after the loop.
        if (duration == null) return;
        // A zero duration is the pump's record of a cancel, so it ends the running temp basal at
        // that time.
        if (duration.durationMinutes == 0) {
            pumpSync.stopTemporaryBasal(rate.dateTime, rate.getPumpId(), pumpType, serial);
            return;
        }
        for (PumpSyncStorage.PumpDbEntry given : pumpSyncStorage.getTBRs()) {
            // The driver's record must also agree in duration and kind: isAbsolute true pairs only
            // with a rate that is not a percent.
            if (Math.abs(given.date - rate.dateTime) <= MATCH_WINDOW && Math.abs(given.value - rate.amount) < 0.01
                    && given.durationMinutes == duration.durationMinutes && given.isAbsolute != rate.isPercent) {
                pumpSyncStorage.removeTemporaryBasalWithTemporaryId(given.temporaryId);
                return;
            }
        }
        // Minutes become ms, e.g. 30 × 60 000 = 1 800 000; the absolute flag is the inverse of
        // isPercent.
        pumpSync.startTemporaryBasal(rate.dateTime, rate.amount, duration.durationMinutes * 60_000L, !rate.isPercent,
                TemporaryBasal.Type.NORMAL, rate.getPumpId(), pumpType, serial);
    }

    /** The records read from the pump, newest first. */
    public synchronized List<PumpHistoryEntry> getAllHistory() {
        // A copy is reversed so the newest comes first, leaving the kept order oldest first.
        List<PumpHistoryEntry> history = new ArrayList<>(allHistory);
        Collections.reverse(history);
        return history;
    }
}
