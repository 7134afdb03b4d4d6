/*
 * Buffers the records NsIncomingDataProcessor hands over in three lists, readings, treatments and
 * food, and writes a list to the repository when its store method is called. Each list is cleared
 * after it is written. Every method touching the lists is synchronized on this object, so a record
 * added from another thread waits out a write instead of being lost by the clear. Treatments and
 * food are checked by Nightscout id before insertion; readings go to the repository's CGM insert
 * as one batch. It also records the id the server gave an uploaded record.
 */
package app.welmevo.plugins.sync.nsShared;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.NSClientSource;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.DeviceStatus;
import app.welmevo.database.entities.Food;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.TraceableDBEntry;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.sync.nsShared.events.EventNSClientNewLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stores what the Nightscout clients downloaded: a record the database already knows by its
 * Nightscout id is left as it is, so nothing downloaded is stored twice or sent back.
 */
@Singleton
public class StoreDataForDbImpl implements StoreDataForDb {
    private final AAPSLogger aapsLogger;
    private final RxBus rxBus;
    private final AppRepository repository;

    private final List<GlucoseValue> glucoseValues = new ArrayList<>();
    /**
     * Boluses, carbs, targets, basals and therapy events share one list, stored in the order they
     * were added.
     */
    private final List<TraceableDBEntry> treatments = new ArrayList<>();
    private final List<Food> foods = new ArrayList<>();

    @Inject
    public StoreDataForDbImpl(AAPSLogger aapsLogger, RxBus rxBus, AppRepository repository, SP sp,
                              UserEntryLogger uel, DateUtil dateUtil, Config config, NSClientSource nsClientSource,
                              VirtualPump virtualPump, UiInteraction uiInteraction) {
        this.aapsLogger = aapsLogger;
        this.rxBus = rxBus;
        this.repository = repository;
    }

    @Override
    public synchronized void addToGlucoseValues(GlucoseValue glucoseValue) {
        glucoseValues.add(glucoseValue);
    }

    @Override
    public synchronized void addToBoluses(Bolus bolus) {
        treatments.add(bolus);
    }

    @Override
    public synchronized void addToCarbs(Carbs carbs) {
        treatments.add(carbs);
    }

    @Override
    public synchronized void addToTemporaryTargets(TemporaryTarget temporaryTarget) {
        treatments.add(temporaryTarget);
    }

    @Override
    public synchronized void addToTemporaryBasals(TemporaryBasal temporaryBasal) {
        treatments.add(temporaryBasal);
    }

    @Override
    public synchronized void addToTherapyEvents(TherapyEvent therapyEvent) {
        treatments.add(therapyEvent);
    }

    @Override
    public synchronized void addToFoods(Food food) {
        foods.add(food);
    }

    @Override
    public synchronized void storeGlucoseValuesToDb() {
        if (glucoseValues.isEmpty()) return;
        // A copy is passed so the list can be cleared after the call; the count logged is what the
        // repository reports as inserted.
        List<GlucoseValue> inserted = repository.insertCgmSourceData(new ArrayList<>(glucoseValues),
                Collections.emptyList(), null);
        glucoseValues.clear();
        log("GLUCOSE", inserted.size());
    }

    @Override
    public synchronized void storeTreatmentsToDb() {
        storeNew(treatments, "TREATMENTS");
    }

    @Override
    public synchronized void storeFoodsToDb() {
        storeNew(foods, "FOODS");
    }

    /**
     * A record whose Nightscout id the repository already holds for that class is skipped; a
     * record without an id is always inserted. Three records with one already known store two and
     * log 2.
     */
    private <T extends TraceableDBEntry> void storeNew(List<T> records, String kind) {
        int stored = 0;
        for (T record : records) {
            String nsId = record.getInterfaceIDs_backing() == null ? null
                    : record.getInterfaceIDs_backing().getLorbelioId();
            if (nsId != null && repository.findByNsId(record.getClass(), nsId) != null) continue;
            repository.insertOrUpdate(record);
            stored++;
        }
        // Cleared only after the loop, so if an insert throws, the list keeps all its records.
        records.clear();
        log(kind, stored);
    }

    private void log(String kind, int stored) {
        // A round that stored nothing writes no log line.
        if (stored == 0) return;
        aapsLogger.debug(LTag.NSCLIENT, "Stored " + stored + " new " + kind);
        rxBus.send(new EventNSClientNewLog("◄ STORED " + kind, String.valueOf(stored)));
    }

    @Override
    public void updateNsId(DBEntry entry, String nsId) {
        // Device status has its own id accessor; any other entry must be a TraceableDBEntry for
        // this cast.
        long id = entry instanceof DeviceStatus ? ((DeviceStatus) entry).getId() : ((TraceableDBEntry) entry).getId();
        repository.updateNsId(entry.getClass(), id, nsId);
    }
}
