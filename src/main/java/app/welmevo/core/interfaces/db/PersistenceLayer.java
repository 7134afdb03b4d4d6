package app.welmevo.core.interfaces.db;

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

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Reads and writes the records the app keeps. Nothing runs before subscription; subscribe off the
 * main thread. A write of a record with id 0 stores it as new, a write of a stored one replaces its
 * values and keeps the old ones; it emits the record's id. Lists hold the valid current records
 * unless a method says otherwise; ascending orders them by time, oldest first.
 */
public interface PersistenceLayer {
    Single<Long> insertOrUpdateGlucoseValue(GlucoseValue glucoseValue);

    Maybe<GlucoseValue> getLastGlucoseValue();

    /** Oldest first. */
    Single<List<GlucoseValue>> getBgReadingsDataFromTimeToTime(long start, long end);

    Single<Long> insertOrUpdateBolus(Bolus bolus);

    Single<List<Bolus>> getBolusesFromTime(long from, boolean ascending);

    Single<Long> insertOrUpdateCarbs(Carbs carbs);

    Single<List<Carbs>> getCarbsFromTime(long from, boolean ascending);

    Single<Long> insertOrUpdateTemporaryBasal(TemporaryBasal temporaryBasal);

    Single<List<TemporaryBasal>> getTemporaryBasalsFromTime(long from, boolean ascending);

    Single<Long> insertOrUpdateExtendedBolus(ExtendedBolus extendedBolus);

    Maybe<ExtendedBolus> getExtendedBolusActiveAt(long timestamp);

    Single<Long> insertOrUpdateTemporaryTarget(TemporaryTarget temporaryTarget);

    Single<List<TemporaryTarget>> getTemporaryTargetsFromTime(long from, boolean ascending);

    Single<Long> insertOrUpdateTherapyEvent(TherapyEvent therapyEvent);

    Maybe<TherapyEvent> getLastTherapyEventByType(TherapyEvent.Type type);

    Single<Long> insertOrUpdateProfileSwitch(ProfileSwitch profileSwitch);

    Maybe<ProfileSwitch> getProfileSwitchActiveAt(long timestamp);

    Single<Long> insertOrUpdateEffectiveProfileSwitch(EffectiveProfileSwitch effectiveProfileSwitch);

    Maybe<EffectiveProfileSwitch> getEffectiveProfileSwitchActiveAt(long timestamp);

    Single<Long> insertOrUpdateBolusCalculatorResult(BolusCalculatorResult bolusCalculatorResult);

    Single<List<BolusCalculatorResult>> getBolusCalculatorResultsFromTime(long from, boolean ascending);

    Single<Long> insertDeviceStatus(DeviceStatus deviceStatus);

    Maybe<DeviceStatus> getLastDeviceStatus();

    Single<Long> insertOrUpdateFood(Food food);

    /** Newest first. */
    Single<List<Food>> getFoods();

    Single<Long> insertOrUpdateHeartRate(HeartRate heartRate);

    /** Invalid records included, oldest first. */
    Single<List<HeartRate>> getHeartRatesFromTime(long from);

    Single<Long> insertOrUpdateOfflineEvent(OfflineEvent offlineEvent);

    Maybe<OfflineEvent> getOfflineEventActiveAt(long timestamp);

    Single<Long> insertOrUpdateApsResult(APSResult apsResult);

    Single<Long> insertOrUpdateApsResultLink(APSResultLink apsResultLink);

    Single<Long> insertOrUpdateMultiwaveBolusLink(MultiwaveBolusLink multiwaveBolusLink);

    Single<Long> insertOrUpdateTotalDailyDose(TotalDailyDose totalDailyDose);

    /** The count newest days. */
    Single<List<TotalDailyDose>> getLastTotalDailyDoses(int count, boolean ascending);

    Completable insertUserEntries(List<UserEntry> entries);

    /** Newest first. */
    Single<List<UserEntry>> getUserEntriesFromTime(long from);

    /** Emits whether this version differed from the last one stored, and so was stored. */
    Single<Boolean> insertVersionChangeIfChanged(String versionName, int versionCode, String gitRemote,
            String commitHash);

    Maybe<VersionChange> getLastVersionChange();

    Single<Long> insertPreferenceChange(PreferenceChange preferenceChange);

    /** Oldest first. */
    Single<List<PreferenceChange>> getPreferenceChangesFromTime(long from);

    /** The record of the kind with the id, valid or not (APS results and links are read this way). */
    <T extends TraceableDBEntry> Maybe<T> getById(Class<T> kind, long id);

    /** Marks a stored record not valid (removes it), keeping its old values. */
    <T extends TraceableDBEntry> Completable invalidate(Class<T> kind, long id);

    /** Empties every table. */
    Completable clearDatabases();

    /** Deletes the records older than keepDays days and the old versions of the others; emits what went. */
    Single<String> cleanupDatabase(int keepDays);
}
