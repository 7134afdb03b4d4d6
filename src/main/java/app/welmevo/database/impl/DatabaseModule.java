package app.welmevo.database.impl;

import android.content.Context;

import androidx.room.Room;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/** Provides the app's database, kept in the file named by dbFileName in the app's own storage. */
@Module
public class DatabaseModule {

    /** Marks the name of the database file. */
    @Qualifier
    @Retention(RetentionPolicy.RUNTIME)
    public @interface DbFileName {
    }

    @DbFileName
    @Provides
    String dbFileName() {
        return "welmevo-database.db";
    }

    /**
     * Builds the database and opens its file (creating its tables the first time), so that the app
     * opens it as it starts: the app's start injects the repository, which needs this.
     */
    @Singleton
    @Provides
    AppDatabase provideAppDatabase$impl_pumpcontrolRelease(Context context, @DbFileName String fileName) {
        AppDatabase database = Room.databaseBuilder(context, AppDatabase.class, fileName).build();
        database.getOpenHelper().getWritableDatabase();
        return database;
    }
}
