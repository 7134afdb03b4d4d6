package info.lorbelio.pump.dana.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The history read from the Dana pump in use, apart from the app's own database. */
@Database(entities = {DanaHistoryRecord.class}, exportSchema = false, version = 1)
public abstract class DanaHistoryDatabase extends RoomDatabase {
    public abstract DanaHistoryRecordDao historyRecordDao();

    public static DanaHistoryDatabase build(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), DanaHistoryDatabase.class, "dana_database.db")
                .fallbackToDestructiveMigration()
                .build();
    }
}
