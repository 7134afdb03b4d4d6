package info.lorbelio.androidaps.insight.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/** The Insight driver's own records: its boluses' ids, the pump's stops and starts, how far the history was read. */
@Database(entities = {InsightBolusID.class, InsightHistoryOffset.class, InsightPumpID.class}, exportSchema = false,
        version = 1)
@TypeConverters(Converters.class)
public abstract class InsightDatabase extends RoomDatabase {
    public abstract InsightDatabaseDao insightDatabaseDao();

    public static InsightDatabase build(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), InsightDatabase.class, "insight_database.db")
                .fallbackToDestructiveMigration()
                .build();
    }
}
