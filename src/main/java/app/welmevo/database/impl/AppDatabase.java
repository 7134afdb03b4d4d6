/*
 * Declares the Room database: the entity classes that become its tables, the schema version, the
 * type converters and one abstract DAO getter per entity, which Room implements. AppRepository
 * receives it through injection, puts the DAOs of the versioned entities into its traceableDaos
 * map and calls the others directly. Changing the columns of any listed entity changes the schema,
 * so version must rise together with a migration; Room will not open a stored database whose
 * schema no longer matches under an unchanged version.
 */
package app.welmevo.database.impl;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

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
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.VersionChange;
import app.welmevo.database.impl.daos.APSResultDao;
import app.welmevo.database.impl.daos.APSResultLinkDao;
import app.welmevo.database.impl.daos.BolusCalculatorResultDao;
import app.welmevo.database.impl.daos.BolusDao;
import app.welmevo.database.impl.daos.CarbsDao;
import app.welmevo.database.impl.daos.DeviceStatusDao;
import app.welmevo.database.impl.daos.EffectiveProfileSwitchDao;
import app.welmevo.database.impl.daos.ExtendedBolusDao;
import app.welmevo.database.impl.daos.FoodDao;
import app.welmevo.database.impl.daos.GlucoseValueDao;
import app.welmevo.database.impl.daos.HeartRateDao;
import app.welmevo.database.impl.daos.MultiwaveBolusLinkDao;
import app.welmevo.database.impl.daos.OfflineEventDao;
import app.welmevo.database.impl.daos.PreferenceChangeDao;
import app.welmevo.database.impl.daos.ProfileSwitchDao;
import app.welmevo.database.impl.daos.TemporaryBasalDao;
import app.welmevo.database.impl.daos.TemporaryTargetDao;
import app.welmevo.database.impl.daos.TherapyEventDao;
import app.welmevo.database.impl.daos.TotalDailyDoseDao;
import app.welmevo.database.impl.daos.UserEntryDao;
import app.welmevo.database.impl.daos.VersionChangeDao;

/**
 * The app's database. Its schema (version 24) and DAOs are in AppDatabase_Impl, which
 * Room.databaseBuilder finds by name.
 */
@Database(version = 24, entities = {APSResult.class, Bolus.class, BolusCalculatorResult.class, Carbs.class,
        EffectiveProfileSwitch.class, ExtendedBolus.class, GlucoseValue.class, ProfileSwitch.class,
        TemporaryBasal.class, TemporaryTarget.class, TherapyEvent.class, TotalDailyDose.class, APSResultLink.class,
        MultiwaveBolusLink.class, PreferenceChange.class, VersionChange.class, UserEntry.class, Food.class,
        DeviceStatus.class, OfflineEvent.class, HeartRate.class})
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    // Each of the 21 getters pairs with one of the 21 listed entities; AppRepository registers
    // this one under GlucoseValue.class, and insertCgmSourceData uses it for its timestamp check
    // and inserts.
    public abstract GlucoseValueDao getGlucoseValueDao();

    public abstract TherapyEventDao getTherapyEventDao();

    public abstract TemporaryBasalDao getTemporaryBasalDao();

    public abstract BolusDao getBolusDao();

    public abstract ExtendedBolusDao getExtendedBolusDao();

    public abstract MultiwaveBolusLinkDao getMultiwaveBolusLinkDao();

    public abstract TotalDailyDoseDao getTotalDailyDoseDao();

    public abstract CarbsDao getCarbsDao();

    public abstract TemporaryTargetDao getTemporaryTargetDao();

    public abstract APSResultLinkDao getApsResultLinkDao();

    public abstract BolusCalculatorResultDao getBolusCalculatorResultDao();

    public abstract EffectiveProfileSwitchDao getEffectiveProfileSwitchDao();

    public abstract ProfileSwitchDao getProfileSwitchDao();

    public abstract APSResultDao getApsResultDao();

    // Used only by insertVersionChangeIfChanged and getLastVersionChange, through
    // getMostRecentVersionChange and insert.
    public abstract VersionChangeDao getVersionChangeDao();

    // UserEntry rows are not versioned, so this DAO stays out of traceableDaos and is reached only
    // through insertUserEntries and getUserEntriesFromTime.
    public abstract UserEntryDao getUserEntryDao();

    // Also outside traceableDaos; insertPreferenceChange writes through it and writes the returned
    // id back.
    public abstract PreferenceChangeDao getPreferenceChangeDao();

    public abstract FoodDao getFoodDao();

    // DeviceStatus stays out of traceableDaos as well; insertDeviceStatus writes it, and the
    // latest row is read back through getLastId followed by findById.
    public abstract DeviceStatusDao getDeviceStatusDao();

    public abstract OfflineEventDao getOfflineEventDao();

    public abstract HeartRateDao getHeartRateDao();
}
