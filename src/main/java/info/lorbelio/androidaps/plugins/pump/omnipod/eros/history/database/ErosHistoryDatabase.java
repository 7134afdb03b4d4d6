/*
 * Room database holding only the history record table, stored in its own file.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The Eros pod's history, apart from the app's own database. */
@Database(entities = {ErosHistoryRecordEntity.class}, exportSchema = false, version = 1)
public abstract class ErosHistoryDatabase extends RoomDatabase {
    public abstract ErosHistoryRecordDao historyRecordDao();

    public static ErosHistoryDatabase build(Context context) {
        // Uses the application context, so no activity is held; a schema version change without a
        // migration drops and recreates the table, losing all stored history.
        return Room.databaseBuilder(context.getApplicationContext(), ErosHistoryDatabase.class,
                "omnipod_history_database.db").fallbackToDestructiveMigration().build();
    }
}
