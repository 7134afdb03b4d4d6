/*
 * Builds PersistenceLayerImpl from the app's own logger and repository and listens on the bus
 * injected into a launched MainActivity. It then writes a glucose value, writes a bolus and
 * invalidates it, reading each result back. It expects the stored reading, no valid bolus, the
 * database file on disk and exactly three change events.
 */
package app.welmevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.welmevo.core.interfaces.db.EventDatabaseChange;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.implementation.db.PersistenceLayerImpl_Factory;

import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Records go through PersistenceLayer as the app's graph builds it: on the app's repository and
 * database file, with changes announced on the app's bus.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseComponentTest {

    @Test
    public void writesAndReadsThroughTheAppsDatabaseAndAnnouncesTheChange() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        // The activity is launched only to obtain its injected bus.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The graph binds PersistenceLayer to PersistenceLayerImpl on the app's repository.
        PersistenceLayer persistenceLayer = PersistenceLayerImpl_Factory.newInstance(app.aapsLogger, app.repository);
        // Subscribed before any write, so the change from each write is caught.
        TestObserver<EventDatabaseChange> changes = activity.rxBus.toObservable(EventDatabaseChange.class).test();
        long now = System.currentTimeMillis();

        // Each call runs on the io scheduler, since Room refuses queries on the main thread.
        persistenceLayer.insertOrUpdateGlucoseValue(
                new GlucoseValue(now, null, 123.0, GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM))
                .subscribeOn(Schedulers.io()).blockingGet();
        long bolusId = persistenceLayer.insertOrUpdateBolus(new Bolus(now, 1.5, Bolus.Type.PRIMING, null, false, null))
                .subscribeOn(Schedulers.io()).blockingGet();
        persistenceLayer.invalidate(Bolus.class, bolusId).subscribeOn(Schedulers.io()).blockingAwait();

        assertEquals(123.0, persistenceLayer.getLastGlucoseValue().subscribeOn(Schedulers.io()).blockingGet().getValue(), 0.0);
        // The only bolus was invalidated, so the read is expected to return none.
        assertTrue(persistenceLayer.getBolusesFromTime(now, true).subscribeOn(Schedulers.io()).blockingGet().isEmpty());
        assertTrue(app.getDatabasePath("welmevo-database.db").exists());
        // There is one event per write: the glucose insert, the bolus insert and the invalidation.
        // Idling the main looper afterwards lets any late event arrive, so the count of three is
        // exact.
        changes.awaitCount(3);
        shadowOf(Looper.getMainLooper()).idle();
        changes.assertValueCount(3);
    }
}
