/*
 * Wraps AppDatabase for the rest of the app. Writes run synchronously on the calling thread,
 * several inside runInTransaction, and once the write returns the records it touched go as one
 * list to changeSubject. Reads mostly hand back the DAOs' Rx types, while a few lookups run raw
 * SQL against table names from the fixed maps PUMP_TABLES and SYNC_TABLES. Versioned entities go
 * through traceableDaos, keyed by exact class and looked up by daoOf; other kinds use their DAOs
 * directly. updateNsId, clearDatabases and cleanupDatabase publish nothing.
 */
package app.welmevo.database.impl;

import android.database.Cursor;

import app.welmevo.database.entities.APSResult;
import app.welmevo.database.entities.APSResultLink;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.BolusCalculatorResult;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.DeviceStatus;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ExtendedBolus;
import app.welmevo.database.entities.Food;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.HeartRate;
import app.welmevo.database.entities.MultiwaveBolusLink;
import app.welmevo.database.entities.OfflineEvent;
import app.welmevo.database.entities.PreferenceChange;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.database.entities.TotalDailyDose;
import app.welmevo.database.entities.TraceableDBEntry;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.VersionChange;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.daos.TraceableDao;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's access to its database. Writes block and must not run on the main thread; each
 * committed write is told to the subscribers of changeObservable. Reads return Rx types that run
 * their query on subscription.
 */
@Singleton
public class AppRepository {
    private final AppDatabase database;
    /**
     * Serialized so onNext calls from several writing threads never overlap; being a
     * PublishSubject it keeps nothing, so a subscriber sees only the writes made after it
     * subscribed.
     */
    private final Subject<List<DBEntry>> changeSubject = PublishSubject.<List<DBEntry>>create().toSerialized();
    /**
     * Filled once in the constructor and only read afterwards; the key is the entity's exact
     * class, so an instance of a subclass finds no DAO.
     */
    private final Map<Class<?>, TraceableDao<?>> traceableDaos = new HashMap<>();
    /**
     * Tables that keep pump ids, for findByPumpIds; Map.of throws when the class is initialised if
     * a key repeats.
     */
    private static final Map<Class<?>, String> PUMP_TABLES = Map.of(Bolus.class, "boluses", Carbs.class, "carbs",
            TemporaryBasal.class, "temporaryBasals", ExtendedBolus.class, "extendedBoluses",
            TherapyEvent.class, "therapyEvents", TotalDailyDose.class, "totalDailyDoses");

    @Inject
    public AppRepository(AppDatabase database) {
        this.database = database;
        // Each kind registered here gets insertOrUpdate, invalidate, findById and the sweep of
        // cleanupDatabase; for a kind left out, daoOf throws.
        traceableDaos.put(GlucoseValue.class, database.getGlucoseValueDao());
        traceableDaos.put(Bolus.class, database.getBolusDao());
        traceableDaos.put(Carbs.class, database.getCarbsDao());
        traceableDaos.put(TemporaryBasal.class, database.getTemporaryBasalDao());
        traceableDaos.put(ExtendedBolus.class, database.getExtendedBolusDao());
        traceableDaos.put(TemporaryTarget.class, database.getTemporaryTargetDao());
        traceableDaos.put(TherapyEvent.class, database.getTherapyEventDao());
        traceableDaos.put(ProfileSwitch.class, database.getProfileSwitchDao());
        traceableDaos.put(EffectiveProfileSwitch.class, database.getEffectiveProfileSwitchDao());
        traceableDaos.put(BolusCalculatorResult.class, database.getBolusCalculatorResultDao());
        traceableDaos.put(Food.class, database.getFoodDao());
        traceableDaos.put(HeartRate.class, database.getHeartRateDao());
        traceableDaos.put(OfflineEvent.class, database.getOfflineEventDao());
        traceableDaos.put(APSResult.class, database.getApsResultDao());
        traceableDaos.put(APSResultLink.class, database.getApsResultLinkDao());
        traceableDaos.put(MultiwaveBolusLink.class, database.getMultiwaveBolusLinkDao());
        traceableDaos.put(TotalDailyDose.class, database.getTotalDailyDoseDao());
    }

    /** Emits the records of each committed write, on the thread that wrote them. */
    public Observable<List<DBEntry>> changeObservable() {
        return changeSubject;
    }

    @SuppressWarnings("unchecked")
    private <T extends TraceableDBEntry> TraceableDao<T> daoOf(Class<T> kind) {
        // The cast is unchecked; it holds because each key was put in with the DAO of that same
        // class.
        TraceableDao<T> dao = (TraceableDao<T>) traceableDaos.get(kind);
        if (dao == null) {
            throw new IllegalArgumentException("No table keeps " + kind.getSimpleName());
        }
        return dao;
    }

    /**
     * Stores a new record (id 0) or replaces the values of a stored one, keeping its old values.
     * Returns the record's id.
     */
    @SuppressWarnings("unchecked")
    public <T extends TraceableDBEntry> long insertOrUpdate(T entry) {
        TraceableDao<T> dao = daoOf((Class<T>) entry.getClass());
        // The choice rests on the id alone: 0, as the entities' short constructors set, inserts;
        // any other id takes the update path, even for an entry built with the full constructor
        // and an id never stored.
        long id = entry.getId() == 0L ? dao.insertNewEntry(entry) : dao.updateExistingEntry(entry);
        // Published after the DAO call returns, so a throwing DAO call publishes nothing; the list
        // holds the very object passed in.
        changeSubject.onNext(Collections.singletonList(entry));
        return id;
    }

    /** Marks the stored record of the kind with this id not valid; reads of valid records leave it out. */
    public <T extends TraceableDBEntry> void invalidate(Class<T> kind, long id) {
        TraceableDao<T> dao = daoOf(kind);
        // Read and update run in one transaction; a missing id throws out of runInTransaction,
        // which rolls it back, and nothing is published.
        T entry = database.runInTransaction(() -> {
            T current = dao.findById(id);
            if (current == null) {
                throw new IllegalArgumentException("No " + kind.getSimpleName() + " has the id " + id);
            }
            // Only the valid flag changes; the record then goes through the same
            // updateExistingEntry as the updates of insertOrUpdate.
            current.setValid(false);
            dao.updateExistingEntry(current);
            return current;
        });
        changeSubject.onNext(Collections.singletonList(entry));
    }

    /** The record of the kind with this id, current or old version, valid or not. */
    public <T extends TraceableDBEntry> Maybe<T> findById(Class<T> kind, long id) {
        TraceableDao<T> dao = daoOf(kind);
        // Nothing runs until subscription; a null from the DAO makes the Maybe complete empty
        // instead of emitting.
        return Maybe.fromCallable(() -> dao.findById(id));
    }

    public long insertDeviceStatus(DeviceStatus deviceStatus) {
        // DeviceStatus is not versioned: a plain insert without a transaction, and the returned id
        // is written back before publishing so subscribers see it.
        long id = database.getDeviceStatusDao().insert(deviceStatus);
        deviceStatus.setId(id);
        changeSubject.onNext(Collections.singletonList(deviceStatus));
        return id;
    }

    public void insertUserEntries(List<UserEntry> entries) {
        // An empty list returns before any transaction and publishes nothing, so subscribers never
        // receive an empty list from here.
        if (entries.isEmpty()) {
            return;
        }
        // All entries go in one transaction: if any insert throws, none stays stored and nothing
        // is published.
        database.runInTransaction(() -> {
            for (UserEntry entry : entries) {
                entry.setId(database.getUserEntryDao().insert(entry));
            }
        });
        // A copy, so later changes to the caller's list don't reach subscribers; the entries
        // themselves are shared.
        changeSubject.onNext(new ArrayList<>(entries));
    }

    public long insertPreferenceChange(PreferenceChange preferenceChange) {
        long id = database.getPreferenceChangeDao().insert(preferenceChange);
        preferenceChange.setId(id);
        changeSubject.onNext(Collections.singletonList(preferenceChange));
        return id;
    }

    /**
     * Stores a version change when this version or commit differs from the last one stored; the
     * app calls this at its start. Returns whether one was stored.
     */
    public boolean insertVersionChangeIfChanged(String versionName, int versionCode, String gitRemote,
            String commitHash) {
        VersionChange stored = database.runInTransaction(() -> {
            VersionChange last = database.getVersionChangeDao().getMostRecentVersionChange();
            // A new row is skipped only when all four match. versionName uses equals, while
            // gitRemote and commitHash use Objects.equals, so null matches null there. Example:
            // the last row has the same code, name and remote but another commitHash, so the
            // condition fails and a new row is stored.
            if (last != null && last.getVersionCode() == versionCode && last.getVersionName().equals(versionName)
                    && Objects.equals(last.getGitRemote(), gitRemote)
                    && Objects.equals(last.getCommitHash(), commitHash)) {
                // null is the lambda's signal for no insert; it leaves runInTransaction and
                // becomes false below.
                return null;
            }
            // Stamped with the time of this call, not with anything taken from the build.
            VersionChange change = new VersionChange(System.currentTimeMillis(), versionCode, versionName, gitRemote,
                    commitHash);
            change.setId(database.getVersionChangeDao().insert(change));
            return change;
        });
        if (stored == null) {
            return false;
        }
        changeSubject.onNext(Collections.singletonList(stored));
        return true;
    }

    /**
     * Stores what a glucose source sent: the readings taken at a time that has none stored yet, and the
     * calibrations and sensor change that are not stored yet. Returns the readings that were new.
     */
    public List<GlucoseValue> insertCgmSourceData(List<GlucoseValue> glucoseValues, List<TherapyEvent> calibrations,
                                                  TherapyEvent sensorChange) {
        List<DBEntry> stored = new ArrayList<>();
        List<GlucoseValue> inserted = new ArrayList<>();
        database.runInTransaction(() -> {
            for (GlucoseValue glucoseValue : glucoseValues) {
                // A reading is dropped whenever findByTimestamp returns a row for its exact
                // millisecond, whatever that row's value.
                if (database.getGlucoseValueDao().findByTimestamp(glucoseValue.getTimestamp()) != null) continue;
                database.getGlucoseValueDao().insertNewEntry(glucoseValue);
                inserted.add(glucoseValue);
            }
            // Calibrations and the sensor change share one loop; a null sensorChange is left out,
            // and the copy leaves the caller's calibrations list unchanged.
            List<TherapyEvent> events = new ArrayList<>(calibrations);
            if (sensorChange != null) events.add(sensorChange);
            for (TherapyEvent event : events) {
                // Each event is compared only with the last stored event of its type, by
                // timestamp. Example: the last SENSOR_CHANGE is at 5000; a new one at 5000 is
                // skipped, while one at 4000 or 6000 is stored.
                TherapyEvent last = database.getTherapyEventDao().getLastTherapyEventByType(event.getType()).blockingGet();
                if (last != null && last.getTimestamp() == event.getTimestamp()) continue;
                database.getTherapyEventDao().insertNewEntry(event);
                stored.add(event);
            }
        });
        // Published order is therapy events first, then the new readings; only the readings are
        // returned, and nothing is published when everything was already stored.
        stored.addAll(inserted);
        if (!stored.isEmpty()) changeSubject.onNext(stored);
        return inserted;
    }

    public Single<List<GlucoseValue>> getBgReadingsDataFromTimeToTime(long start, long end) {
        return database.getGlucoseValueDao().getBgReadingsDataFromTimeToTime(start, end);
    }

    public Maybe<GlucoseValue> getLastGlucoseValue() {
        return database.getGlucoseValueDao().getLast();
    }

    public Single<List<Bolus>> getBolusesFromTime(long from) {
        return database.getBolusDao().getBolusesFromTime(from);
    }

    public Single<List<Carbs>> getCarbsFromTime(long from) {
        return database.getCarbsDao().getCarbsFromTime(from);
    }

    public Single<List<TemporaryBasal>> getTemporaryBasalsFromTime(long from) {
        return database.getTemporaryBasalDao().getTemporaryBasalsFromTime(from);
    }

    public Maybe<TemporaryBasal> getTemporaryBasalActiveAt(long timestamp) {
        return database.getTemporaryBasalDao().getTemporaryBasalActiveAt(timestamp);
    }

    public Maybe<ExtendedBolus> getExtendedBolusActiveAt(long timestamp) {
        return database.getExtendedBolusDao().getExtendedBolusActiveAt(timestamp);
    }

    public Single<List<TemporaryTarget>> getTemporaryTargetsFromTime(long from) {
        return database.getTemporaryTargetDao().getTemporaryTargetsFromTime(from);
    }

    public Maybe<TherapyEvent> getLastTherapyEventByType(TherapyEvent.Type type) {
        return database.getTherapyEventDao().getLastTherapyEventByType(type);
    }

    /** The switch with a duration running at timestamp, or else the last one without a duration. */
    public Maybe<ProfileSwitch> getProfileSwitchActiveAt(long timestamp) {
        // switchIfEmpty subscribes to the permanent query only when the temporary one completes
        // empty.
        return database.getProfileSwitchDao().getTemporaryProfileSwitchActiveAt(timestamp)
                .switchIfEmpty(database.getProfileSwitchDao().getPermanentProfileSwitchActiveAt(timestamp));
    }

    /** The latest switch at or before timestamp that has not ended by then. */
    public Maybe<EffectiveProfileSwitch> getEffectiveProfileSwitchActiveAt(long timestamp) {
        // When the found switch has ended by timestamp (originalEnd set and not after it), the
        // search repeats from just before that switch's start. Example: A at 1000 with originalEnd
        // 0, B at 2000 with originalEnd 2500; asked for 3000, B is found, 2500 is not after 3000,
        // so the search retries at 1999, finds A and returns it. With no earlier switch left it
        // completes empty.
        return database.getEffectiveProfileSwitchDao().getEffectiveProfileSwitchActiveAt(timestamp)
                .flatMap(eps -> eps.getOriginalEnd() == 0 || eps.getOriginalEnd() > timestamp ? Maybe.just(eps)
                        : getEffectiveProfileSwitchActiveAt(eps.getTimestamp() - 1));
    }

    /** Newest first. */
    public Single<List<BolusCalculatorResult>> getBolusCalculatorResultsFromTime(long from) {
        return database.getBolusCalculatorResultDao().getBolusCalculatorResultsFromTime(from);
    }

    /** Oldest first; the invalidated ones too when includeInvalid. */
    public Single<List<Bolus>> getBolusesFromTime(long from, boolean includeInvalid) {
        // Without includeInvalid this reuses the one-argument read, so both give the same list in
        // that case.
        return includeInvalid ? database.getBolusDao().getBolusesIncludingInvalidFromTime(from)
                : getBolusesFromTime(from);
    }

    public Single<List<Carbs>> getCarbsFromTime(long from, boolean includeInvalid) {
        return includeInvalid ? database.getCarbsDao().getCarbsIncludingInvalidFromTime(from) : getCarbsFromTime(from);
    }

    public Single<List<TemporaryBasal>> getTemporaryBasalsFromTime(long from, boolean includeInvalid) {
        return includeInvalid ? database.getTemporaryBasalDao().getTemporaryBasalsIncludingInvalidFromTime(from)
                : getTemporaryBasalsFromTime(from);
    }

    public Single<List<ExtendedBolus>> getExtendedBolusesFromTime(long from, boolean includeInvalid) {
        // Extended boluses and therapy events have no one-argument read here, so both cases call
        // the DAO directly.
        return includeInvalid ? database.getExtendedBolusDao().getExtendedBolusesIncludingInvalidFromTime(from)
                : database.getExtendedBolusDao().getExtendedBolusesFromTime(from);
    }

    public Single<List<TemporaryTarget>> getTemporaryTargetsFromTime(long from, boolean includeInvalid) {
        return includeInvalid ? database.getTemporaryTargetDao().getTemporaryTargetsIncludingInvalidFromTime(from)
                : getTemporaryTargetsFromTime(from);
    }

    public Single<List<TherapyEvent>> getTherapyEventsFromTime(long from, boolean includeInvalid) {
        return includeInvalid ? database.getTherapyEventDao().getTherapyEventsIncludingInvalidFromTime(from)
                : database.getTherapyEventDao().getTherapyEventsFromTime(from);
    }

    /** Oldest first. */
    public Single<List<ProfileSwitch>> getProfileSwitchesFromTime(long from, boolean includeInvalid) {
        return includeInvalid ? database.getProfileSwitchDao().getProfileSwitchDataIncludingInvalidFromTime(from)
                : database.getProfileSwitchDao().getProfileSwitchDataFromTime(from);
    }

    /** Newest first. */
    public Single<List<BolusCalculatorResult>> getBolusCalculatorResultsFromTime(long from, boolean includeInvalid) {
        return includeInvalid
                ? database.getBolusCalculatorResultDao().getBolusCalculatorResultsIncludingInvalidFromTime(from)
                : getBolusCalculatorResultsFromTime(from);
    }

    public Maybe<DeviceStatus> getLastDeviceStatus() {
        // Two separate queries outside a transaction: the latest id, then its row; a null id
        // completes the Maybe empty.
        return Maybe.fromCallable(() -> {
            Long id = database.getDeviceStatusDao().getLastId();
            return id == null ? null : database.getDeviceStatusDao().findById(id);
        });
    }

    /** Newest first. */
    public Single<List<Food>> getFoods() {
        return database.getFoodDao().getFoodData();
    }

    /** Invalid records included. */
    public Single<List<HeartRate>> getHeartRatesFromTime(long from) {
        return database.getHeartRateDao().getFromTime(from);
    }

    public Maybe<OfflineEvent> getOfflineEventActiveAt(long timestamp) {
        return database.getOfflineEventDao().getOfflineEventActiveAt(timestamp);
    }

    /** Newest first. */
    public Single<List<TotalDailyDose>> getLastTotalDailyDoses(int count) {
        return database.getTotalDailyDoseDao().getLastTotalDailyDoses(count);
    }

    /** Newest first. */
    public Single<List<UserEntry>> getUserEntriesFromTime(long from) {
        return database.getUserEntryDao().getUserEntryDataFromTime(from);
    }

    public Maybe<VersionChange> getLastVersionChange() {
        return Maybe.fromCallable(() -> database.getVersionChangeDao().getMostRecentVersionChange());
    }

    public Single<List<PreferenceChange>> getPreferenceChangesFromTime(long from) {
        return database.getPreferenceChangeDao().getPreferenceChangesFromTime(from);
    }

    /**
     * The current version of the record of the kind that the pump stored with this id, valid or
     * not, or null. The kind is one of the tables that keep pump ids.
     */
    public <T extends TraceableDBEntry> T findByPumpIds(Class<T> kind, long pumpId, InterfaceIDs.PumpType pumpType,
            String pumpSerial) {
        // Only the six kinds in PUMP_TABLES are accepted; the table name comes from that fixed
        // map, never from caller text.
        String table = PUMP_TABLES.get(kind);
        if (table == null) throw new IllegalArgumentException("No pump ids in " + kind.getSimpleName());
        // Only current rows match (referenceId IS NULL). pumpType must not be null, as name() is
        // called on it; a null pumpSerial binds SQL NULL, and = NULL matches no row.
        try (Cursor cursor = database.query("SELECT id FROM " + table + " WHERE pumpId = ? AND pumpType = ?"
                + " AND pumpSerial = ? AND referenceId IS NULL", new Object[]{pumpId, pumpType.name(), pumpSerial})) {
            // Runs synchronously; with several matches only the first row's id is used, and that
            // row is then loaded through its DAO.
            return cursor.moveToFirst() ? daoOf(kind).findById(cursor.getLong(0)) : null;
        }
    }

    /** Empties every table; not on the main thread. */
    public void clearDatabases() {
        database.clearAllTables();
    }

    /** Deletes the records older than than and the old versions of the others; tells how many of each kind. */
    public String cleanupDatabase(long than) {
        StringBuilder result = new StringBuilder();
        // Walks only the versioned kinds in traceableDaos, in HashMap order, so the lines come in
        // no fixed order; the two deletes per kind run without a transaction and nothing is
        // published.
        for (Map.Entry<Class<?>, TraceableDao<?>> entry : traceableDaos.entrySet()) {
            // Both counts are summed; example, 3 rows older than than plus 5 old versions give the
            // line "Bolus: 8". Kinds with 0 removed add no line, so an empty string means nothing
            // was deleted.
            int removed = entry.getValue().deleteOlderThan(than) + entry.getValue().deleteTrackedChanges();
            if (removed > 0) result.append(entry.getKey().getSimpleName()).append(": ").append(removed).append('\n');
        }
        return result.toString();
    }

    /**
     * Nine tables that take part in syncing; Map.of has overloads for at most ten pairs, so past
     * one more kind Map.ofEntries is needed.
     */
    private static final Map<Class<?>, String> SYNC_TABLES = Map.of(GlucoseValue.class, "glucoseValues",
            Bolus.class, "boluses", Carbs.class, "carbs", TemporaryBasal.class, "temporaryBasals",
            TemporaryTarget.class, "temporaryTargets", ProfileSwitch.class, "profileSwitches", Food.class, "foods",
            TherapyEvent.class, "therapyEvents", DeviceStatus.class, "deviceStatus");

    private static String syncTable(Class<?> kind) {
        String table = SYNC_TABLES.get(kind);
        if (table == null) throw new IllegalArgumentException("No sync ids in " + kind.getSimpleName());
        return table;
    }

    /**
     * For a sync: the rows of the kind with an id above lastId, in id order, at most count, each as
     * {row id, id of the current record it is or keeps an old version of}.
     */
    public List<long[]> getNextSyncRows(Class<?> kind, long lastId, int count) {
        List<long[]> rows = new ArrayList<>();
        // For DeviceStatus a literal NULL is selected instead of referenceId, so each of its rows
        // maps to itself.
        String reference = kind == DeviceStatus.class ? "NULL" : "referenceId";
        // lastId is exclusive, so passing the last row id of the previous page continues without
        // repeats; LIMIT caps the page at count.
        try (Cursor cursor = database.query("SELECT id, " + reference + " FROM " + syncTable(kind)
                + " WHERE id > ? ORDER BY id LIMIT ?", new Object[]{lastId, count})) {
            while (cursor.moveToNext()) {
                // A null referenceId marks a current row, which maps to its own id. Example: row 7
                // with referenceId 3 gives {7, 3}; current row 8 gives {8, 8}.
                rows.add(new long[]{cursor.getLong(0), cursor.isNull(1) ? cursor.getLong(0) : cursor.getLong(1)});
            }
        }
        return rows;
    }

    /** The current record of the kind that the sync server knows by nsId, or null. */
    public <T extends TraceableDBEntry> T findByNsId(Class<T> kind, String nsId) {
        // Searches only current rows; kind must be in both SYNC_TABLES and traceableDaos, or
        // syncTable or daoOf throws, and with several matches the first is taken.
        try (Cursor cursor = database.query("SELECT id FROM " + syncTable(kind)
                + " WHERE lorbelioId = ? AND referenceId IS NULL", new Object[]{nsId})) {
            return cursor.moveToFirst() ? daoOf(kind).findById(cursor.getLong(0)) : null;
        }
    }

    /** Keeps the id the sync server gave a stored record, without a new version. */
    public void updateNsId(Class<?> kind, long id, String nsId) {
        // Plain SQL through the open helper, so version and referenceId stay as they are, no
        // old-version row is written, and nothing is published; an id that matches no row changes
        // nothing.
        database.getOpenHelper().getWritableDatabase().execSQL("UPDATE " + syncTable(kind)
                + " SET lorbelioId = ? WHERE id = ?", new Object[]{nsId, id});
    }

    public DeviceStatus findDeviceStatusById(long id) {
        return database.getDeviceStatusDao().findById(id);
    }
}
