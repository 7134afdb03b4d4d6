/*
 * Adapts the AppRepository's blocking calls to RxJava types for the PersistenceLayer interface.
 * Writes and invalidations are wrapped in fromCallable or fromAction, so nothing touches the
 * database until a subscriber subscribes, and every new subscription repeats the work. None of
 * them sets a scheduler, so the caller's subscribeOn decides the thread. Most reads return the
 * repository's own Single or Maybe unchanged, while the list reads that take an ascending flag
 * pass through ordered and come back as a sorted copy. Exceptions thrown by the repository reach
 * the subscriber as onError.
 */
package app.welmevo.implementation.db;

import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.database.entities.APSResult;
import app.welmevo.database.entities.APSResultLink;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.BolusCalculatorResult;
import app.welmevo.database.entities.Carbs;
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
import app.welmevo.database.impl.AppRepository;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToLongFunction;

import javax.inject.Inject;

/** PersistenceLayer on the AppRepository. */
public class PersistenceLayerImpl implements PersistenceLayer {
    private final AAPSLogger aapsLogger;
    private final AppRepository repository;

    @Inject
    public PersistenceLayerImpl(AAPSLogger aapsLogger, AppRepository repository) {
        this.aapsLogger = aapsLogger;
        this.repository = repository;
    }

    /**
     * Shared path for every insertOrUpdate method. isNew is read before the call, so the log
     * reflects the entry as it was passed in: an entry with id 0 for which the repository returns
     * 17 logs "Inserted Bolus 17", while one with id 17 logs "Updated Bolus 17". The Single emits
     * the id the repository returns.
     */
    private Single<Long> write(TraceableDBEntry entry) {
        return Single.fromCallable(() -> {
            boolean isNew = entry.getId() == 0L;
            long id = repository.insertOrUpdate(entry);
            aapsLogger.debug(LTag.DATABASE, (isNew ? "Inserted " : "Updated ") + entry.getClass().getSimpleName() + " "
                    + id);
            return id;
        });
    }

    /** The list ordered by time; the sort is stable, so records of the same time keep their order. */
    private static <T> Single<List<T>> ordered(Single<List<T>> list, ToLongFunction<T> time, boolean ascending) {
        // Example: timestamps 30, 10, 20 come back as 10, 20, 30 with ascending true and as 30,
        // 20, 10 with false.
        Comparator<T> byTime = Comparator.comparingLong(time);
        return list.map(entries -> {
            // Sorting a copy leaves the emitted list untouched, and a read-only list from the
            // repository cannot make sort throw.
            List<T> sorted = new ArrayList<>(entries);
            sorted.sort(ascending ? byTime : byTime.reversed());
            return sorted;
        });
    }

    @Override
    public Single<Long> insertOrUpdateGlucoseValue(GlucoseValue glucoseValue) {
        return write(glucoseValue);
    }

    @Override
    public Maybe<GlucoseValue> getLastGlucoseValue() {
        return repository.getLastGlucoseValue();
    }

    @Override
    public Single<List<GlucoseValue>> getBgReadingsDataFromTimeToTime(long start, long end) {
        return repository.getBgReadingsDataFromTimeToTime(start, end);
    }

    @Override
    public Single<Long> insertOrUpdateBolus(Bolus bolus) {
        return write(bolus);
    }

    @Override
    public Single<List<Bolus>> getBolusesFromTime(long from, boolean ascending) {
        // Ordering is applied here, after the repository query, so the repository's own order
        // matters only for records with equal times.
        return ordered(repository.getBolusesFromTime(from), Bolus::getTimestamp, ascending);
    }

    @Override
    public Single<Long> insertOrUpdateCarbs(Carbs carbs) {
        return write(carbs);
    }

    @Override
    public Single<List<Carbs>> getCarbsFromTime(long from, boolean ascending) {
        return ordered(repository.getCarbsFromTime(from), Carbs::getTimestamp, ascending);
    }

    @Override
    public Single<Long> insertOrUpdateTemporaryBasal(TemporaryBasal temporaryBasal) {
        return write(temporaryBasal);
    }

    @Override
    public Single<List<TemporaryBasal>> getTemporaryBasalsFromTime(long from, boolean ascending) {
        return ordered(repository.getTemporaryBasalsFromTime(from), TemporaryBasal::getTimestamp, ascending);
    }

    @Override
    public Single<Long> insertOrUpdateExtendedBolus(ExtendedBolus extendedBolus) {
        return write(extendedBolus);
    }

    @Override
    public Maybe<ExtendedBolus> getExtendedBolusActiveAt(long timestamp) {
        // Active-at lookups pass straight through; an empty Maybe means the repository returned
        // nothing for that moment.
        return repository.getExtendedBolusActiveAt(timestamp);
    }

    @Override
    public Single<Long> insertOrUpdateTemporaryTarget(TemporaryTarget temporaryTarget) {
        return write(temporaryTarget);
    }

    @Override
    public Single<List<TemporaryTarget>> getTemporaryTargetsFromTime(long from, boolean ascending) {
        return ordered(repository.getTemporaryTargetsFromTime(from), TemporaryTarget::getTimestamp, ascending);
    }

    @Override
    public Single<Long> insertOrUpdateTherapyEvent(TherapyEvent therapyEvent) {
        return write(therapyEvent);
    }

    @Override
    public Maybe<TherapyEvent> getLastTherapyEventByType(TherapyEvent.Type type) {
        return repository.getLastTherapyEventByType(type);
    }

    @Override
    public Single<Long> insertOrUpdateProfileSwitch(ProfileSwitch profileSwitch) {
        return write(profileSwitch);
    }

    @Override
    public Maybe<ProfileSwitch> getProfileSwitchActiveAt(long timestamp) {
        return repository.getProfileSwitchActiveAt(timestamp);
    }

    @Override
    public Single<Long> insertOrUpdateEffectiveProfileSwitch(EffectiveProfileSwitch effectiveProfileSwitch) {
        return write(effectiveProfileSwitch);
    }

    @Override
    public Maybe<EffectiveProfileSwitch> getEffectiveProfileSwitchActiveAt(long timestamp) {
        return repository.getEffectiveProfileSwitchActiveAt(timestamp);
    }

    @Override
    public Single<Long> insertOrUpdateBolusCalculatorResult(BolusCalculatorResult bolusCalculatorResult) {
        return write(bolusCalculatorResult);
    }

    @Override
    public Single<List<BolusCalculatorResult>> getBolusCalculatorResultsFromTime(long from, boolean ascending) {
        return ordered(repository.getBolusCalculatorResultsFromTime(from), BolusCalculatorResult::getTimestamp,
                ascending);
    }

    @Override
    public Single<Long> insertDeviceStatus(DeviceStatus deviceStatus) {
        // Calls the repository's insert directly instead of write, so there is no id check and no
        // log line.
        return Single.fromCallable(() -> repository.insertDeviceStatus(deviceStatus));
    }

    @Override
    public Maybe<DeviceStatus> getLastDeviceStatus() {
        return repository.getLastDeviceStatus();
    }

    @Override
    public Single<Long> insertOrUpdateFood(Food food) {
        return write(food);
    }

    @Override
    public Single<List<Food>> getFoods() {
        // Foods come back in the repository's order; no sorting is applied.
        return repository.getFoods();
    }

    @Override
    public Single<Long> insertOrUpdateHeartRate(HeartRate heartRate) {
        return write(heartRate);
    }

    @Override
    public Single<List<HeartRate>> getHeartRatesFromTime(long from) {
        return repository.getHeartRatesFromTime(from);
    }

    @Override
    public Single<Long> insertOrUpdateOfflineEvent(OfflineEvent offlineEvent) {
        return write(offlineEvent);
    }

    @Override
    public Maybe<OfflineEvent> getOfflineEventActiveAt(long timestamp) {
        return repository.getOfflineEventActiveAt(timestamp);
    }

    @Override
    public Single<Long> insertOrUpdateApsResult(APSResult apsResult) {
        return write(apsResult);
    }

    @Override
    public Single<Long> insertOrUpdateApsResultLink(APSResultLink apsResultLink) {
        return write(apsResultLink);
    }

    @Override
    public Single<Long> insertOrUpdateMultiwaveBolusLink(MultiwaveBolusLink multiwaveBolusLink) {
        return write(multiwaveBolusLink);
    }

    @Override
    public Single<Long> insertOrUpdateTotalDailyDose(TotalDailyDose totalDailyDose) {
        return write(totalDailyDose);
    }

    @Override
    public Single<List<TotalDailyDose>> getLastTotalDailyDoses(int count, boolean ascending) {
        // The repository chooses which count doses are the last ones; only their order is set
        // here.
        return ordered(repository.getLastTotalDailyDoses(count), TotalDailyDose::getTimestamp, ascending);
    }

    @Override
    public Completable insertUserEntries(List<UserEntry> entries) {
        // The list is handed over as it is, with no copy and no log.
        return Completable.fromAction(() -> repository.insertUserEntries(entries));
    }

    @Override
    public Single<List<UserEntry>> getUserEntriesFromTime(long from) {
        return repository.getUserEntriesFromTime(from);
    }

    @Override
    public Single<Boolean> insertVersionChangeIfChanged(String versionName, int versionCode, String gitRemote,
            String commitHash) {
        return Single.fromCallable(() -> {
            // Logs only when the repository reports that it stored a new row. The same flag is
            // emitted, so false means no row was stored.
            boolean stored = repository.insertVersionChangeIfChanged(versionName, versionCode, gitRemote, commitHash);
            if (stored) {
                aapsLogger.info(LTag.DATABASE, "New version " + versionName + " " + commitHash);
            }
            return stored;
        });
    }

    @Override
    public Maybe<VersionChange> getLastVersionChange() {
        return repository.getLastVersionChange();
    }

    @Override
    public Single<Long> insertPreferenceChange(PreferenceChange preferenceChange) {
        // Like device status, a preference change is inserted directly, without write's id check
        // or logging.
        return Single.fromCallable(() -> repository.insertPreferenceChange(preferenceChange));
    }

    @Override
    public Single<List<PreferenceChange>> getPreferenceChangesFromTime(long from) {
        return repository.getPreferenceChangesFromTime(from);
    }

    @Override
    public <T extends TraceableDBEntry> Maybe<T> getById(Class<T> kind, long id) {
        return repository.findById(kind, id);
    }

    @Override
    public <T extends TraceableDBEntry> Completable invalidate(Class<T> kind, long id) {
        return Completable.fromAction(() -> {
            repository.invalidate(kind, id);
            // Logged after the call returns, so an invalidate that throws leaves no log line and
            // ends in onError.
            aapsLogger.debug(LTag.DATABASE, "Invalidated " + kind.getSimpleName() + " " + id);
        });
    }

    @Override
    public Completable clearDatabases() {
        return Completable.fromAction(() -> {
            repository.clearDatabases();
            aapsLogger.info(LTag.DATABASE, "Databases cleared");
        });
    }

    @Override
    public Single<String> cleanupDatabase(int keepDays) {
        // The cutoff is in epoch milliseconds, taken from the wall clock when the Single is
        // subscribed. keepDays is widened to long before multiplying, so 60 days gives 60 ×
        // 86,400,000 = 5,184,000,000 ms before now without int overflow. keepDays 0 puts the
        // cutoff at the present moment. The Single emits the repository's result string.
        return Single.fromCallable(() -> repository.cleanupDatabase(System.currentTimeMillis() - keepDays * 86_400_000L));
    }
}
