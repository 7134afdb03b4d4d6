package app.welmevo.core.utils.receivers;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Data;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds data handed to workers: WorkManager's input data is too small for a broadcast's extras, so a
 * worker gets a key and picks the extras up with it.
 */
@Singleton
public class DataWorkerStorage {
    public static final String STORE_KEY = "storeKey";

    private final Map<Long, Bundle> store = new HashMap<>();
    private long counter;

    @Inject
    public DataWorkerStorage(Context context) {
    }

    /** Keeps the bundle; the returned input data holds its key. */
    public synchronized Data storeInputData(Bundle bundle) {
        long key = counter++;
        store.put(key, bundle);
        return new Data.Builder().putLong(STORE_KEY, key).build();
    }

    /** The bundle kept under the key, once; null if there is none. */
    public synchronized Bundle pickupBundle(long key) {
        return store.remove(key);
    }
}
