package info.lorbelio.pump.diaconn.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/** The log read from the Diaconn G8 in use, apart from the app's own database. */
@Database(entities = {DiaconnHistoryRecord.class}, exportSchema = false, version = 1)
public abstract class DiaconnHistoryDatabase extends RoomDatabase {
    public abstract DiaconnHistoryRecordDao historyRecordDao();

    public static DiaconnHistoryDatabase build(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), DiaconnHistoryDatabase.class,
                        "diaconn_database.db")
                .fallbackToDestructiveMigration()
                .build();
    }
}
