/*
 * Declares the Room database for HistoryRecordEntity rows at schema version 4. Its
 * HistoryRecordDao is the DAO that reads and writes those rows.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The Dash pod's history, apart from the app's own database. */
@Database(entities = {HistoryRecordEntity.class}, exportSchema = false, version = 4)
public abstract class DashHistoryDatabase extends RoomDatabase {
    public abstract HistoryRecordDao historyRecordDao();

    public static DashHistoryDatabase build(Context context) {
        // Uses the application context, so the database holds no activity. With
        // fallbackToDestructiveMigration, a version change that has no migration drops and
        // recreates the table, which loses all stored history.
        return Room.databaseBuilder(context.getApplicationContext(), DashHistoryDatabase.class,
                "omnipod_dash_history_database.db").fallbackToDestructiveMigration().build();
    }
}
