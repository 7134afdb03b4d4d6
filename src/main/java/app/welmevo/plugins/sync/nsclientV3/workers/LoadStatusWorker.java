/*
 * Asks the server for its status and, when that succeeds, marks the plugin connected and logs the
 * reported version.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.rx.bus.RxBus;

import org.json.JSONObject;
import app.welmevo.plugins.sync.nsclientV3.NSAndroidClient;

import org.json.JSONException;

import java.io.IOException;

import javax.inject.Inject;

/** Reads the server's status, which also tells whether the token is taken. */
public class LoadStatusWorker extends NsV3Worker {
    @Inject RxBus rxBus;

    public LoadStatusWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected void load(NSAndroidClient client) throws IOException, JSONException {
        JSONObject status = client.getStatus();
        // Reached only if getStatus returned normally. A thrown error goes to the base worker
        // instead, which sets the error as the status.
        nsClientV3Plugin.setStatus(getApplicationContext().getString(app.welmevo.core.interfaces.R.string.connected));
        // optString yields an empty string when the answer has no version field, so a missing
        // field does not throw.
        nsClientV3Plugin.addToLog("◄ STATUS", "Nightscout " + status.optString("version"));
    }
}
