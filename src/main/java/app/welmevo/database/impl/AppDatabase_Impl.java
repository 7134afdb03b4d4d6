/*
 * Supplies the concrete Room database for AppDatabase. It declares the SQL schema of twenty-one
 * tables, checks an existing file against that schema, and hands out twenty-one DAO objects, each
 * built once on first request. Room drives the flow: createOpenHelper wraps a
 * RoomOpenHelper.Delegate, and that delegate's createAllTables, dropAllTables, onOpen and
 * onValidateSchema run as the SQLite file is created, upgraded or opened. The table names are
 * repeated in five places that must agree: the CREATE statements, the DROP list, the validation
 * blocks, the invalidation tracker list and the DELETE list in clearAllTables. Every DAO getter
 * passes this instance to its implementation and caches the result in a volatile field guarded by
 * the instance lock.
 */
package app.welmevo.database.impl;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.welmevo.database.impl.daos.APSResultDao;
import app.welmevo.database.impl.daos.APSResultDao_Impl;
import app.welmevo.database.impl.daos.APSResultLinkDao;
import app.welmevo.database.impl.daos.APSResultLinkDao_Impl;
import app.welmevo.database.impl.daos.BolusCalculatorResultDao;
import app.welmevo.database.impl.daos.BolusCalculatorResultDao_Impl;
import app.welmevo.database.impl.daos.BolusDao;
import app.welmevo.database.impl.daos.BolusDao_Impl;
import app.welmevo.database.impl.daos.CarbsDao;
import app.welmevo.database.impl.daos.CarbsDao_Impl;
import app.welmevo.database.impl.daos.DeviceStatusDao;
import app.welmevo.database.impl.daos.DeviceStatusDao_Impl;
import app.welmevo.database.impl.daos.EffectiveProfileSwitchDao;
import app.welmevo.database.impl.daos.EffectiveProfileSwitchDao_Impl;
import app.welmevo.database.impl.daos.ExtendedBolusDao;
import app.welmevo.database.impl.daos.ExtendedBolusDao_Impl;
import app.welmevo.database.impl.daos.FoodDao;
import app.welmevo.database.impl.daos.FoodDao_Impl;
import app.welmevo.database.impl.daos.GlucoseValueDao;
import app.welmevo.database.impl.daos.GlucoseValueDao_Impl;
import app.welmevo.database.impl.daos.HeartRateDao;
import app.welmevo.database.impl.daos.HeartRateDao_Impl;
import app.welmevo.database.impl.daos.MultiwaveBolusLinkDao;
import app.welmevo.database.impl.daos.MultiwaveBolusLinkDao_Impl;
import app.welmevo.database.impl.daos.OfflineEventDao;
import app.welmevo.database.impl.daos.OfflineEventDao_Impl;
import app.welmevo.database.impl.daos.PreferenceChangeDao;
import app.welmevo.database.impl.daos.PreferenceChangeDao_Impl;
import app.welmevo.database.impl.daos.ProfileSwitchDao;
import app.welmevo.database.impl.daos.ProfileSwitchDao_Impl;
import app.welmevo.database.impl.daos.TemporaryBasalDao;
import app.welmevo.database.impl.daos.TemporaryBasalDao_Impl;
import app.welmevo.database.impl.daos.TemporaryTargetDao;
import app.welmevo.database.impl.daos.TemporaryTargetDao_Impl;
import app.welmevo.database.impl.daos.TherapyEventDao;
import app.welmevo.database.impl.daos.TherapyEventDao_Impl;
import app.welmevo.database.impl.daos.TotalDailyDoseDao;
import app.welmevo.database.impl.daos.TotalDailyDoseDao_Impl;
import app.welmevo.database.impl.daos.UserEntryDao;
import app.welmevo.database.impl.daos.UserEntryDao_Impl;
import app.welmevo.database.impl.daos.VersionChangeDao;
import app.welmevo.database.impl.daos.VersionChangeDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class stays a final subclass of AppDatabase. Room reaches the DAOs through the getters
 * overridden below, and RoomDatabase calls createOpenHelper, createInvalidationTracker and the
 * type converter and migration hooks itself while it initializes, so none of them needs calling by
 * hand. The unchecked suppression covers the whole class.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for the glucose DAO, filled by the first call to getGlucoseValueDao and reused
   * afterwards. volatile matters because the getter reads the field without a lock: a thread that
   * sees a non-null reference is then guaranteed to see a fully constructed object. The same rule
   * holds for every DAO field below. Each starts null and is written at most once, and only inside
   * synchronized(this).
   */
  private volatile GlucoseValueDao _glucoseValueDao;

  private volatile TherapyEventDao _therapyEventDao;

  private volatile TemporaryBasalDao _temporaryBasalDao;

  private volatile BolusDao _bolusDao;

  private volatile ExtendedBolusDao _extendedBolusDao;

  /**
   * Backs getMultiwaveBolusLinkDao. Its table's rows carry NOT NULL foreign keys into both boluses
   * and extendedBoluses. While foreign_keys is ON, both parent rows must exist before a link row
   * that names them is written.
   */
  private volatile MultiwaveBolusLinkDao _multiwaveBolusLinkDao;

  private volatile TotalDailyDoseDao _totalDailyDoseDao;

  private volatile CarbsDao _carbsDao;

  private volatile TemporaryTargetDao _temporaryTargetDao;

  /**
   * The odd capitalisation of this name is matched exactly by getApsResultLinkDao. Its table's
   * rows point into apsResults, boluses and temporaryBasals.
   */
  private volatile APSResultLinkDao _aPSResultLinkDao;

  private volatile BolusCalculatorResultDao _bolusCalculatorResultDao;

  private volatile EffectiveProfileSwitchDao _effectiveProfileSwitchDao;

  private volatile ProfileSwitchDao _profileSwitchDao;

  private volatile APSResultDao _aPSResultDao;

  private volatile VersionChangeDao _versionChangeDao;

  private volatile UserEntryDao _userEntryDao;

  private volatile PreferenceChangeDao _preferenceChangeDao;

  private volatile FoodDao _foodDao;

  /**
   * Backs getDeviceStatusDao. Its table is one of the few with no version, isValid or referenceId
   * column, so it has no foreign key at all.
   */
  private volatile DeviceStatusDao _deviceStatusDao;

  private volatile OfflineEventDao _offlineEventDao;

  /**
   * Backs getHeartRateDao. Its table keeps a referenceId column but declares no foreign key on it.
   */
  private volatile HeartRateDao _heartRateDao;

  /**
   * RoomDatabase calls this during init with the builder's configuration. The returned helper is
   * what getOpenHelper later hands out, so every statement in this class runs against a database
   * that this helper opens. No file is touched here. The delegate's callbacks fire only when the
   * helper first opens the file, through getWritableDatabase or getReadableDatabase.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 24 given to the Delegate is the schema version that RoomOpenHelper compares with the
    // file's user_version. A brand-new file gets createAllTables and then onCreate. A file below
    // 24 is upgraded: onPreMigrate, the migrations from the configuration, onValidateSchema, then
    // onPostMigrate. A matching file is opened as is. If no migration path exists, Room falls back
    // to whatever the configuration allows, which can mean dropAllTables followed by
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(24) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // A row may point at another apsResults row through referenceId. A NULL referenceId is not
        // checked by SQLite, so independent rows simply leave it empty. ON DELETE NO ACTION means
        // that, once onOpen enables foreign keys, deleting a row that another row still references
        // fails: at the end of the statement, or at commit when enforcement is deferred as
        // clearAllTables does. The JSON payloads are TEXT. Among the payload columns, only
        // autosensDataJson and isMicroBolusAllowed accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `apsResults` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `algorithm` TEXT NOT NULL, `glucoseStatusJson` TEXT NOT NULL, `currentTempJson` TEXT NOT NULL, `iobDataJson` TEXT NOT NULL, `profileJson` TEXT NOT NULL, `autosensDataJson` TEXT, `mealDataJson` TEXT NOT NULL, `isMicroBolusAllowed` INTEGER, `resultJson` TEXT NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`referenceId`) REFERENCES `apsResults`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Indexes the child side of the self-reference. It serves lookups of rows naming a given
        // id. SQLite also uses it when checking the foreign key as a parent row is deleted or its
        // id changes, which would otherwise need a scan of the whole table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_apsResults_referenceId` ON `apsResults` (`referenceId`)");
        // Lets range filters and ORDER BY on timestamp use the index instead of sorting the table.
        // The index name follows the index_<table>_<column> pattern, and the validation block
        // repeats that name verbatim. Renaming it here without renaming its TableInfo.Index fails
        // validation for apsResults.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_apsResults_timestamp` ON `apsResults` (`timestamp`)");
        // amount is REAL and type is NOT NULL TEXT. The trailing insulinLabel, insulinEndTime and
        // peak accept NULL here, but the same three names are NOT NULL in effectiveProfileSwitches
        // and profileSwitches. Values moved from a bolus row into those tables therefore need all
        // three filled first. Like most tables, boluses carries the nullable pump identity group
        // (pumpType, pumpSerial, temporaryId, pumpId, startId, endId) plus lorbelioSystemId and
        // lorbelioId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `boluses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `amount` REAL NOT NULL, `type` TEXT NOT NULL, `notes` TEXT, `isBasalInsulin` INTEGER NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, `insulinLabel` TEXT, `insulinEndTime` INTEGER, `peak` INTEGER, FOREIGN KEY(`referenceId`) REFERENCES `boluses`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // onValidateSchema lists eight indices for boluses, one for each CREATE INDEX from here
        // on. Adding or dropping one here without doing the same in the validation block makes the
        // two index sets differ and fails the table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_boluses_id` ON `boluses` (`id`)");
        // isValid is an INTEGER flag, so this index has only a few distinct keys. It still lets a
        // filter on isValid skip reading rows whose flag does not match.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_boluses_isValid` ON `boluses` (`isValid`)");
        // temporaryId, pumpId, pumpSerial and pumpType each get their own single-column index, and
        // none of them is UNIQUE. The database therefore accepts two boluses with the same pump
        // identity. Any duplicate check must happen before the insert, in code that queries these
        // columns.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_boluses_temporaryId` ON `boluses` (`temporaryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_boluses_pumpId` ON `boluses` (`pumpId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_boluses_pumpSerial` ON `boluses` (`pumpSerial`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_boluses_pumpType` ON `boluses` (`pumpType`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_boluses_referenceId` ON `boluses` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_boluses_timestamp` ON `boluses` (`timestamp`)");
        // Every calculator input and output column is NOT NULL. Only the shared identity columns
        // and referenceId accept NULL. The was…Used and wereCarbsUsed flags are INTEGER, the
        // storage Room uses for booleans (0 or 1), while amounts and ratios are REAL. profileName
        // and note are NOT NULL TEXT, so a result with no note still has to store a string in
        // note.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bolusCalculatorResults` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `targetBGLow` REAL NOT NULL, `targetBGHigh` REAL NOT NULL, `isf` REAL NOT NULL, `ic` REAL NOT NULL, `bolusIOB` REAL NOT NULL, `wasBolusIOBUsed` INTEGER NOT NULL, `basalIOB` REAL NOT NULL, `wasBasalIOBUsed` INTEGER NOT NULL, `glucoseValue` REAL NOT NULL, `wasGlucoseUsed` INTEGER NOT NULL, `glucoseDifference` REAL NOT NULL, `glucoseInsulin` REAL NOT NULL, `glucoseTrend` REAL NOT NULL, `wasTrendUsed` INTEGER NOT NULL, `trendInsulin` REAL NOT NULL, `cob` REAL NOT NULL, `wasCOBUsed` INTEGER NOT NULL, `cobInsulin` REAL NOT NULL, `carbs` REAL NOT NULL, `wereCarbsUsed` INTEGER NOT NULL, `carbsInsulin` REAL NOT NULL, `otherCorrection` REAL NOT NULL, `wasSuperbolusUsed` INTEGER NOT NULL, `superbolusInsulin` REAL NOT NULL, `wasTempTargetUsed` INTEGER NOT NULL, `totalInsulin` REAL NOT NULL, `percentageCorrection` INTEGER NOT NULL, `profileName` TEXT NOT NULL, `note` TEXT NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`referenceId`) REFERENCES `bolusCalculatorResults`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bolusCalculatorResults_referenceId` ON `bolusCalculatorResults` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bolusCalculatorResults_timestamp` ON `bolusCalculatorResults` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bolusCalculatorResults_id` ON `bolusCalculatorResults` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bolusCalculatorResults_isValid` ON `bolusCalculatorResults` (`isValid`)");
        // duration is NOT NULL INTEGER and amount is NOT NULL REAL, so every carbs row stores
        // both. notes is the only carbs-specific column that may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `carbs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `amount` REAL NOT NULL, `notes` TEXT, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`referenceId`) REFERENCES `carbs`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_carbs_id` ON `carbs` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_carbs_isValid` ON `carbs` (`isValid`)");
        // Not unique: two rows with the same lorbelioId are accepted by the database, and a NULL
        // lorbelioId is indexed like any other value.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_carbs_lorbelioId` ON `carbs` (`lorbelioId`)");
        // Child-key index for the self-referencing foreign key, which keeps the foreign key check
        // cheap when a carbs row that others reference is deleted.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_carbs_referenceId` ON `carbs` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_carbs_timestamp` ON `carbs` (`timestamp`)");
        // Stores four schedule columns (basalBlocks, isfBlocks, icBlocks, targetBlocks) and
        // glucoseUnit as NOT NULL TEXT. It has no plain duration, percentage or timeshift column.
        // The original-prefixed columns hold those values instead, and all of them are NOT NULL.
        // insulinLabel, insulinEndTime and peak are NOT NULL here, unlike in boluses.
        db.execSQL("CREATE TABLE IF NOT EXISTS `effectiveProfileSwitches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `basalBlocks` TEXT NOT NULL, `isfBlocks` TEXT NOT NULL, `icBlocks` TEXT NOT NULL, `targetBlocks` TEXT NOT NULL, `glucoseUnit` TEXT NOT NULL, `originalProfileName` TEXT NOT NULL, `originalCustomizedName` TEXT NOT NULL, `originalTimeshift` INTEGER NOT NULL, `originalPercentage` INTEGER NOT NULL, `originalDuration` INTEGER NOT NULL, `originalEnd` INTEGER NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, `insulinLabel` TEXT NOT NULL, `insulinEndTime` INTEGER NOT NULL, `peak` INTEGER NOT NULL, FOREIGN KEY(`referenceId`) REFERENCES `effectiveProfileSwitches`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_effectiveProfileSwitches_id` ON `effectiveProfileSwitches` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_effectiveProfileSwitches_referenceId` ON `effectiveProfileSwitches` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_effectiveProfileSwitches_timestamp` ON `effectiveProfileSwitches` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_effectiveProfileSwitches_isValid` ON `effectiveProfileSwitches` (`isValid`)");
        // duration, amount and the isEmulatingTempBasal flag are all required. This table is the
        // parent of multiwaveBolusLinks.extendedBolusId. While foreign keys are enforced, an
        // extended bolus that a link row still names cannot be deleted on its own.
        db.execSQL("CREATE TABLE IF NOT EXISTS `extendedBoluses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `amount` REAL NOT NULL, `isEmulatingTempBasal` INTEGER NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`referenceId`) REFERENCES `extendedBoluses`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_extendedBoluses_id` ON `extendedBoluses` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_extendedBoluses_isValid` ON `extendedBoluses` (`isValid`)");
        // Besides the id, isValid, referenceId and timestamp indices that most entity tables
        // share, this table indexes endId and the three pump columns. That makes eight in all, the
        // same count its validation block builds.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_extendedBoluses_endId` ON `extendedBoluses` (`endId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_extendedBoluses_pumpSerial` ON `extendedBoluses` (`pumpSerial`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_extendedBoluses_pumpId` ON `extendedBoluses` (`pumpId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_extendedBoluses_pumpType` ON `extendedBoluses` (`pumpType`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_extendedBoluses_referenceId` ON `extendedBoluses` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_extendedBoluses_timestamp` ON `extendedBoluses` (`timestamp`)");
        // value is NOT NULL REAL, while raw and noise are nullable REAL. trendArrow and
        // sourceSensor are NOT NULL TEXT, so every reading stores both.
        db.execSQL("CREATE TABLE IF NOT EXISTS `glucoseValues` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `raw` REAL, `value` REAL NOT NULL, `trendArrow` TEXT NOT NULL, `noise` REAL, `sourceSensor` TEXT NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`referenceId`) REFERENCES `glucoseValues`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_glucoseValues_id` ON `glucoseValues` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_glucoseValues_lorbelioId` ON `glucoseValues` (`lorbelioId`)");
        // Lets a filter on sourceSensor use the index. Like the other indices here it is not
        // unique, so many readings share one sensor value.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_glucoseValues_sourceSensor` ON `glucoseValues` (`sourceSensor`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_glucoseValues_referenceId` ON `glucoseValues` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_glucoseValues_timestamp` ON `glucoseValues` (`timestamp`)");
        // Carries its own duration, percentage and timeshift as NOT NULL INTEGER, plus the same
        // NOT NULL insulinLabel, insulinEndTime and peak that effectiveProfileSwitches has. A
        // profile switch row cannot be written without them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `profileSwitches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `basalBlocks` TEXT NOT NULL, `isfBlocks` TEXT NOT NULL, `icBlocks` TEXT NOT NULL, `targetBlocks` TEXT NOT NULL, `glucoseUnit` TEXT NOT NULL, `profileName` TEXT NOT NULL, `timeshift` INTEGER NOT NULL, `percentage` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, `insulinLabel` TEXT NOT NULL, `insulinEndTime` INTEGER NOT NULL, `peak` INTEGER NOT NULL, FOREIGN KEY(`referenceId`) REFERENCES `profileSwitches`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profileSwitches_referenceId` ON `profileSwitches` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profileSwitches_timestamp` ON `profileSwitches` (`timestamp`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profileSwitches_isValid` ON `profileSwitches` (`isValid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profileSwitches_id` ON `profileSwitches` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_profileSwitches_lorbelioId` ON `profileSwitches` (`lorbelioId`)");
        // type is NOT NULL TEXT and isAbsolute is a NOT NULL INTEGER flag. rate is REAL and
        // duration is INTEGER. This is the parent table of apsResultLinks.tbrId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `temporaryBasals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `type` TEXT NOT NULL, `isAbsolute` INTEGER NOT NULL, `rate` REAL NOT NULL, `duration` INTEGER NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`referenceId`) REFERENCES `temporaryBasals`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryBasals_id` ON `temporaryBasals` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryBasals_isValid` ON `temporaryBasals` (`isValid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryBasals_lorbelioId` ON `temporaryBasals` (`lorbelioId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryBasals_pumpType` ON `temporaryBasals` (`pumpType`)");
        // temporaryBasals has nine indices, more than any other table. Besides the common ones it
        // has endId, pumpType, pumpSerial and temporaryId, and its validation block must list all
        // nine.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryBasals_endId` ON `temporaryBasals` (`endId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryBasals_pumpSerial` ON `temporaryBasals` (`pumpSerial`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryBasals_temporaryId` ON `temporaryBasals` (`temporaryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryBasals_referenceId` ON `temporaryBasals` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryBasals_timestamp` ON `temporaryBasals` (`timestamp`)");
        // highTarget and lowTarget are separate NOT NULL REAL columns. The schema has no CHECK
        // constraint relating them, so their order is not enforced by the database. reason is
        // required TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `temporaryTargets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `reason` TEXT NOT NULL, `highTarget` REAL NOT NULL, `lowTarget` REAL NOT NULL, `duration` INTEGER NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`referenceId`) REFERENCES `temporaryTargets`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryTargets_id` ON `temporaryTargets` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryTargets_isValid` ON `temporaryTargets` (`isValid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryTargets_lorbelioId` ON `temporaryTargets` (`lorbelioId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryTargets_referenceId` ON `temporaryTargets` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_temporaryTargets_timestamp` ON `temporaryTargets` (`timestamp`)");
        // note, enteredBy, glucose and glucoseType are nullable, but glucoseUnit is NOT NULL. A
        // therapy event without a glucose reading therefore still stores a unit.
        db.execSQL("CREATE TABLE IF NOT EXISTS `therapyEvents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `note` TEXT, `enteredBy` TEXT, `glucose` REAL, `glucoseType` TEXT, `glucoseUnit` TEXT NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`referenceId`) REFERENCES `therapyEvents`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_therapyEvents_id` ON `therapyEvents` (`id`)");
        // Indexes type, so queries that pick events of one type can seek instead of scanning every
        // event.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_therapyEvents_type` ON `therapyEvents` (`type`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_therapyEvents_lorbelioId` ON `therapyEvents` (`lorbelioId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_therapyEvents_isValid` ON `therapyEvents` (`isValid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_therapyEvents_referenceId` ON `therapyEvents` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_therapyEvents_timestamp` ON `therapyEvents` (`timestamp`)");
        // basalAmount, bolusAmount and totalAmount are three independent REAL columns. The schema
        // does not derive totalAmount from the other two, so whatever writes the row decides all
        // three. carbs is REAL here, while foods stores carbs as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `totalDailyDoses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `basalAmount` REAL NOT NULL, `bolusAmount` REAL NOT NULL, `totalAmount` REAL NOT NULL, `carbs` REAL NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`referenceId`) REFERENCES `totalDailyDoses`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_totalDailyDoses_id` ON `totalDailyDoses` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_totalDailyDoses_pumpId` ON `totalDailyDoses` (`pumpId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_totalDailyDoses_pumpType` ON `totalDailyDoses` (`pumpType`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_totalDailyDoses_pumpSerial` ON `totalDailyDoses` (`pumpSerial`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_totalDailyDoses_isValid` ON `totalDailyDoses` (`isValid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_totalDailyDoses_referenceId` ON `totalDailyDoses` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_totalDailyDoses_timestamp` ON `totalDailyDoses` (`timestamp`)");
        // Each link names one apsResults row through apsResultId (NOT NULL), and optionally one
        // bolus (smbId) and one temporary basal (tbrId). Those two are nullable, and SQLite skips
        // the check for a NULL key, so a link may name neither. Foreign key targets are resolved
        // when rows are written, not when tables are created, so what matters is that the parent
        // rows exist before a link points at them. The table has no timestamp column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `apsResultLinks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `apsResultId` INTEGER NOT NULL, `smbId` INTEGER, `tbrId` INTEGER, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`apsResultId`) REFERENCES `apsResults`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`smbId`) REFERENCES `boluses`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`tbrId`) REFERENCES `temporaryBasals`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`referenceId`) REFERENCES `apsResultLinks`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_apsResultLinks_referenceId` ON `apsResultLinks` (`referenceId`)");
        // Each of the three outgoing keys gets its own index. These let SQLite find referencing
        // links quickly when a parent row in apsResults, boluses or temporaryBasals is deleted,
        // instead of scanning the links table for each parent.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_apsResultLinks_apsResultId` ON `apsResultLinks` (`apsResultId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_apsResultLinks_smbId` ON `apsResultLinks` (`smbId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_apsResultLinks_tbrId` ON `apsResultLinks` (`tbrId`)");
        // bolusId and extendedBolusId are both NOT NULL, so every link names one bolus and one
        // extended bolus that must already exist. With NO ACTION on delete, removing either parent
        // while a link still names it fails unless enforcement is deferred.
        db.execSQL("CREATE TABLE IF NOT EXISTS `multiwaveBolusLinks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `bolusId` INTEGER NOT NULL, `extendedBolusId` INTEGER NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`bolusId`) REFERENCES `boluses`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`extendedBolusId`) REFERENCES `extendedBoluses`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`referenceId`) REFERENCES `multiwaveBolusLinks`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_multiwaveBolusLinks_referenceId` ON `multiwaveBolusLinks` (`referenceId`)");
        // Index on the bolus side of the link. Together with the extendedBolusId index it makes
        // lookups from either parent to its links a seek.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_multiwaveBolusLinks_bolusId` ON `multiwaveBolusLinks` (`bolusId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_multiwaveBolusLinks_extendedBolusId` ON `multiwaveBolusLinks` (`extendedBolusId`)");
        // Has none of the version, isValid, referenceId or pump identity columns, and no index at
        // all. key is required and value may be NULL. The backquotes on `key` and `value` follow
        // the quoting used for every identifier here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `preferenceChanges` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT)");
        // versionCode and versionName are required. gitRemote and commitHash accept NULL. There is
        // no index, so any query on this table scans it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `versionChanges` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT NOT NULL, `gitRemote` TEXT, `commitHash` TEXT)");
        // `values` is a reserved SQL keyword, so the backquotes around it are needed for this
        // statement to parse. Any hand-written query on that column needs them too. action,
        // source, note and values are all NOT NULL TEXT, and there is no foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `action` TEXT NOT NULL, `source` TEXT NOT NULL, `note` TEXT NOT NULL, `values` TEXT NOT NULL)");
        // Indexes source, so filtering user entries by source can use the index. The timestamp
        // index on the next line serves time-range reads.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_userEntry_source` ON `userEntry` (`source`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_userEntry_timestamp` ON `userEntry` (`timestamp`)");
        // Has the version, isValid and referenceId columns but no timestamp or utcOffset, which is
        // why foods gets no timestamp index. carbs is NOT NULL INTEGER, fat, protein, energy and
        // gi are nullable INTEGER, portion is REAL, and name and unit are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `foods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `name` TEXT NOT NULL, `category` TEXT, `subCategory` TEXT, `portion` REAL NOT NULL, `carbs` INTEGER NOT NULL, `fat` INTEGER, `protein` INTEGER, `energy` INTEGER, `unit` TEXT NOT NULL, `gi` INTEGER, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`referenceId`) REFERENCES `foods`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_foods_id` ON `foods` (`id`)");
        // Lets lookups by lorbelioId use the index. The index is not unique, like the lorbelioId
        // indices on the other tables.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_foods_lorbelioId` ON `foods` (`lorbelioId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_foods_referenceId` ON `foods` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_foods_isValid` ON `foods` (`isValid`)");
        // Lacks version, dateCreated, isValid and referenceId, so there is no self-reference and
        // no foreign key to enforce. The payload columns (device, pump, enacted, suggested, iob,
        // configuration) are nullable TEXT. uploaderBattery is a required INTEGER and isCharging
        // is a nullable INTEGER flag.
        db.execSQL("CREATE TABLE IF NOT EXISTS `deviceStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `device` TEXT, `pump` TEXT, `enacted` TEXT, `suggested` TEXT, `iob` TEXT, `uploaderBattery` INTEGER NOT NULL, `isCharging` INTEGER, `configuration` TEXT, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_deviceStatus_id` ON `deviceStatus` (`id`)");
        // deviceStatus has three indices, on id, lorbelioId and timestamp. Its validation block
        // expects exactly these and no foreign key.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_deviceStatus_lorbelioId` ON `deviceStatus` (`lorbelioId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_deviceStatus_timestamp` ON `deviceStatus` (`timestamp`)");
        // reason is NOT NULL TEXT and duration is NOT NULL INTEGER. Otherwise it has the common
        // column set, with referenceId pointing back into offlineEvents.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offlineEvents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `timestamp` INTEGER NOT NULL, `utcOffset` INTEGER NOT NULL, `reason` TEXT NOT NULL, `duration` INTEGER NOT NULL, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER, FOREIGN KEY(`referenceId`) REFERENCES `offlineEvents`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_offlineEvents_id` ON `offlineEvents` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_offlineEvents_isValid` ON `offlineEvents` (`isValid`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_offlineEvents_lorbelioId` ON `offlineEvents` (`lorbelioId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_offlineEvents_referenceId` ON `offlineEvents` (`referenceId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_offlineEvents_timestamp` ON `offlineEvents` (`timestamp`)");
        // The column order differs from the other tables, with duration, timestamp and
        // beatsPerMinute right after id. That does not affect validation, because the expected
        // columns sit in a map keyed by name. There is a referenceId column but no FOREIGN KEY
        // clause, so SQLite does not check that it names an existing heartRate row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `heartRate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `duration` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `beatsPerMinute` REAL NOT NULL, `device` TEXT NOT NULL, `utcOffset` INTEGER NOT NULL, `version` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `referenceId` INTEGER, `lorbelioSystemId` TEXT, `lorbelioId` TEXT, `pumpType` TEXT, `pumpSerial` TEXT, `temporaryId` INTEGER, `pumpId` INTEGER, `startId` INTEGER, `endId` INTEGER)");
        // heartRate has two indices, on id and timestamp. There is no isValid or referenceId
        // index, unlike most of the versioned tables.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_heartRate_id` ON `heartRate` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_heartRate_timestamp` ON `heartRate` (`timestamp`)");
        // Room's own bookkeeping table. It is not an entity table, so it appears in none of the
        // drop, delete, validation or invalidation lists.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row: a rerun replaces that row
        // instead of adding a second one. The stored hash must equal the first hash string passed
        // to RoomOpenHelper below. On a later open, RoomOpenHelper reads this row back and refuses
        // to open the file if it holds a hash it does not accept.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3ee37800b6cda170d0ea64799ed7876')");
      }

      // RoomOpenHelper calls this when it handles a version change destructively, and follows it
      // with createAllTables. The drop list must therefore name every table that createAllTables
      // creates. Otherwise an old table survives, IF NOT EXISTS leaves it as it was, and
      // validation can reject it. room_master_table is not dropped; the INSERT OR REPLACE in
      // createAllTables overwrites its single row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Dropping a table also removes its indices, so no DROP INDEX statements are needed before
        // recreating them.
        db.execSQL("DROP TABLE IF EXISTS `apsResults`");
        db.execSQL("DROP TABLE IF EXISTS `boluses`");
        db.execSQL("DROP TABLE IF EXISTS `bolusCalculatorResults`");
        db.execSQL("DROP TABLE IF EXISTS `carbs`");
        db.execSQL("DROP TABLE IF EXISTS `effectiveProfileSwitches`");
        db.execSQL("DROP TABLE IF EXISTS `extendedBoluses`");
        db.execSQL("DROP TABLE IF EXISTS `glucoseValues`");
        db.execSQL("DROP TABLE IF EXISTS `profileSwitches`");
        db.execSQL("DROP TABLE IF EXISTS `temporaryBasals`");
        db.execSQL("DROP TABLE IF EXISTS `temporaryTargets`");
        db.execSQL("DROP TABLE IF EXISTS `therapyEvents`");
        db.execSQL("DROP TABLE IF EXISTS `totalDailyDoses`");
        db.execSQL("DROP TABLE IF EXISTS `apsResultLinks`");
        db.execSQL("DROP TABLE IF EXISTS `multiwaveBolusLinks`");
        db.execSQL("DROP TABLE IF EXISTS `preferenceChanges`");
        db.execSQL("DROP TABLE IF EXISTS `versionChanges`");
        db.execSQL("DROP TABLE IF EXISTS `userEntry`");
        db.execSQL("DROP TABLE IF EXISTS `foods`");
        db.execSQL("DROP TABLE IF EXISTS `deviceStatus`");
        db.execSQL("DROP TABLE IF EXISTS `offlineEvents`");
        db.execSQL("DROP TABLE IF EXISTS `heartRate`");
        // mCallbacks holds only the callbacks registered on the builder and may be null, hence the
        // local copy and the null test. Each onDestructiveMigration runs after all twenty-one
        // tables are gone and before createAllTables rebuilds them.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper runs createAllTables before this hook, so callbacks see the full schema on
      // a brand-new file. The hook adds no SQL of its own.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open of the file, after any creation or migration in the same open has
      // finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so the RoomDatabase methods used by the invalidation tracker and
        // the callbacks below find an open database.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection, using the table list from
        // createInvalidationTracker. It runs before any user callback writes, so those writes can
        // notify observers.
        internalInitInvalidationTracker(db);
        // User onOpen callbacks run last. By then foreign keys are enforced and change tracking is
        // ready.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // DBUtil.dropFtsSyncTriggers removes the triggers Room keeps for full-text search tables, so
      // migrations can alter tables freely. This schema declares no virtual tables and the
      // tracker's shadow-table map is empty, so no such triggers need restoring afterwards.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Intentionally does nothing. After migrations, Room's schema check in onValidateSchema is
      // the only step that looks at the result.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo for each table, reads the actual one from the file, and
      // returns a failed ValidationResult at the first table that differs. Later tables then go
      // unchecked until that one is fixed. RoomOpenHelper treats a failed result as fatal and puts
      // the Expected and Found text in its error, which shows exactly which column, foreign key or
      // index is off. Tables are checked in the same order createAllTables creates them.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The initial capacity equals the column count, 24 for apsResults. It is only a sizing
        // hint, so a wrong number would not change the result. The put calls, however, must match
        // the CREATE TABLE column for column.
        final HashMap<String, TableInfo.Column> _columnsApsResults = new HashMap<String, TableInfo.Column>(24);
        // Column takes the name, the declared type, notNull, the position in the primary key (1
        // for id, 0 for every other column), a default value (none anywhere here) and the source
        // of the expectation. For id, true and 1 correspond to INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL.
        _columnsApsResults.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // referenceId is expected nullable (notNull false), matching the missing NOT NULL in its
        // CREATE statement. A file where it had become NOT NULL would fail here.
        _columnsApsResults.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TableInfo compares column types by SQLite affinity. A TEXT column here must therefore
        // have text affinity in the file, and the same holds for INTEGER and REAL in every block
        // below.
        _columnsApsResults.put("algorithm", new TableInfo.Column("algorithm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("glucoseStatusJson", new TableInfo.Column("glucoseStatusJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("currentTempJson", new TableInfo.Column("currentTempJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("iobDataJson", new TableInfo.Column("iobDataJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("profileJson", new TableInfo.Column("profileJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("autosensDataJson", new TableInfo.Column("autosensDataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("mealDataJson", new TableInfo.Column("mealDataJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("isMicroBolusAllowed", new TableInfo.Column("isMicroBolusAllowed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("resultJson", new TableInfo.Column("resultJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResults.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The single foreign key is referenceId → apsResults.id, with NO ACTION on both delete and
        // update. Every versioned table except heartRate has this same one-element set pointing
        // into itself.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApsResults = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysApsResults.add(new TableInfo.ForeignKey("apsResults", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesApsResults = new HashSet<TableInfo.Index>(2);
        // Index takes the name, unique (false for every index in this schema), the indexed columns
        // and their sort orders. ASC matches the CREATE INDEX statements, which state no order and
        // so get the ascending default.
        _indicesApsResults.add(new TableInfo.Index("index_apsResults_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesApsResults.add(new TableInfo.Index("index_apsResults_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        // Expected description of apsResults, assembled from the three collections built above.
        final TableInfo _infoApsResults = new TableInfo("apsResults", _columnsApsResults, _foreignKeysApsResults, _indicesApsResults);
        // TableInfo.read asks SQLite for the live table's columns, foreign keys and indices. For a
        // table missing from the file it yields an empty column map, which cannot equal the
        // expected one.
        final TableInfo _existingApsResults = TableInfo.read(db, "apsResults");
        // TableInfo.equals compares the name, the column maps, the foreign key sets and, when both
        // sides have them, the index sets. A difference in any one of these fails the table.
        if (!_infoApsResults.equals(_existingApsResults)) {
          // The message names the table and its entity class, then prints both descriptions.
          // Returning here ends validation at the first mismatch.
          return new RoomOpenHelper.ValidationResult(false, "apsResults(app.welmevo.database.entities.APSResult).\n"
                  + " Expected:\n" + _infoApsResults + "\n"
                  + " Found:\n" + _existingApsResults);
        }
        // Boluses expects 22 columns. insulinLabel, insulinEndTime and peak are expected nullable
        // here but NOT NULL in both profile switch blocks, so copying those three definitions
        // between blocks would break validation for one of the tables.
        final HashMap<String, TableInfo.Column> _columnsBoluses = new HashMap<String, TableInfo.Column>(22);
        _columnsBoluses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("isBasalInsulin", new TableInfo.Column("isBasalInsulin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("insulinLabel", new TableInfo.Column("insulinLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("insulinEndTime", new TableInfo.Column("insulinEndTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBoluses.put("peak", new TableInfo.Column("peak", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBoluses = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBoluses.add(new TableInfo.ForeignKey("boluses", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        // Eight non-unique indices. The HashSet makes the order of the add calls irrelevant, but
        // the set must contain exactly the indices the CREATE INDEX statements made.
        final HashSet<TableInfo.Index> _indicesBoluses = new HashSet<TableInfo.Index>(8);
        _indicesBoluses.add(new TableInfo.Index("index_boluses_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesBoluses.add(new TableInfo.Index("index_boluses_isValid", false, Arrays.asList("isValid"), Arrays.asList("ASC")));
        _indicesBoluses.add(new TableInfo.Index("index_boluses_temporaryId", false, Arrays.asList("temporaryId"), Arrays.asList("ASC")));
        _indicesBoluses.add(new TableInfo.Index("index_boluses_pumpId", false, Arrays.asList("pumpId"), Arrays.asList("ASC")));
        _indicesBoluses.add(new TableInfo.Index("index_boluses_pumpSerial", false, Arrays.asList("pumpSerial"), Arrays.asList("ASC")));
        _indicesBoluses.add(new TableInfo.Index("index_boluses_pumpType", false, Arrays.asList("pumpType"), Arrays.asList("ASC")));
        _indicesBoluses.add(new TableInfo.Index("index_boluses_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesBoluses.add(new TableInfo.Index("index_boluses_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoBoluses = new TableInfo("boluses", _columnsBoluses, _foreignKeysBoluses, _indicesBoluses);
        final TableInfo _existingBoluses = TableInfo.read(db, "boluses");
        if (!_infoBoluses.equals(_existingBoluses)) {
          return new RoomOpenHelper.ValidationResult(false, "boluses(app.welmevo.database.entities.Bolus).\n"
                  + " Expected:\n" + _infoBoluses + "\n"
                  + " Found:\n" + _existingBoluses);
        }
        // bolusCalculatorResults is the widest table, with 44 columns. Every calculator field is
        // expected NOT NULL, and only referenceId and the identity group are nullable.
        final HashMap<String, TableInfo.Column> _columnsBolusCalculatorResults = new HashMap<String, TableInfo.Column>(44);
        _columnsBolusCalculatorResults.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("targetBGLow", new TableInfo.Column("targetBGLow", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("targetBGHigh", new TableInfo.Column("targetBGHigh", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("isf", new TableInfo.Column("isf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("ic", new TableInfo.Column("ic", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("bolusIOB", new TableInfo.Column("bolusIOB", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Boolean flags are expected with INTEGER affinity. A column declared with a type such as
        // BOOLEAN has NUMERIC affinity in SQLite and would not match.
        _columnsBolusCalculatorResults.put("wasBolusIOBUsed", new TableInfo.Column("wasBolusIOBUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("basalIOB", new TableInfo.Column("basalIOB", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("wasBasalIOBUsed", new TableInfo.Column("wasBasalIOBUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("glucoseValue", new TableInfo.Column("glucoseValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("wasGlucoseUsed", new TableInfo.Column("wasGlucoseUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("glucoseDifference", new TableInfo.Column("glucoseDifference", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("glucoseInsulin", new TableInfo.Column("glucoseInsulin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("glucoseTrend", new TableInfo.Column("glucoseTrend", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("wasTrendUsed", new TableInfo.Column("wasTrendUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("trendInsulin", new TableInfo.Column("trendInsulin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("cob", new TableInfo.Column("cob", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("wasCOBUsed", new TableInfo.Column("wasCOBUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("cobInsulin", new TableInfo.Column("cobInsulin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("carbs", new TableInfo.Column("carbs", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("wereCarbsUsed", new TableInfo.Column("wereCarbsUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("carbsInsulin", new TableInfo.Column("carbsInsulin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("otherCorrection", new TableInfo.Column("otherCorrection", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("wasSuperbolusUsed", new TableInfo.Column("wasSuperbolusUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("superbolusInsulin", new TableInfo.Column("superbolusInsulin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("wasTempTargetUsed", new TableInfo.Column("wasTempTargetUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("totalInsulin", new TableInfo.Column("totalInsulin", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // percentageCorrection is the calculator field stored as INTEGER rather than REAL.
        // Changing it to REAL on one side only fails the table.
        _columnsBolusCalculatorResults.put("percentageCorrection", new TableInfo.Column("percentageCorrection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("profileName", new TableInfo.Column("profileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBolusCalculatorResults.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBolusCalculatorResults = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBolusCalculatorResults.add(new TableInfo.ForeignKey("bolusCalculatorResults", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        // Four indices, on referenceId, timestamp, id and isValid. They have to be listed here and
        // created in createAllTables in matching form.
        final HashSet<TableInfo.Index> _indicesBolusCalculatorResults = new HashSet<TableInfo.Index>(4);
        _indicesBolusCalculatorResults.add(new TableInfo.Index("index_bolusCalculatorResults_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesBolusCalculatorResults.add(new TableInfo.Index("index_bolusCalculatorResults_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesBolusCalculatorResults.add(new TableInfo.Index("index_bolusCalculatorResults_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesBolusCalculatorResults.add(new TableInfo.Index("index_bolusCalculatorResults_isValid", false, Arrays.asList("isValid"), Arrays.asList("ASC")));
        final TableInfo _infoBolusCalculatorResults = new TableInfo("bolusCalculatorResults", _columnsBolusCalculatorResults, _foreignKeysBolusCalculatorResults, _indicesBolusCalculatorResults);
        final TableInfo _existingBolusCalculatorResults = TableInfo.read(db, "bolusCalculatorResults");
        if (!_infoBolusCalculatorResults.equals(_existingBolusCalculatorResults)) {
          return new RoomOpenHelper.ValidationResult(false, "bolusCalculatorResults(app.welmevo.database.entities.BolusCalculatorResult).\n"
                  + " Expected:\n" + _infoBolusCalculatorResults + "\n"
                  + " Found:\n" + _existingBolusCalculatorResults);
        }
        // carbs expects 18 columns: the seven common leading columns, duration, amount and notes,
        // and the eight identity columns.
        final HashMap<String, TableInfo.Column> _columnsCarbs = new HashMap<String, TableInfo.Column>(18);
        _columnsCarbs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarbs.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarbs = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCarbs.add(new TableInfo.ForeignKey("carbs", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCarbs = new HashSet<TableInfo.Index>(5);
        _indicesCarbs.add(new TableInfo.Index("index_carbs_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesCarbs.add(new TableInfo.Index("index_carbs_isValid", false, Arrays.asList("isValid"), Arrays.asList("ASC")));
        // The validation copy of the lorbelioId index also says unique is false. Making that index
        // UNIQUE in SQL without changing this flag would fail the table.
        _indicesCarbs.add(new TableInfo.Index("index_carbs_lorbelioId", false, Arrays.asList("lorbelioId"), Arrays.asList("ASC")));
        _indicesCarbs.add(new TableInfo.Index("index_carbs_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesCarbs.add(new TableInfo.Index("index_carbs_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoCarbs = new TableInfo("carbs", _columnsCarbs, _foreignKeysCarbs, _indicesCarbs);
        final TableInfo _existingCarbs = TableInfo.read(db, "carbs");
        if (!_infoCarbs.equals(_existingCarbs)) {
          return new RoomOpenHelper.ValidationResult(false, "carbs(app.welmevo.database.entities.Carbs).\n"
                  + " Expected:\n" + _infoCarbs + "\n"
                  + " Found:\n" + _existingCarbs);
        }
        // effectiveProfileSwitches expects 29 columns. Seven are common, eleven are schedule and
        // original-prefixed values, eight are identity columns, and three are insulin columns.
        final HashMap<String, TableInfo.Column> _columnsEffectiveProfileSwitches = new HashMap<String, TableInfo.Column>(29);
        _columnsEffectiveProfileSwitches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("basalBlocks", new TableInfo.Column("basalBlocks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("isfBlocks", new TableInfo.Column("isfBlocks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("icBlocks", new TableInfo.Column("icBlocks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("targetBlocks", new TableInfo.Column("targetBlocks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("glucoseUnit", new TableInfo.Column("glucoseUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("originalProfileName", new TableInfo.Column("originalProfileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("originalCustomizedName", new TableInfo.Column("originalCustomizedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("originalTimeshift", new TableInfo.Column("originalTimeshift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("originalPercentage", new TableInfo.Column("originalPercentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("originalDuration", new TableInfo.Column("originalDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("originalEnd", new TableInfo.Column("originalEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // insulinLabel, insulinEndTime and peak are expected NOT NULL, matching the CREATE
        // statement for this table but not the boluses block.
        _columnsEffectiveProfileSwitches.put("insulinLabel", new TableInfo.Column("insulinLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("insulinEndTime", new TableInfo.Column("insulinEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEffectiveProfileSwitches.put("peak", new TableInfo.Column("peak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEffectiveProfileSwitches = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEffectiveProfileSwitches.add(new TableInfo.ForeignKey("effectiveProfileSwitches", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEffectiveProfileSwitches = new HashSet<TableInfo.Index>(4);
        _indicesEffectiveProfileSwitches.add(new TableInfo.Index("index_effectiveProfileSwitches_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesEffectiveProfileSwitches.add(new TableInfo.Index("index_effectiveProfileSwitches_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesEffectiveProfileSwitches.add(new TableInfo.Index("index_effectiveProfileSwitches_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesEffectiveProfileSwitches.add(new TableInfo.Index("index_effectiveProfileSwitches_isValid", false, Arrays.asList("isValid"), Arrays.asList("ASC")));
        final TableInfo _infoEffectiveProfileSwitches = new TableInfo("effectiveProfileSwitches", _columnsEffectiveProfileSwitches, _foreignKeysEffectiveProfileSwitches, _indicesEffectiveProfileSwitches);
        final TableInfo _existingEffectiveProfileSwitches = TableInfo.read(db, "effectiveProfileSwitches");
        if (!_infoEffectiveProfileSwitches.equals(_existingEffectiveProfileSwitches)) {
          return new RoomOpenHelper.ValidationResult(false, "effectiveProfileSwitches(app.welmevo.database.entities.EffectiveProfileSwitch).\n"
                  + " Expected:\n" + _infoEffectiveProfileSwitches + "\n"
                  + " Found:\n" + _existingEffectiveProfileSwitches);
        }
        // extendedBoluses expects 18 columns: the seven common ones, duration, amount and
        // isEmulatingTempBasal, then the identity group.
        final HashMap<String, TableInfo.Column> _columnsExtendedBoluses = new HashMap<String, TableInfo.Column>(18);
        _columnsExtendedBoluses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("isEmulatingTempBasal", new TableInfo.Column("isEmulatingTempBasal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtendedBoluses.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExtendedBoluses = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysExtendedBoluses.add(new TableInfo.ForeignKey("extendedBoluses", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        // Eight indices, including endId and the three pump columns, the same kinds of pump index
        // boluses has apart from temporaryId.
        final HashSet<TableInfo.Index> _indicesExtendedBoluses = new HashSet<TableInfo.Index>(8);
        _indicesExtendedBoluses.add(new TableInfo.Index("index_extendedBoluses_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesExtendedBoluses.add(new TableInfo.Index("index_extendedBoluses_isValid", false, Arrays.asList("isValid"), Arrays.asList("ASC")));
        _indicesExtendedBoluses.add(new TableInfo.Index("index_extendedBoluses_endId", false, Arrays.asList("endId"), Arrays.asList("ASC")));
        _indicesExtendedBoluses.add(new TableInfo.Index("index_extendedBoluses_pumpSerial", false, Arrays.asList("pumpSerial"), Arrays.asList("ASC")));
        _indicesExtendedBoluses.add(new TableInfo.Index("index_extendedBoluses_pumpId", false, Arrays.asList("pumpId"), Arrays.asList("ASC")));
        _indicesExtendedBoluses.add(new TableInfo.Index("index_extendedBoluses_pumpType", false, Arrays.asList("pumpType"), Arrays.asList("ASC")));
        _indicesExtendedBoluses.add(new TableInfo.Index("index_extendedBoluses_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesExtendedBoluses.add(new TableInfo.Index("index_extendedBoluses_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoExtendedBoluses = new TableInfo("extendedBoluses", _columnsExtendedBoluses, _foreignKeysExtendedBoluses, _indicesExtendedBoluses);
        final TableInfo _existingExtendedBoluses = TableInfo.read(db, "extendedBoluses");
        if (!_infoExtendedBoluses.equals(_existingExtendedBoluses)) {
          return new RoomOpenHelper.ValidationResult(false, "extendedBoluses(app.welmevo.database.entities.ExtendedBolus).\n"
                  + " Expected:\n" + _infoExtendedBoluses + "\n"
                  + " Found:\n" + _existingExtendedBoluses);
        }
        // glucoseValues expects 20 columns. Five of them are reading fields: raw, value,
        // trendArrow, noise and sourceSensor.
        final HashMap<String, TableInfo.Column> _columnsGlucoseValues = new HashMap<String, TableInfo.Column>(20);
        _columnsGlucoseValues.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // raw and noise are the nullable reading fields; value directly after is required.
        // Flipping either flag without changing the SQL fails the table.
        _columnsGlucoseValues.put("raw", new TableInfo.Column("raw", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("trendArrow", new TableInfo.Column("trendArrow", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("noise", new TableInfo.Column("noise", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("sourceSensor", new TableInfo.Column("sourceSensor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseValues.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlucoseValues = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysGlucoseValues.add(new TableInfo.ForeignKey("glucoseValues", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesGlucoseValues = new HashSet<TableInfo.Index>(5);
        _indicesGlucoseValues.add(new TableInfo.Index("index_glucoseValues_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesGlucoseValues.add(new TableInfo.Index("index_glucoseValues_lorbelioId", false, Arrays.asList("lorbelioId"), Arrays.asList("ASC")));
        _indicesGlucoseValues.add(new TableInfo.Index("index_glucoseValues_sourceSensor", false, Arrays.asList("sourceSensor"), Arrays.asList("ASC")));
        _indicesGlucoseValues.add(new TableInfo.Index("index_glucoseValues_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesGlucoseValues.add(new TableInfo.Index("index_glucoseValues_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoGlucoseValues = new TableInfo("glucoseValues", _columnsGlucoseValues, _foreignKeysGlucoseValues, _indicesGlucoseValues);
        final TableInfo _existingGlucoseValues = TableInfo.read(db, "glucoseValues");
        if (!_infoGlucoseValues.equals(_existingGlucoseValues)) {
          return new RoomOpenHelper.ValidationResult(false, "glucoseValues(app.welmevo.database.entities.GlucoseValue).\n"
                  + " Expected:\n" + _infoGlucoseValues + "\n"
                  + " Found:\n" + _existingGlucoseValues);
        }
        // profileSwitches expects 27 columns, including its own timeshift, percentage and
        // duration, which effectiveProfileSwitches keeps under original-prefixed names instead.
        final HashMap<String, TableInfo.Column> _columnsProfileSwitches = new HashMap<String, TableInfo.Column>(27);
        _columnsProfileSwitches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("basalBlocks", new TableInfo.Column("basalBlocks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("isfBlocks", new TableInfo.Column("isfBlocks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("icBlocks", new TableInfo.Column("icBlocks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("targetBlocks", new TableInfo.Column("targetBlocks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("glucoseUnit", new TableInfo.Column("glucoseUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("profileName", new TableInfo.Column("profileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("timeshift", new TableInfo.Column("timeshift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("percentage", new TableInfo.Column("percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("insulinLabel", new TableInfo.Column("insulinLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("insulinEndTime", new TableInfo.Column("insulinEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSwitches.put("peak", new TableInfo.Column("peak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileSwitches = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProfileSwitches.add(new TableInfo.ForeignKey("profileSwitches", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesProfileSwitches = new HashSet<TableInfo.Index>(5);
        _indicesProfileSwitches.add(new TableInfo.Index("index_profileSwitches_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesProfileSwitches.add(new TableInfo.Index("index_profileSwitches_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        _indicesProfileSwitches.add(new TableInfo.Index("index_profileSwitches_isValid", false, Arrays.asList("isValid"), Arrays.asList("ASC")));
        _indicesProfileSwitches.add(new TableInfo.Index("index_profileSwitches_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesProfileSwitches.add(new TableInfo.Index("index_profileSwitches_lorbelioId", false, Arrays.asList("lorbelioId"), Arrays.asList("ASC")));
        final TableInfo _infoProfileSwitches = new TableInfo("profileSwitches", _columnsProfileSwitches, _foreignKeysProfileSwitches, _indicesProfileSwitches);
        final TableInfo _existingProfileSwitches = TableInfo.read(db, "profileSwitches");
        if (!_infoProfileSwitches.equals(_existingProfileSwitches)) {
          return new RoomOpenHelper.ValidationResult(false, "profileSwitches(app.welmevo.database.entities.ProfileSwitch).\n"
                  + " Expected:\n" + _infoProfileSwitches + "\n"
                  + " Found:\n" + _existingProfileSwitches);
        }
        // temporaryBasals expects 19 columns: seven common, four basal fields (type, isAbsolute,
        // rate, duration) and eight identity columns.
        final HashMap<String, TableInfo.Column> _columnsTemporaryBasals = new HashMap<String, TableInfo.Column>(19);
        _columnsTemporaryBasals.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("isAbsolute", new TableInfo.Column("isAbsolute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryBasals.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemporaryBasals = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTemporaryBasals.add(new TableInfo.ForeignKey("temporaryBasals", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        // Nine indices, the largest set in the schema. All nine must also exist in the file.
        final HashSet<TableInfo.Index> _indicesTemporaryBasals = new HashSet<TableInfo.Index>(9);
        _indicesTemporaryBasals.add(new TableInfo.Index("index_temporaryBasals_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesTemporaryBasals.add(new TableInfo.Index("index_temporaryBasals_isValid", false, Arrays.asList("isValid"), Arrays.asList("ASC")));
        _indicesTemporaryBasals.add(new TableInfo.Index("index_temporaryBasals_lorbelioId", false, Arrays.asList("lorbelioId"), Arrays.asList("ASC")));
        _indicesTemporaryBasals.add(new TableInfo.Index("index_temporaryBasals_pumpType", false, Arrays.asList("pumpType"), Arrays.asList("ASC")));
        _indicesTemporaryBasals.add(new TableInfo.Index("index_temporaryBasals_endId", false, Arrays.asList("endId"), Arrays.asList("ASC")));
        _indicesTemporaryBasals.add(new TableInfo.Index("index_temporaryBasals_pumpSerial", false, Arrays.asList("pumpSerial"), Arrays.asList("ASC")));
        _indicesTemporaryBasals.add(new TableInfo.Index("index_temporaryBasals_temporaryId", false, Arrays.asList("temporaryId"), Arrays.asList("ASC")));
        _indicesTemporaryBasals.add(new TableInfo.Index("index_temporaryBasals_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesTemporaryBasals.add(new TableInfo.Index("index_temporaryBasals_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoTemporaryBasals = new TableInfo("temporaryBasals", _columnsTemporaryBasals, _foreignKeysTemporaryBasals, _indicesTemporaryBasals);
        final TableInfo _existingTemporaryBasals = TableInfo.read(db, "temporaryBasals");
        if (!_infoTemporaryBasals.equals(_existingTemporaryBasals)) {
          return new RoomOpenHelper.ValidationResult(false, "temporaryBasals(app.welmevo.database.entities.TemporaryBasal).\n"
                  + " Expected:\n" + _infoTemporaryBasals + "\n"
                  + " Found:\n" + _existingTemporaryBasals);
        }
        // temporaryTargets expects 19 columns. reason, highTarget, lowTarget and duration are all
        // required.
        final HashMap<String, TableInfo.Column> _columnsTemporaryTargets = new HashMap<String, TableInfo.Column>(19);
        _columnsTemporaryTargets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("highTarget", new TableInfo.Column("highTarget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("lowTarget", new TableInfo.Column("lowTarget", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemporaryTargets.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemporaryTargets = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTemporaryTargets.add(new TableInfo.ForeignKey("temporaryTargets", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTemporaryTargets = new HashSet<TableInfo.Index>(5);
        _indicesTemporaryTargets.add(new TableInfo.Index("index_temporaryTargets_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesTemporaryTargets.add(new TableInfo.Index("index_temporaryTargets_isValid", false, Arrays.asList("isValid"), Arrays.asList("ASC")));
        _indicesTemporaryTargets.add(new TableInfo.Index("index_temporaryTargets_lorbelioId", false, Arrays.asList("lorbelioId"), Arrays.asList("ASC")));
        _indicesTemporaryTargets.add(new TableInfo.Index("index_temporaryTargets_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesTemporaryTargets.add(new TableInfo.Index("index_temporaryTargets_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoTemporaryTargets = new TableInfo("temporaryTargets", _columnsTemporaryTargets, _foreignKeysTemporaryTargets, _indicesTemporaryTargets);
        final TableInfo _existingTemporaryTargets = TableInfo.read(db, "temporaryTargets");
        if (!_infoTemporaryTargets.equals(_existingTemporaryTargets)) {
          return new RoomOpenHelper.ValidationResult(false, "temporaryTargets(app.welmevo.database.entities.TemporaryTarget).\n"
                  + " Expected:\n" + _infoTemporaryTargets + "\n"
                  + " Found:\n" + _existingTemporaryTargets);
        }
        // therapyEvents expects 22 columns. Four of its own fields are nullable (note, enteredBy,
        // glucose, glucoseType) and glucoseUnit is required.
        final HashMap<String, TableInfo.Column> _columnsTherapyEvents = new HashMap<String, TableInfo.Column>(22);
        _columnsTherapyEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("enteredBy", new TableInfo.Column("enteredBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("glucose", new TableInfo.Column("glucose", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("glucoseType", new TableInfo.Column("glucoseType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("glucoseUnit", new TableInfo.Column("glucoseUnit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTherapyEvents.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTherapyEvents = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTherapyEvents.add(new TableInfo.ForeignKey("therapyEvents", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTherapyEvents = new HashSet<TableInfo.Index>(6);
        _indicesTherapyEvents.add(new TableInfo.Index("index_therapyEvents_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesTherapyEvents.add(new TableInfo.Index("index_therapyEvents_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesTherapyEvents.add(new TableInfo.Index("index_therapyEvents_lorbelioId", false, Arrays.asList("lorbelioId"), Arrays.asList("ASC")));
        _indicesTherapyEvents.add(new TableInfo.Index("index_therapyEvents_isValid", false, Arrays.asList("isValid"), Arrays.asList("ASC")));
        _indicesTherapyEvents.add(new TableInfo.Index("index_therapyEvents_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesTherapyEvents.add(new TableInfo.Index("index_therapyEvents_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoTherapyEvents = new TableInfo("therapyEvents", _columnsTherapyEvents, _foreignKeysTherapyEvents, _indicesTherapyEvents);
        final TableInfo _existingTherapyEvents = TableInfo.read(db, "therapyEvents");
        if (!_infoTherapyEvents.equals(_existingTherapyEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "therapyEvents(app.welmevo.database.entities.TherapyEvent).\n"
                  + " Expected:\n" + _infoTherapyEvents + "\n"
                  + " Found:\n" + _existingTherapyEvents);
        }
        // totalDailyDoses expects 19 columns, with the three amounts and carbs all REAL and
        // required.
        final HashMap<String, TableInfo.Column> _columnsTotalDailyDoses = new HashMap<String, TableInfo.Column>(19);
        _columnsTotalDailyDoses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("basalAmount", new TableInfo.Column("basalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("bolusAmount", new TableInfo.Column("bolusAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("totalAmount", new TableInfo.Column("totalAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("carbs", new TableInfo.Column("carbs", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTotalDailyDoses.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTotalDailyDoses = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTotalDailyDoses.add(new TableInfo.ForeignKey("totalDailyDoses", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        // Seven indices. The pump identity ones cover pumpId, pumpType and pumpSerial but not
        // temporaryId.
        final HashSet<TableInfo.Index> _indicesTotalDailyDoses = new HashSet<TableInfo.Index>(7);
        _indicesTotalDailyDoses.add(new TableInfo.Index("index_totalDailyDoses_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesTotalDailyDoses.add(new TableInfo.Index("index_totalDailyDoses_pumpId", false, Arrays.asList("pumpId"), Arrays.asList("ASC")));
        _indicesTotalDailyDoses.add(new TableInfo.Index("index_totalDailyDoses_pumpType", false, Arrays.asList("pumpType"), Arrays.asList("ASC")));
        _indicesTotalDailyDoses.add(new TableInfo.Index("index_totalDailyDoses_pumpSerial", false, Arrays.asList("pumpSerial"), Arrays.asList("ASC")));
        _indicesTotalDailyDoses.add(new TableInfo.Index("index_totalDailyDoses_isValid", false, Arrays.asList("isValid"), Arrays.asList("ASC")));
        _indicesTotalDailyDoses.add(new TableInfo.Index("index_totalDailyDoses_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesTotalDailyDoses.add(new TableInfo.Index("index_totalDailyDoses_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoTotalDailyDoses = new TableInfo("totalDailyDoses", _columnsTotalDailyDoses, _foreignKeysTotalDailyDoses, _indicesTotalDailyDoses);
        final TableInfo _existingTotalDailyDoses = TableInfo.read(db, "totalDailyDoses");
        if (!_infoTotalDailyDoses.equals(_existingTotalDailyDoses)) {
          return new RoomOpenHelper.ValidationResult(false, "totalDailyDoses(app.welmevo.database.entities.TotalDailyDose).\n"
                  + " Expected:\n" + _infoTotalDailyDoses + "\n"
                  + " Found:\n" + _existingTotalDailyDoses);
        }
        // apsResultLinks expects 16 columns. It has no timestamp or utcOffset, only the five
        // leading versioning columns, three link ids and the identity group.
        final HashMap<String, TableInfo.Column> _columnsApsResultLinks = new HashMap<String, TableInfo.Column>(16);
        _columnsApsResultLinks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("apsResultId", new TableInfo.Column("apsResultId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("smbId", new TableInfo.Column("smbId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("tbrId", new TableInfo.Column("tbrId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApsResultLinks.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Four foreign keys: one to apsResults, one to boluses, one to temporaryBasals and the
        // self-reference. The set compares by content, so the order of the add calls has no
        // effect.
        final HashSet<TableInfo.ForeignKey> _foreignKeysApsResultLinks = new HashSet<TableInfo.ForeignKey>(4);
        _foreignKeysApsResultLinks.add(new TableInfo.ForeignKey("apsResults", "NO ACTION", "NO ACTION", Arrays.asList("apsResultId"), Arrays.asList("id")));
        _foreignKeysApsResultLinks.add(new TableInfo.ForeignKey("boluses", "NO ACTION", "NO ACTION", Arrays.asList("smbId"), Arrays.asList("id")));
        _foreignKeysApsResultLinks.add(new TableInfo.ForeignKey("temporaryBasals", "NO ACTION", "NO ACTION", Arrays.asList("tbrId"), Arrays.asList("id")));
        _foreignKeysApsResultLinks.add(new TableInfo.ForeignKey("apsResultLinks", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesApsResultLinks = new HashSet<TableInfo.Index>(4);
        _indicesApsResultLinks.add(new TableInfo.Index("index_apsResultLinks_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesApsResultLinks.add(new TableInfo.Index("index_apsResultLinks_apsResultId", false, Arrays.asList("apsResultId"), Arrays.asList("ASC")));
        _indicesApsResultLinks.add(new TableInfo.Index("index_apsResultLinks_smbId", false, Arrays.asList("smbId"), Arrays.asList("ASC")));
        _indicesApsResultLinks.add(new TableInfo.Index("index_apsResultLinks_tbrId", false, Arrays.asList("tbrId"), Arrays.asList("ASC")));
        final TableInfo _infoApsResultLinks = new TableInfo("apsResultLinks", _columnsApsResultLinks, _foreignKeysApsResultLinks, _indicesApsResultLinks);
        final TableInfo _existingApsResultLinks = TableInfo.read(db, "apsResultLinks");
        if (!_infoApsResultLinks.equals(_existingApsResultLinks)) {
          return new RoomOpenHelper.ValidationResult(false, "apsResultLinks(app.welmevo.database.entities.APSResultLink).\n"
                  + " Expected:\n" + _infoApsResultLinks + "\n"
                  + " Found:\n" + _existingApsResultLinks);
        }
        // multiwaveBolusLinks expects 15 columns. bolusId and extendedBolusId are both NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMultiwaveBolusLinks = new HashMap<String, TableInfo.Column>(15);
        _columnsMultiwaveBolusLinks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("bolusId", new TableInfo.Column("bolusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("extendedBolusId", new TableInfo.Column("extendedBolusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMultiwaveBolusLinks.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Three foreign keys: to boluses, to extendedBoluses and back into this table through
        // referenceId.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMultiwaveBolusLinks = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysMultiwaveBolusLinks.add(new TableInfo.ForeignKey("boluses", "NO ACTION", "NO ACTION", Arrays.asList("bolusId"), Arrays.asList("id")));
        _foreignKeysMultiwaveBolusLinks.add(new TableInfo.ForeignKey("extendedBoluses", "NO ACTION", "NO ACTION", Arrays.asList("extendedBolusId"), Arrays.asList("id")));
        _foreignKeysMultiwaveBolusLinks.add(new TableInfo.ForeignKey("multiwaveBolusLinks", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMultiwaveBolusLinks = new HashSet<TableInfo.Index>(3);
        _indicesMultiwaveBolusLinks.add(new TableInfo.Index("index_multiwaveBolusLinks_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesMultiwaveBolusLinks.add(new TableInfo.Index("index_multiwaveBolusLinks_bolusId", false, Arrays.asList("bolusId"), Arrays.asList("ASC")));
        _indicesMultiwaveBolusLinks.add(new TableInfo.Index("index_multiwaveBolusLinks_extendedBolusId", false, Arrays.asList("extendedBolusId"), Arrays.asList("ASC")));
        final TableInfo _infoMultiwaveBolusLinks = new TableInfo("multiwaveBolusLinks", _columnsMultiwaveBolusLinks, _foreignKeysMultiwaveBolusLinks, _indicesMultiwaveBolusLinks);
        final TableInfo _existingMultiwaveBolusLinks = TableInfo.read(db, "multiwaveBolusLinks");
        if (!_infoMultiwaveBolusLinks.equals(_existingMultiwaveBolusLinks)) {
          return new RoomOpenHelper.ValidationResult(false, "multiwaveBolusLinks(app.welmevo.database.entities.MultiwaveBolusLink).\n"
                  + " Expected:\n" + _infoMultiwaveBolusLinks + "\n"
                  + " Found:\n" + _existingMultiwaveBolusLinks);
        }
        // preferenceChanges expects only five columns and no versioning, referenceId or identity
        // group.
        final HashMap<String, TableInfo.Column> _columnsPreferenceChanges = new HashMap<String, TableInfo.Column>(5);
        _columnsPreferenceChanges.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceChanges.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceChanges.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceChanges.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferenceChanges.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets still take part in the comparison. An index or foreign key added in SQL alone
        // would make the found side non-empty and fail the table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferenceChanges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreferenceChanges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreferenceChanges = new TableInfo("preferenceChanges", _columnsPreferenceChanges, _foreignKeysPreferenceChanges, _indicesPreferenceChanges);
        final TableInfo _existingPreferenceChanges = TableInfo.read(db, "preferenceChanges");
        if (!_infoPreferenceChanges.equals(_existingPreferenceChanges)) {
          return new RoomOpenHelper.ValidationResult(false, "preferenceChanges(app.welmevo.database.entities.PreferenceChange).\n"
                  + " Expected:\n" + _infoPreferenceChanges + "\n"
                  + " Found:\n" + _existingPreferenceChanges);
        }
        // versionChanges expects seven columns. gitRemote and commitHash are the nullable ones.
        final HashMap<String, TableInfo.Column> _columnsVersionChanges = new HashMap<String, TableInfo.Column>(7);
        _columnsVersionChanges.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionChanges.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionChanges.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionChanges.put("versionCode", new TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionChanges.put("versionName", new TableInfo.Column("versionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionChanges.put("gitRemote", new TableInfo.Column("gitRemote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVersionChanges.put("commitHash", new TableInfo.Column("commitHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersionChanges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersionChanges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersionChanges = new TableInfo("versionChanges", _columnsVersionChanges, _foreignKeysVersionChanges, _indicesVersionChanges);
        final TableInfo _existingVersionChanges = TableInfo.read(db, "versionChanges");
        if (!_infoVersionChanges.equals(_existingVersionChanges)) {
          return new RoomOpenHelper.ValidationResult(false, "versionChanges(app.welmevo.database.entities.VersionChange).\n"
                  + " Expected:\n" + _infoVersionChanges + "\n"
                  + " Found:\n" + _existingVersionChanges);
        }
        // userEntry expects seven columns, all NOT NULL. It has two indices and no foreign key.
        final HashMap<String, TableInfo.Column> _columnsUserEntry = new HashMap<String, TableInfo.Column>(7);
        _columnsUserEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntry.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntry.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntry.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntry.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntry.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntry = new HashSet<TableInfo.Index>(2);
        _indicesUserEntry.add(new TableInfo.Index("index_userEntry_source", false, Arrays.asList("source"), Arrays.asList("ASC")));
        _indicesUserEntry.add(new TableInfo.Index("index_userEntry_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoUserEntry = new TableInfo("userEntry", _columnsUserEntry, _foreignKeysUserEntry, _indicesUserEntry);
        final TableInfo _existingUserEntry = TableInfo.read(db, "userEntry");
        if (!_infoUserEntry.equals(_existingUserEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "userEntry(app.welmevo.database.entities.UserEntry).\n"
                  + " Expected:\n" + _infoUserEntry + "\n"
                  + " Found:\n" + _existingUserEntry);
        }
        // foods expects 23 columns. There is no timestamp or utcOffset among them.
        final HashMap<String, TableInfo.Column> _columnsFoods = new HashMap<String, TableInfo.Column>(23);
        _columnsFoods.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("subCategory", new TableInfo.Column("subCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("portion", new TableInfo.Column("portion", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // carbs in foods is expected INTEGER. The same column name is REAL in
        // bolusCalculatorResults and totalDailyDoses.
        _columnsFoods.put("carbs", new TableInfo.Column("carbs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("fat", new TableInfo.Column("fat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("protein", new TableInfo.Column("protein", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("energy", new TableInfo.Column("energy", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("unit", new TableInfo.Column("unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("gi", new TableInfo.Column("gi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoods.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoods = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFoods.add(new TableInfo.ForeignKey("foods", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFoods = new HashSet<TableInfo.Index>(4);
        _indicesFoods.add(new TableInfo.Index("index_foods_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesFoods.add(new TableInfo.Index("index_foods_lorbelioId", false, Arrays.asList("lorbelioId"), Arrays.asList("ASC")));
        _indicesFoods.add(new TableInfo.Index("index_foods_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesFoods.add(new TableInfo.Index("index_foods_isValid", false, Arrays.asList("isValid"), Arrays.asList("ASC")));
        final TableInfo _infoFoods = new TableInfo("foods", _columnsFoods, _foreignKeysFoods, _indicesFoods);
        final TableInfo _existingFoods = TableInfo.read(db, "foods");
        if (!_infoFoods.equals(_existingFoods)) {
          return new RoomOpenHelper.ValidationResult(false, "foods(app.welmevo.database.entities.Food).\n"
                  + " Expected:\n" + _infoFoods + "\n"
                  + " Found:\n" + _existingFoods);
        }
        // deviceStatus expects 19 columns. It starts with id, timestamp and utcOffset and has no
        // version, dateCreated, isValid or referenceId.
        final HashMap<String, TableInfo.Column> _columnsDeviceStatus = new HashMap<String, TableInfo.Column>(19);
        _columnsDeviceStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("pump", new TableInfo.Column("pump", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("enacted", new TableInfo.Column("enacted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("suggested", new TableInfo.Column("suggested", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("iob", new TableInfo.Column("iob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("uploaderBattery", new TableInfo.Column("uploaderBattery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("isCharging", new TableInfo.Column("isCharging", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("configuration", new TableInfo.Column("configuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys, since deviceStatus has no referenceId column.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceStatus = new HashSet<TableInfo.Index>(3);
        _indicesDeviceStatus.add(new TableInfo.Index("index_deviceStatus_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesDeviceStatus.add(new TableInfo.Index("index_deviceStatus_lorbelioId", false, Arrays.asList("lorbelioId"), Arrays.asList("ASC")));
        _indicesDeviceStatus.add(new TableInfo.Index("index_deviceStatus_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoDeviceStatus = new TableInfo("deviceStatus", _columnsDeviceStatus, _foreignKeysDeviceStatus, _indicesDeviceStatus);
        final TableInfo _existingDeviceStatus = TableInfo.read(db, "deviceStatus");
        if (!_infoDeviceStatus.equals(_existingDeviceStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "deviceStatus(app.welmevo.database.entities.DeviceStatus).\n"
                  + " Expected:\n" + _infoDeviceStatus + "\n"
                  + " Found:\n" + _existingDeviceStatus);
        }
        // offlineEvents expects 17 columns: the seven common ones, reason and duration, then the
        // identity group.
        final HashMap<String, TableInfo.Column> _columnsOfflineEvents = new HashMap<String, TableInfo.Column>(17);
        _columnsOfflineEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineEvents.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineEvents = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysOfflineEvents.add(new TableInfo.ForeignKey("offlineEvents", "NO ACTION", "NO ACTION", Arrays.asList("referenceId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesOfflineEvents = new HashSet<TableInfo.Index>(5);
        _indicesOfflineEvents.add(new TableInfo.Index("index_offlineEvents_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesOfflineEvents.add(new TableInfo.Index("index_offlineEvents_isValid", false, Arrays.asList("isValid"), Arrays.asList("ASC")));
        _indicesOfflineEvents.add(new TableInfo.Index("index_offlineEvents_lorbelioId", false, Arrays.asList("lorbelioId"), Arrays.asList("ASC")));
        _indicesOfflineEvents.add(new TableInfo.Index("index_offlineEvents_referenceId", false, Arrays.asList("referenceId"), Arrays.asList("ASC")));
        _indicesOfflineEvents.add(new TableInfo.Index("index_offlineEvents_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoOfflineEvents = new TableInfo("offlineEvents", _columnsOfflineEvents, _foreignKeysOfflineEvents, _indicesOfflineEvents);
        final TableInfo _existingOfflineEvents = TableInfo.read(db, "offlineEvents");
        if (!_infoOfflineEvents.equals(_existingOfflineEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "offlineEvents(app.welmevo.database.entities.OfflineEvent).\n"
                  + " Expected:\n" + _infoOfflineEvents + "\n"
                  + " Found:\n" + _existingOfflineEvents);
        }
        // heartRate expects 18 columns. Their put order mirrors the table's own column order,
        // though the map ignores order.
        final HashMap<String, TableInfo.Column> _columnsHeartRate = new HashMap<String, TableInfo.Column>(18);
        _columnsHeartRate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("beatsPerMinute", new TableInfo.Column("beatsPerMinute", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("device", new TableInfo.Column("device", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("utcOffset", new TableInfo.Column("utcOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("referenceId", new TableInfo.Column("referenceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("lorbelioSystemId", new TableInfo.Column("lorbelioSystemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("lorbelioId", new TableInfo.Column("lorbelioId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("pumpType", new TableInfo.Column("pumpType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("pumpSerial", new TableInfo.Column("pumpSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("temporaryId", new TableInfo.Column("temporaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("pumpId", new TableInfo.Column("pumpId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("startId", new TableInfo.Column("startId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRate.put("endId", new TableInfo.Column("endId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign key set, consistent with the CREATE statement that gives referenceId no
        // FOREIGN KEY clause.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartRate = new HashSet<TableInfo.Index>(2);
        _indicesHeartRate.add(new TableInfo.Index("index_heartRate_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesHeartRate.add(new TableInfo.Index("index_heartRate_timestamp", false, Arrays.asList("timestamp"), Arrays.asList("ASC")));
        final TableInfo _infoHeartRate = new TableInfo("heartRate", _columnsHeartRate, _foreignKeysHeartRate, _indicesHeartRate);
        final TableInfo _existingHeartRate = TableInfo.read(db, "heartRate");
        if (!_infoHeartRate.equals(_existingHeartRate)) {
          return new RoomOpenHelper.ValidationResult(false, "heartRate(app.welmevo.database.entities.HeartRate).\n"
                  + " Expected:\n" + _infoHeartRate + "\n"
                  + " Found:\n" + _existingHeartRate);
        }
        // Reached only when all twenty-one tables matched, and RoomOpenHelper then continues the
        // open. Tables outside this list, such as room_master_table, are not compared.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3ee37800b6cda170d0ea64799ed7876", "63f31aa3c9b7a7ad231840743a6bf394");
    // Builds the SQLite helper configuration from the builder's context and database name and
    // attaches the RoomOpenHelper as its callback. That attachment is how the delegate methods
    // above get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the SQLite implementation is chosen outside
    // this class. This method only supplies the callback and the name.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * RoomDatabase calls this once during init. The tracker watches the listed tables and tells
   * registered observers when writes change them.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: this schema has no full-text shadow tables and no views, so every
    // observed name is a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The twenty-one names must match the CREATE TABLE names exactly. If a table is left out here,
    // writes to it change data without any observer being told.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "apsResults","boluses","bolusCalculatorResults","carbs","effectiveProfileSwitches","extendedBoluses","glucoseValues","profileSwitches","temporaryBasals","temporaryTargets","therapyEvents","totalDailyDoses","apsResultLinks","multiwaveBolusLinks","preferenceChanges","versionChanges","userEntry","foods","deviceStatus","offlineEvents","heartRate");
  }

  /**
   * Deletes every row of every entity table in one transaction, then compacts the file. Table
   * definitions, indices and room_master_table stay, so the file remains valid for schema version
   * 24 after the call.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    // Getting the writable database can itself trigger creation or migration through the delegate
    // if the file is not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through RoomDatabase, which prepares the invalidation tracker
      // before the deletes, so observers of these tables are notified once the transaction ends.
      super.beginTransaction();
      // Defers foreign key checks to commit. The DELETEs below follow the usual table order, not
      // dependency order: apsResults and boluses are emptied before apsResultLinks and
      // multiwaveBolusLinks, which still name their rows. Checked at once, deleting boluses while
      // a link row points at one would fail. Deferred, the check runs at commit, when the link
      // tables are empty too. SQLite turns the setting off again when the transaction ends.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Each entity table needs a DELETE here. A table added to the schema but missing from this
      // list keeps its rows through a clear.
      _db.execSQL("DELETE FROM `apsResults`");
      _db.execSQL("DELETE FROM `boluses`");
      _db.execSQL("DELETE FROM `bolusCalculatorResults`");
      _db.execSQL("DELETE FROM `carbs`");
      _db.execSQL("DELETE FROM `effectiveProfileSwitches`");
      _db.execSQL("DELETE FROM `extendedBoluses`");
      _db.execSQL("DELETE FROM `glucoseValues`");
      _db.execSQL("DELETE FROM `profileSwitches`");
      _db.execSQL("DELETE FROM `temporaryBasals`");
      _db.execSQL("DELETE FROM `temporaryTargets`");
      _db.execSQL("DELETE FROM `therapyEvents`");
      _db.execSQL("DELETE FROM `totalDailyDoses`");
      _db.execSQL("DELETE FROM `apsResultLinks`");
      _db.execSQL("DELETE FROM `multiwaveBolusLinks`");
      _db.execSQL("DELETE FROM `preferenceChanges`");
      _db.execSQL("DELETE FROM `versionChanges`");
      _db.execSQL("DELETE FROM `userEntry`");
      _db.execSQL("DELETE FROM `foods`");
      _db.execSQL("DELETE FROM `deviceStatus`");
      _db.execSQL("DELETE FROM `offlineEvents`");
      _db.execSQL("DELETE FROM `heartRate`");
      // Success is marked only after all twenty-one DELETEs. If any of them throws, this line is
      // skipped and endTransaction rolls everything back, so no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike. It commits or rolls back depending on whether
      // setTransactionSuccessful was reached.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller holds an outer transaction,
      // endTransaction above closed only the inner level, inTransaction stays true, and the VACUUM
      // is skipped, leaving the file uncompacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the pages freed by the deletes, shrinking it on disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells Room which converter classes each DAO implementation uses, keyed by DAO interface. Room
   * checks these against the converter instances supplied through the builder when it initializes.
   * Each of the twenty-one DAO interfaces gets one entry, taken from its implementation's
   * getRequiredConverters.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GlucoseValueDao.class, GlucoseValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TherapyEventDao.class, TherapyEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemporaryBasalDao.class, TemporaryBasalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BolusDao.class, BolusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtendedBolusDao.class, ExtendedBolusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MultiwaveBolusLinkDao.class, MultiwaveBolusLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TotalDailyDoseDao.class, TotalDailyDoseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarbsDao.class, CarbsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TemporaryTargetDao.class, TemporaryTargetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(APSResultLinkDao.class, APSResultLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BolusCalculatorResultDao.class, BolusCalculatorResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EffectiveProfileSwitchDao.class, EffectiveProfileSwitchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileSwitchDao.class, ProfileSwitchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(APSResultDao.class, APSResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionChangeDao.class, VersionChangeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserEntryDao.class, UserEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreferenceChangeDao.class, PreferenceChangeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodDao.class, FoodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceStatusDao.class, DeviceStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineEventDao.class, OfflineEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No AutoMigrationSpec classes are needed, so an empty set is returned.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Contributes no automatic migrations and ignores the spec map. An upgrade to version 24 can
   * come only from migrations in the DatabaseConfiguration given to createOpenHelper, or from
   * Room's fallback handling.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Returns the single GlucoseValueDao_Impl bound to this database, building it on first use with
   * double-checked locking. A lock-free read serves every call after the first. The second null
   * test inside the lock stops two threads that both saw null from building two instances.
   */
  @Override
  public GlucoseValueDao getGlucoseValueDao() {
    if (_glucoseValueDao != null) {
      return _glucoseValueDao;
    } else {
      // Locks on the database object itself. Every DAO getter uses this same monitor, so
      // first-time creation of different DAOs is serialized as well.
      synchronized(this) {
        if(_glucoseValueDao == null) {
          // The implementation receives this database, and all of its work goes through this
          // instance and the helper it opened.
          _glucoseValueDao = new GlucoseValueDao_Impl(this);
        }
        // Returns from inside the lock, so the value returned is whichever instance was stored
        // first, by this thread or by the one that won the race.
        return _glucoseValueDao;
      }
    }
  }

  /**
   * Same once-only construction on _therapyEventDao. After the first call, the synchronized block
   * is not entered again for this DAO.
   */
  @Override
  public TherapyEventDao getTherapyEventDao() {
    if (_therapyEventDao != null) {
      return _therapyEventDao;
    } else {
      synchronized(this) {
        if(_therapyEventDao == null) {
          _therapyEventDao = new TherapyEventDao_Impl(this);
        }
        return _therapyEventDao;
      }
    }
  }

  @Override
  public TemporaryBasalDao getTemporaryBasalDao() {
    if (_temporaryBasalDao != null) {
      return _temporaryBasalDao;
    } else {
      synchronized(this) {
        if(_temporaryBasalDao == null) {
          _temporaryBasalDao = new TemporaryBasalDao_Impl(this);
        }
        return _temporaryBasalDao;
      }
    }
  }

  /**
   * Bolus DAO getter. Its cached instance lives as long as this database object, and no method
   * here resets the field, not even clearAllTables, which empties tables but keeps DAOs.
   */
  @Override
  public BolusDao getBolusDao() {
    if (_bolusDao != null) {
      return _bolusDao;
    } else {
      synchronized(this) {
        if(_bolusDao == null) {
          _bolusDao = new BolusDao_Impl(this);
        }
        return _bolusDao;
      }
    }
  }

  @Override
  public ExtendedBolusDao getExtendedBolusDao() {
    if (_extendedBolusDao != null) {
      return _extendedBolusDao;
    } else {
      synchronized(this) {
        if(_extendedBolusDao == null) {
          _extendedBolusDao = new ExtendedBolusDao_Impl(this);
        }
        return _extendedBolusDao;
      }
    }
  }

  /**
   * Multiwave link DAO getter. Any writes through it are subject to the two NOT NULL foreign keys
   * of multiwaveBolusLinks once foreign keys are enforced.
   */
  @Override
  public MultiwaveBolusLinkDao getMultiwaveBolusLinkDao() {
    if (_multiwaveBolusLinkDao != null) {
      return _multiwaveBolusLinkDao;
    } else {
      synchronized(this) {
        if(_multiwaveBolusLinkDao == null) {
          _multiwaveBolusLinkDao = new MultiwaveBolusLinkDao_Impl(this);
        }
        return _multiwaveBolusLinkDao;
      }
    }
  }

  @Override
  public TotalDailyDoseDao getTotalDailyDoseDao() {
    if (_totalDailyDoseDao != null) {
      return _totalDailyDoseDao;
    } else {
      synchronized(this) {
        if(_totalDailyDoseDao == null) {
          _totalDailyDoseDao = new TotalDailyDoseDao_Impl(this);
        }
        return _totalDailyDoseDao;
      }
    }
  }

  @Override
  public CarbsDao getCarbsDao() {
    if (_carbsDao != null) {
      return _carbsDao;
    } else {
      synchronized(this) {
        if(_carbsDao == null) {
          _carbsDao = new CarbsDao_Impl(this);
        }
        return _carbsDao;
      }
    }
  }

  @Override
  public TemporaryTargetDao getTemporaryTargetDao() {
    if (_temporaryTargetDao != null) {
      return _temporaryTargetDao;
    } else {
      synchronized(this) {
        if(_temporaryTargetDao == null) {
          _temporaryTargetDao = new TemporaryTargetDao_Impl(this);
        }
        return _temporaryTargetDao;
      }
    }
  }

  /**
   * The cache field is _aPSResultLinkDao while the getter is getApsResultLinkDao. Both null tests
   * and the assignment must name that same field, or the check and the store would diverge.
   */
  @Override
  public APSResultLinkDao getApsResultLinkDao() {
    if (_aPSResultLinkDao != null) {
      return _aPSResultLinkDao;
    } else {
      synchronized(this) {
        if(_aPSResultLinkDao == null) {
          _aPSResultLinkDao = new APSResultLinkDao_Impl(this);
        }
        return _aPSResultLinkDao;
      }
    }
  }

  @Override
  public BolusCalculatorResultDao getBolusCalculatorResultDao() {
    if (_bolusCalculatorResultDao != null) {
      return _bolusCalculatorResultDao;
    } else {
      synchronized(this) {
        if(_bolusCalculatorResultDao == null) {
          _bolusCalculatorResultDao = new BolusCalculatorResultDao_Impl(this);
        }
        return _bolusCalculatorResultDao;
      }
    }
  }

  @Override
  public EffectiveProfileSwitchDao getEffectiveProfileSwitchDao() {
    if (_effectiveProfileSwitchDao != null) {
      return _effectiveProfileSwitchDao;
    } else {
      synchronized(this) {
        if(_effectiveProfileSwitchDao == null) {
          _effectiveProfileSwitchDao = new EffectiveProfileSwitchDao_Impl(this);
        }
        return _effectiveProfileSwitchDao;
      }
    }
  }

  @Override
  public ProfileSwitchDao getProfileSwitchDao() {
    if (_profileSwitchDao != null) {
      return _profileSwitchDao;
    } else {
      synchronized(this) {
        if(_profileSwitchDao == null) {
          _profileSwitchDao = new ProfileSwitchDao_Impl(this);
        }
        return _profileSwitchDao;
      }
    }
  }

  /**
   * Same pattern for _aPSResultDao, whose odd capitalisation the getter must match in each of its
   * three references.
   */
  @Override
  public APSResultDao getApsResultDao() {
    if (_aPSResultDao != null) {
      return _aPSResultDao;
    } else {
      synchronized(this) {
        if(_aPSResultDao == null) {
          _aPSResultDao = new APSResultDao_Impl(this);
        }
        return _aPSResultDao;
      }
    }
  }

  @Override
  public VersionChangeDao getVersionChangeDao() {
    if (_versionChangeDao != null) {
      return _versionChangeDao;
    } else {
      synchronized(this) {
        if(_versionChangeDao == null) {
          _versionChangeDao = new VersionChangeDao_Impl(this);
        }
        return _versionChangeDao;
      }
    }
  }

  @Override
  public UserEntryDao getUserEntryDao() {
    if (_userEntryDao != null) {
      return _userEntryDao;
    } else {
      synchronized(this) {
        if(_userEntryDao == null) {
          _userEntryDao = new UserEntryDao_Impl(this);
        }
        return _userEntryDao;
      }
    }
  }

  @Override
  public PreferenceChangeDao getPreferenceChangeDao() {
    if (_preferenceChangeDao != null) {
      return _preferenceChangeDao;
    } else {
      synchronized(this) {
        if(_preferenceChangeDao == null) {
          _preferenceChangeDao = new PreferenceChangeDao_Impl(this);
        }
        return _preferenceChangeDao;
      }
    }
  }

  @Override
  public FoodDao getFoodDao() {
    if (_foodDao != null) {
      return _foodDao;
    } else {
      synchronized(this) {
        if(_foodDao == null) {
          _foodDao = new FoodDao_Impl(this);
        }
        return _foodDao;
      }
    }
  }

  /**
   * DeviceStatus DAO getter. Its table lacks the versioning columns, but the caching here is
   * identical to the other DAOs.
   */
  @Override
  public DeviceStatusDao getDeviceStatusDao() {
    if (_deviceStatusDao != null) {
      return _deviceStatusDao;
    } else {
      synchronized(this) {
        if(_deviceStatusDao == null) {
          _deviceStatusDao = new DeviceStatusDao_Impl(this);
        }
        return _deviceStatusDao;
      }
    }
  }

  @Override
  public OfflineEventDao getOfflineEventDao() {
    if (_offlineEventDao != null) {
      return _offlineEventDao;
    } else {
      synchronized(this) {
        if(_offlineEventDao == null) {
          _offlineEventDao = new OfflineEventDao_Impl(this);
        }
        return _offlineEventDao;
      }
    }
  }

  /**
   * Last of the twenty-one getters. Together with getRequiredTypeConverters and the field list,
   * this set must stay in step when a DAO is added or removed.
   */
  @Override
  public HeartRateDao getHeartRateDao() {
    if (_heartRateDao != null) {
      return _heartRateDao;
    } else {
      synchronized(this) {
        if(_heartRateDao == null) {
          _heartRateDao = new HeartRateDao_Impl(this);
        }
        return _heartRateDao;
      }
    }
  }
}
