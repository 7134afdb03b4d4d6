/*
 * Runs Room's AppDatabase in memory behind AppRepository and PersistenceLayerImpl. The tests write
 * each entity kind and read it back, check query windows, invalidation with its history rows,
 * ordering and limits, and check that CompatDBHelper puts a change event on an RxBus for each
 * write. The last test uses the file-backed database the DI module provides. setUp gives each test
 * a fresh in-memory database and tearDown closes it. Every Rx call ends in blockingGet or
 * blockingAwait, so the write or read is finished before the assertions run.
 */
package app.welmevo.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.welmevo.core.interfaces.db.EventDatabaseChange;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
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
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.database.impl.AppDatabase;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.database.impl.DatabaseModule;
import app.welmevo.database.impl.DatabaseModule_DbFileNameFactory;
import app.welmevo.database.impl.DatabaseModule_ProvideAppDatabase$impl_pumpcontrolReleaseFactory;
import app.welmevo.implementation.db.CompatDBHelper;
import app.welmevo.implementation.db.PersistenceLayerImpl;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The database's tables, its query rules and its change notification, on an in-memory database. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * A fixed base timestamp in milliseconds. MIN is one minute in milliseconds, and every time
     * and duration below is T plus a multiple of MIN.
     */
    private static final long T = 1_700_000_000_000L;
    private static final long MIN = 60_000L;

    private AppDatabase database;
    private AppRepository repository;
    private PersistenceLayer persistenceLayer;

    /**
     * Discards every message so the persistence layer and CompatDBHelper can log without any log
     * setup.
     */
    private final AAPSLogger logger = new AAPSLogger() {
        @Override public void debug(LTag tag, String message) { }
        @Override public void info(LTag tag, String message) { }
        @Override public void warn(LTag tag, String message) { }
        @Override public void error(LTag tag, String message) { }
        @Override public void error(LTag tag, String message, Throwable throwable) { }
    };

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // blockingGet runs the queries on the test thread, which Robolectric treats as the main
        // thread. Room refuses main-thread queries unless allowMainThreadQueries is set.
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        repository = new AppRepository(database);
        persistenceLayer = new PersistenceLayerImpl(logger, repository);
    }

    @After
    public void tearDown() {
        database.close();
    }

    /**
     * One block of 24 * 60 minutes, that is 86_400_000 ms or one full day, with the given amount,
     * used for each block list of the profile switches.
     */
    private static List<Block> blocks(double amount) {
        return Collections.singletonList(new Block(24 * 60 * MIN, amount));
    }

    @Test
    public void everyKindIsWrittenAndReadBack() {
        // Read back through getValue and getRaw, 120 is the value and 98 the raw reading. The null
        // noise must come back null.
        GlucoseValue gv = new GlucoseValue(T, 98.0, 120.0, GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM);
        persistenceLayer.insertOrUpdateGlucoseValue(gv).blockingGet();
        GlucoseValue gvBack = persistenceLayer.getLastGlucoseValue().blockingGet();
        assertEquals(120.0, gvBack.getValue(), 0.0);
        assertEquals(98.0, gvBack.getRaw(), 0.0);
        assertNull(gvBack.getNoise());
        assertEquals(GlucoseValue.TrendArrow.FLAT, gvBack.getTrendArrow());
        assertEquals(GlucoseValue.SourceSensor.RANDOM, gvBack.getSourceSensor());

        InterfaceIDs ids = new InterfaceIDs();
        ids.setPumpType(PumpType.VIRTUAL);
        ids.setPumpId(7L);
        // The full constructor, with InterfaceIDs and an insulin configuration. The id returned by
        // the write must equal the id of the row read back, and the embedded pump type, pump id,
        // label and peak must survive the round trip.
        Bolus bolus = new Bolus(0, 0, -1, true, null, ids, T, 0, 2.5, Bolus.Type.PRIMING, "note", false,
                new InsulinConfiguration("rapid", 5 * 60 * MIN, 75 * MIN));
        long bolusId = persistenceLayer.insertOrUpdateBolus(bolus).blockingGet();
        Bolus bolusBack = persistenceLayer.getBolusesFromTime(T, true).blockingGet().get(0);
        assertEquals(bolusId, bolusBack.getId());
        assertEquals(2.5, bolusBack.getAmount(), 0.0);
        assertEquals("rapid", bolusBack.getInsulinConfiguration().getInsulinLabel());
        assertEquals(75 * MIN, bolusBack.getInsulinConfiguration().getPeak());
        assertEquals(PumpType.VIRTUAL, bolusBack.getInterfaceIDs_backing().getPumpType());
        assertEquals(Long.valueOf(7L), bolusBack.getInterfaceIDs_backing().getPumpId());
        // The short constructor stores no insulin configuration, and it reads back as null.
        // Querying from T + MIN in ascending order puts this bolus first.
        Bolus smb = new Bolus(T + MIN, 0.3, Bolus.Type.PRIMING, null, false, null);
        persistenceLayer.insertOrUpdateBolus(smb).blockingGet();
        assertNull(persistenceLayer.getBolusesFromTime(T + MIN, true).blockingGet().get(0).getInsulinConfiguration());

        persistenceLayer.insertOrUpdateCarbs(new Carbs(T, 0, 45.5, null)).blockingGet();
        assertEquals(45.5, persistenceLayer.getCarbsFromTime(T, true).blockingGet().get(0).getAmount(), 0.0);

        persistenceLayer.insertOrUpdateTemporaryBasal(new TemporaryBasal(T, TemporaryBasal.Type.NORMAL, true, 1.2, 30 * MIN)).blockingGet();
        TemporaryBasal tb = persistenceLayer.getTemporaryBasalsFromTime(T, true).blockingGet().get(0);
        assertTrue(tb.isAbsolute());
        assertEquals(1.2, tb.getRate(), 0.0);

        // ebId is kept for the multiwave link further down. T + MIN lies inside the 60-minute
        // span, so the extended bolus is active there.
        long ebId = persistenceLayer.insertOrUpdateExtendedBolus(new ExtendedBolus(T, 60 * MIN, 3.0, false)).blockingGet();
        assertEquals(3.0, persistenceLayer.getExtendedBolusActiveAt(T + MIN).blockingGet().getAmount(), 0.0);

        persistenceLayer.insertOrUpdateTemporaryTarget(new TemporaryTarget(T, TemporaryTarget.Reason.EATING_SOON, 90, 80, 45 * MIN)).blockingGet();
        TemporaryTarget tt = persistenceLayer.getTemporaryTargetsFromTime(T, true).blockingGet().get(0);
        assertEquals(TemporaryTarget.Reason.EATING_SOON, tt.getReason());
        assertEquals(80.0, tt.getLowTarget(), 0.0);

        persistenceLayer.insertOrUpdateTherapyEvent(new TherapyEvent(T, 0, TherapyEvent.Type.FINGER_STICK_BG_VALUE, "check", "me",
                110.0, TherapyEvent.MeterType.FINGER, ProfileSwitch.GlucoseUnit.MGDL)).blockingGet();
        TherapyEvent te = persistenceLayer.getLastTherapyEventByType(TherapyEvent.Type.FINGER_STICK_BG_VALUE).blockingGet();
        assertEquals(TherapyEvent.MeterType.FINGER, te.getGlucoseType());
        assertEquals(110.0, te.getGlucose(), 0.0);

        ProfileSwitch ps = new ProfileSwitch(T, blocks(1.0), blocks(50), blocks(10),
                Collections.singletonList(new TargetBlock(24 * 60 * MIN, 100, 110)), ProfileSwitch.GlucoseUnit.MGDL,
                "Day", 0, 100, 0, new InsulinConfiguration("rapid", 5 * 60 * MIN, 75 * MIN));
        persistenceLayer.insertOrUpdateProfileSwitch(ps).blockingGet();
        // The switch starts at T, so a lookup one minute later finds it.
        ProfileSwitch psBack = persistenceLayer.getProfileSwitchActiveAt(T + MIN).blockingGet();
        assertEquals("Day", psBack.getProfileName());
        assertEquals(110.0, psBack.getTargetBlocks().get(0).getHighTarget(), 0.0);

        persistenceLayer.insertOrUpdateEffectiveProfileSwitch(new EffectiveProfileSwitch(T, blocks(1.0), blocks(50), blocks(10),
                Collections.singletonList(new TargetBlock(24 * 60 * MIN, 100, 110)), ProfileSwitch.GlucoseUnit.MGDL,
                "Day", "Day 100%", 0, 100, 0, 0, new InsulinConfiguration("rapid", 5 * 60 * MIN, 75 * MIN))).blockingGet();
        EffectiveProfileSwitch eps = persistenceLayer.getEffectiveProfileSwitchActiveAt(T + MIN).blockingGet();
        assertEquals("Day 100%", eps.getOriginalCustomizedName());
        assertEquals(1.0, eps.getBasalBlocks().get(0).getAmount(), 0.0);

        // A long positional constructor, of which only the total insulin of 2.3 is checked.
        persistenceLayer.insertOrUpdateBolusCalculatorResult(new BolusCalculatorResult(T, 100, 110, 50, 10, 0.5, true, 0.1, true,
                150, true, 40, 0.8, 0, false, 0, 10, true, 1, 20, true, 2, 0, false, 0, false, 2.3, 100, "Day", "")).blockingGet();
        assertEquals(2.3, persistenceLayer.getBolusCalculatorResultsFromTime(T, true).blockingGet().get(0).getTotalInsulin(), 0.0);

        persistenceLayer.insertDeviceStatus(new DeviceStatus(T, "phone", "{}", null, "{}", "{}", 80, true, null)).blockingGet();
        DeviceStatus ds = persistenceLayer.getLastDeviceStatus().blockingGet();
        assertEquals(80, ds.getUploaderBattery());
        assertTrue(ds.isCharging());

        persistenceLayer.insertOrUpdateFood(new Food("Apple", "Fruit", null, 1, 15, null, null, 52, "piece", 38)).blockingGet();
        assertEquals(15, persistenceLayer.getFoods().blockingGet().get(0).getCarbs());

        persistenceLayer.insertOrUpdateHeartRate(new HeartRate(5 * MIN, T, 72.5, "watch")).blockingGet();
        assertEquals(72.5, persistenceLayer.getHeartRatesFromTime(T).blockingGet().get(0).getBeatsPerMinute(), 0.0);

        persistenceLayer.insertOrUpdateOfflineEvent(new OfflineEvent(T, OfflineEvent.Reason.DISCONNECT_PUMP, 30 * MIN)).blockingGet();
        assertEquals(OfflineEvent.Reason.DISCONNECT_PUMP, persistenceLayer.getOfflineEventActiveAt(T + MIN).blockingGet().getReason());

        // Each getById takes the entity class and the id the write returned.
        long apsId = persistenceLayer.insertOrUpdateApsResult(new APSResult(T, APSResult.Algorithm.SMB, "{}", "{}", "[]", "{}", null,
                "{}", true, "{\"rate\":1}")).blockingGet();
        // Links the APS result to the first bolus. Both ids come from earlier writes in this test.
        long linkId = persistenceLayer.insertOrUpdateApsResultLink(new APSResultLink(apsId, bolusId, null)).blockingGet();
        APSResultLink link = persistenceLayer.getById(APSResultLink.class, linkId).blockingGet();
        assertEquals(apsId, link.getApsResultId());
        APSResult aps = persistenceLayer.getById(APSResult.class, apsId).blockingGet();
        assertEquals(APSResult.Algorithm.SMB, aps.getAlgorithm());
        assertTrue(aps.isMicroBolusAllowed());

        long mwId = persistenceLayer.insertOrUpdateMultiwaveBolusLink(new MultiwaveBolusLink(bolusId, ebId)).blockingGet();
        assertEquals(ebId, persistenceLayer.getById(MultiwaveBolusLink.class, mwId).blockingGet().getExtendedBolusId());

        // insertUserEntries returns a Completable, hence blockingAwait instead of blockingGet.
        persistenceLayer.insertUserEntries(Arrays.asList(
                new UserEntry(T, UserEntry.Action.PLUGIN_ENABLED, "Config builder", "",
                        Collections.singletonList(new ValueWithUnit("Virtual pump", ValueWithUnit.Unit.NONE))),
                new UserEntry(T + MIN, UserEntry.Action.OBJECTIVE_STARTED, "Objectives", "first", new ArrayList<>()))).blockingAwait();
        List<UserEntry> entries = persistenceLayer.getUserEntriesFromTime(T).blockingGet();
        // Entries come back newest first: OBJECTIVE_STARTED at T + MIN is index 0 and the T entry
        // is index 1.
        assertEquals(UserEntry.Action.OBJECTIVE_STARTED, entries.get(0).getAction());
        assertEquals("Virtual pump", entries.get(1).getValues().get(0).getValue());

        persistenceLayer.insertOrUpdateTotalDailyDose(new TotalDailyDose(T, 20, 15, 35, 180)).blockingGet();
        assertEquals(35.0, persistenceLayer.getLastTotalDailyDoses(1, true).blockingGet().get(0).getTotalAmount(), 0.0);

        // The same name, code and remote a second time return false. A new name and code return
        // true and become the last version change.
        assertTrue(persistenceLayer.insertVersionChangeIfChanged("1.0", 1, "remote", "abc").blockingGet());
        assertFalse(persistenceLayer.insertVersionChangeIfChanged("1.0", 1, "remote", "abc").blockingGet());
        assertTrue(persistenceLayer.insertVersionChangeIfChanged("1.1", 2, "remote", "abd").blockingGet());
        assertEquals("1.1", persistenceLayer.getLastVersionChange().blockingGet().getVersionName());

        persistenceLayer.insertPreferenceChange(new PreferenceChange(T, "units", "mg/dl")).blockingGet();
        assertEquals("mg/dl", persistenceLayer.getPreferenceChangesFromTime(T).blockingGet().get(0).getValue());
    }

    @Test
    public void queriesKeepTheirWindowValidityAndOrder() {
        // Three boluses one minute apart with amounts 1, 2 and 3.
        long id1 = persistenceLayer.insertOrUpdateBolus(new Bolus(T, 1.0, Bolus.Type.PRIMING, null, false, null)).blockingGet();
        long id2 = persistenceLayer.insertOrUpdateBolus(new Bolus(T + MIN, 2.0, Bolus.Type.PRIMING, null, false, null)).blockingGet();
        persistenceLayer.insertOrUpdateBolus(new Bolus(T + 2 * MIN, 3.0, Bolus.Type.PRIMING, null, false, null)).blockingGet();

        persistenceLayer.invalidate(Bolus.class, id2).blockingAwait();

        // Ascending reads skip the invalidated 2.0, leaving 1.0 then 3.0. Descending starts with
        // 3.0. From T + MIN only the 3.0 remains.
        List<Bolus> all = persistenceLayer.getBolusesFromTime(T, true).blockingGet();
        assertEquals(2, all.size());
        assertEquals(1.0, all.get(0).getAmount(), 0.0);
        assertEquals(3.0, all.get(1).getAmount(), 0.0);
        List<Bolus> newestFirst = persistenceLayer.getBolusesFromTime(T, false).blockingGet();
        assertEquals(3.0, newestFirst.get(0).getAmount(), 0.0);
        assertEquals(1, persistenceLayer.getBolusesFromTime(T + MIN, true).blockingGet().size());

        // The removed bolus keeps its row and id, not valid, version 1; its old values are a row that refers to it.
        Bolus removed = persistenceLayer.getById(Bolus.class, id2).blockingGet();
        assertFalse(removed.isValid());
        assertEquals(1, removed.getVersion());
        // Rows get consecutive ids: the third bolus took id2 + 1, so the history row written by
        // invalidate is id2 + 2.
        Bolus history = database.getBolusDao().findById(id2 + 2);
        assertEquals(Long.valueOf(id2), history.getReferenceId());
        assertTrue(history.isValid());
        // Only the single history row counts as a tracked change, and the current rows stay.
        assertEquals(1, database.getBolusDao().deleteTrackedChanges());

        // Updating keeps the id; only the current values are read.
        Bolus first = persistenceLayer.getById(Bolus.class, id1).blockingGet();
        // Copies every field of the first bolus except amount (1.5) and note ("changed"). Passing
        // its own id makes the write an update.
        Bolus changed = new Bolus(first.getId(), first.getVersion(), first.getDateCreated(), true, null, first.getInterfaceIDs_backing(),
                first.getTimestamp(), first.getUtcOffset(), 1.5, first.getType(), "changed", false, null);
        // The cast unboxes the returned Long so it compares as a long with id1.
        assertEquals(id1, (long) persistenceLayer.insertOrUpdateBolus(changed).blockingGet());
        // The ascending read now shows 1.5 first, so only the current values are returned.
        assertEquals(1.5, persistenceLayer.getBolusesFromTime(T, true).blockingGet().get(0).getAmount(), 0.0);

        // Glucose values: [start, end] both included, invalid left out, newest is the last valid.
        persistenceLayer.insertOrUpdateGlucoseValue(new GlucoseValue(T, null, 100, GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM)).blockingGet();
        persistenceLayer.insertOrUpdateGlucoseValue(new GlucoseValue(T + 5 * MIN, null, 110, GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM)).blockingGet();
        long lastGv = persistenceLayer.insertOrUpdateGlucoseValue(new GlucoseValue(T + 10 * MIN, null, 120, GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM)).blockingGet();
        // The window T to T + 5 min includes both ends, so the readings at T and T + 5 min give 2.
        assertEquals(2, repository.getBgReadingsDataFromTimeToTime(T, T + 5 * MIN).blockingGet().size());
        assertEquals(120, persistenceLayer.getLastGlucoseValue().blockingGet().getValue(), 0.0);
        persistenceLayer.invalidate(GlucoseValue.class, lastGv).blockingAwait();
        assertEquals(110, persistenceLayer.getLastGlucoseValue().blockingGet().getValue(), 0.0);
        // The invalidated reading at T + 10 min is left out, so the full ten-minute window still
        // holds 2.
        assertEquals(2, repository.getBgReadingsDataFromTimeToTime(T, T + 10 * MIN).blockingGet().size());

        // A temporary basal runs from its start up to, not including, its end.
        persistenceLayer.insertOrUpdateTemporaryBasal(new TemporaryBasal(T, TemporaryBasal.Type.NORMAL, false, 150, 30 * MIN)).blockingGet();
        // Started at T with a 30-minute duration, the basal is active at minute 29, ends at minute
        // 30, and does not exist 1 ms before T.
        assertNotNull(repository.getTemporaryBasalActiveAt(T + 29 * MIN).blockingGet());
        assertNull(repository.getTemporaryBasalActiveAt(T + 30 * MIN).blockingGet());
        assertNull(repository.getTemporaryBasalActiveAt(T - 1).blockingGet());

        // Days newest first, limited to the count asked for.
        for (int day = 0; day < 3; day++) {
            // Day d is written at T plus d days with total 10 + d, giving totals 10, 11 and 12.
            persistenceLayer.insertOrUpdateTotalDailyDose(new TotalDailyDose(T + day * 24 * 60 * MIN, 10, day, 10 + day, 100)).blockingGet();
        }
        List<TotalDailyDose> days = persistenceLayer.getLastTotalDailyDoses(2, false).blockingGet();
        assertEquals(2, days.size());
        // Two newest days are asked for, so day 2 with total 12 comes first.
        assertEquals(12.0, days.get(0).getTotalAmount(), 0.0);
    }

    @Test
    public void aWriteIsSentOnTheBus() {
        PublishSubject<Event> subject = PublishSubject.create();
        // send pushes into the PublishSubject and toObservable filters it by type, so subscribers
        // receive each event on the sending thread with no scheduler in between.
        RxBus rxBus = new RxBus() {
            @Override
            public void send(Event event) {
                subject.onNext(event);
            }

            @Override
            public <T> Observable<T> toObservable(Class<T> eventType) {
                return subject.ofType(eventType);
            }
        };
        CompatDBHelper helper = new CompatDBHelper(logger, repository, rxBus, RuntimeEnvironment.getApplication(), null);
        // Subscribed before the writes, because a PublishSubject does not replay events sent
        // before a subscription. The listener below is subscribed early for the same reason.
        Disposable changes = helper.dbChangeDisposable();
        List<EventDatabaseChange> received = new ArrayList<>();
        Disposable listener = rxBus.toObservable(EventDatabaseChange.class).subscribe(received::add);

        persistenceLayer.insertOrUpdateCarbs(new Carbs(T, 0, 20, null)).blockingGet();
        persistenceLayer.insertOrUpdateBolus(new Bolus(T, 1, Bolus.Type.PRIMING, null, false, null)).blockingGet();

        // One change event per write: the carbs write and the bolus write give 2.
        assertEquals(2, received.size());
        // Both subscriptions are disposed so nothing outlives the test.
        listener.dispose();
        changes.dispose();
    }

    @Test
    public void theAppsDatabaseIsAFileInItsStorage() {
        Context context = RuntimeEnvironment.getApplication();
        // The file name and the database both come from the DatabaseModule factories, not from
        // Room.inMemoryDatabaseBuilder.
        String name = DatabaseModule_DbFileNameFactory.dbFileName(new DatabaseModule());
        AppDatabase fileDatabase = DatabaseModule_ProvideAppDatabase$impl_pumpcontrolReleaseFactory
                .provideAppDatabase$impl_pumpcontrolRelease(new DatabaseModule(), context, name);
        PersistenceLayer layer = new PersistenceLayerImpl(logger, new AppRepository(fileDatabase));
        // The write and read run on the io scheduler, off the test thread, unlike the in-memory
        // database built with allowMainThreadQueries.
        long id = layer.insertOrUpdateCarbs(new Carbs(T, 0, 12, null)).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(12, layer.getById(Carbs.class, id).subscribeOn(Schedulers.io()).blockingGet().getAmount(), 0.0);
        // getDatabasePath resolves the module's name inside the app's database directory, and the
        // file must exist there after the write.
        File file = context.getDatabasePath(name);
        assertTrue(file.exists());
        // Closed here because tearDown only closes the in-memory database from setUp.
        fileDatabase.close();
    }
}
