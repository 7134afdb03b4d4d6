/*
 * Logs one user action through the logger over an in-memory Room database and reads it back from
 * the repository. The logger gets schedulers, so the test subscribes to the repository's change
 * stream before logging. It then waits for one emitted change before it queries the entries stored
 * from just before the call.
 */
package app.welmevo.implementation.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.impl.AppDatabase;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.shared.impl.rx.DefaultAapsSchedulers;

import io.reactivex.rxjava3.observers.TestObserver;

/** What the user did reaches the database, stamped with the time of the call. */
@RunWith(RobolectricTestRunner.class)
public class UserEntryLoggerImplTest {

    @Test
    public void anEntryIsStoredWithItsTimeAndAnEmptyNoteForNone() {
        Context context = RuntimeEnvironment.getApplication();
        // allowMainThreadQueries lets the blockingGet calls below run on the test thread.
        AppDatabase database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        AppRepository repository = new AppRepository(database);
        UserEntryLoggerImpl uel = new UserEntryLoggerImpl(AppGraph.logger(), repository, new DefaultAapsSchedulers(),
                AppGraph.dateUtil());
        // The subscription starts before the call to log, so the change it emits cannot be missed.
        TestObserver<List<DBEntry>> written = repository.changeObservable().test();
        // Taken before the call, so querying from this time includes the new entry.
        long before = System.currentTimeMillis();

        // The note argument is null; the stored entry must hold an empty string instead.
        uel.log(UserEntry.Action.PLUGIN_ENABLED, "Config builder", null, new ValueWithUnit("Virtual pump", ValueWithUnit.Unit.NONE));
        // Waits for the write to be reported before reading it back.
        written.awaitCount(1);

        List<UserEntry> stored = repository.getUserEntriesFromTime(before).blockingGet();
        assertEquals(1, stored.size());
        UserEntry entry = stored.get(0);
        assertEquals(UserEntry.Action.PLUGIN_ENABLED, entry.getAction());
        assertEquals("Config builder", entry.getSource());
        assertEquals("", entry.getNote());
        assertEquals("Virtual pump", entry.getValues().get(0).getValue());
        // The timestamp comes from the time of the call, so it cannot be later than now.
        assertTrue(entry.getTimestamp() <= System.currentTimeMillis());
        // The in-memory database is only used here, so it is closed at the end.
        database.close();
    }
}
