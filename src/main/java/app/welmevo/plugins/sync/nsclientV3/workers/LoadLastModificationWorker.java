/*
 * Fetches the server's last-modified data and keeps it on the plugin as shared state.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.plugins.sync.nsclientV3.NSAndroidClient;

import org.json.JSONException;

import java.io.IOException;

import javax.inject.Inject;

/** Reads when each collection of the server last changed. */
public class LoadLastModificationWorker extends NsV3Worker {
    @Inject RxBus rxBus;

    public LoadLastModificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected void load(NSAndroidClient client) throws IOException, JSONException {
        // The call comes before the assignment, so a failed request throws first and leaves the
        // plugin's previous value untouched.
        nsClientV3Plugin.lastModified = client.getLastModified();
    }
}
