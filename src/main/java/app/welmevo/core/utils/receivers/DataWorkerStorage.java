package app.welmevo.core.utils.receivers;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds what a worker gets that doesn't fit into WorkManager's Data (a broadcast's bundle, the
 * objects of a calculation): each is kept under a key that goes into the worker's input data, and
 * the worker picks it up once.
 */
@Singleton
public class DataWorkerStorage {
    public static final String STORE_KEY = "storeKey";

    private final Context context;
    private final Map<Long, Object> store = new HashMap<>();
    private long lastKey = 0;

    @Inject
    public DataWorkerStorage(Context context) {
        this.context = context;
    }

    /** Keeps value and returns the input data a worker finds it with. */
    public synchronized Data storeInputData(Object value) {
        store.put(++lastKey, value);
        return new Data.Builder().putLong(STORE_KEY, lastKey).build();
    }

    /** The value kept for the input data, now no longer kept, or null. */
    public synchronized Object pickupObject(Data inputData) {
        return store.remove(inputData.getLong(STORE_KEY, -1));
    }

    public void enqueue(OneTimeWorkRequest request) {
        WorkManager.getInstance(context).enqueue(request);
    }
}
