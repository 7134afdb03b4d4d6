package app.welmevo.core.utils.receivers;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds data handed to workers. WorkManager's input Data is small and flat, so the producer stores
 * the object here and passes only its key (STORE_KEY in the input data); the worker picks it up,
 * which removes it.
 */
@Singleton
public class DataWorkerStorage {

    public static final String STORE_KEY = "storeKey";

    private final Context context;
    private final Map<Long, Object> store = new HashMap<>();
    private long counter = 0;

    @Inject
    public DataWorkerStorage(Context context) {
        this.context = context;
    }

    /** Keeps the object and returns its key. */
    public synchronized long store(Object object) {
        long key = ++counter;
        store.put(key, object);
        return key;
    }

    /** Keeps the object and returns input Data that carries its key. */
    public Data storeInputData(Object object) {
        return new Data.Builder().putLong(STORE_KEY, store(object)).build();
    }

    /** Returns the object stored under the key and forgets it, or null. */
    public synchronized Object pickupObject(long key) {
        return store.remove(key);
    }

    public Bundle pickupBundle(long key) {
        Object object = pickupObject(key);
        return object instanceof Bundle ? (Bundle) object : null;
    }

    public void enqueue(OneTimeWorkRequest request) {
        WorkManager.getInstance(context).enqueue(request);
    }
}
