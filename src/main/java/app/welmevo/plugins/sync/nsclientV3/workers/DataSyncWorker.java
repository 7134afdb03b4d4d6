/*
 * Work step that hands the plugin's client to the upload selector, which pushes local changes to
 * the server.
 */
package app.welmevo.plugins.sync.nsclientV3.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.plugins.sync.nsclientV3.DataSyncSelectorV3;
import app.welmevo.plugins.sync.nsclientV3.NSAndroidClient;

import org.json.JSONException;

import java.io.IOException;

import javax.inject.Inject;

/** Uploads what is new in the database (DataSyncSelectorV3). */
public class DataSyncWorker extends NsV3Worker {
    @Inject DataSyncSelectorV3 dataSyncSelectorV3;
    @Inject ActivePlugin activePlugin;
    @Inject RxBus rxBus;

    public DataSyncWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    protected void load(NSAndroidClient client) throws IOException, JSONException {
        // The plugin's state is checked when the work runs, not when it was queued. If the plugin
        // is disabled or paused, nothing is sent, and the step still ends as a success through the
        // base worker.
        if (nsClientV3Plugin.isEnabled() && !nsClientV3Plugin.isPaused()) dataSyncSelectorV3.doUpload(client);
    }
}
