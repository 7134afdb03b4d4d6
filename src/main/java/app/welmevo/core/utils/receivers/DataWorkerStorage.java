package app.welmevo.core.utils.receivers;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Holds data handed to workers; the workers that use it come with their parts. */
@Singleton
public class DataWorkerStorage {

    @Inject
    public DataWorkerStorage(Context context) {
    }
}
