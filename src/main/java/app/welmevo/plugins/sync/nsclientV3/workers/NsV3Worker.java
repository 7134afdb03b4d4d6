package app.welmevo.plugins.sync.nsclientV3.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.main.utils.worker.LoggingWorker;
import app.welmevo.plugins.sync.nsShared.NsHttp;
import app.welmevo.plugins.sync.nsclientV3.NSAndroidClient;
import app.welmevo.plugins.sync.nsclientV3.NSClientV3Plugin;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

import javax.inject.Inject;

/**
 * A step of the v3 client's load: runs one exchange with the server; an exchange that fails
 * (the server unreachable, the token refused) stops the load, and the plugin's status tells why.
 */
public abstract class NsV3Worker extends LoggingWorker {
    static final int LIMIT = 500;

    @Inject NSClientV3Plugin nsClientV3Plugin;

    protected NsV3Worker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /** The server's time of the latest change among the documents. */
    static long lastModified(JSONArray documents) {
        long last = 0;
        for (int i = 0; i < documents.length(); i++)
            last = Math.max(last, documents.optJSONObject(i).optLong("srvModified"));
        return last;
    }

    /** The exchange, on the plugin's client. */
    protected abstract void load(NSAndroidClient client) throws IOException, JSONException;

    @NonNull
    @Override
    protected Result doWorkAndLog() {
        try {
            load(nsClientV3Plugin.getNsAndroidClient());
            return Result.success();
        } catch (IOException | JSONException e) {
            String message = e instanceof NsHttp.NsHttpException ? e.getMessage() : e.toString();
            nsClientV3Plugin.setStatus(message);
            nsClientV3Plugin.addToLog("◄ ERROR", message);
            return Result.failure();
        }
    }
}
