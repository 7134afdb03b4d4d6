/*
 * Keeps the state both Nightscout clients show: a status line and a short log, each change
 * announced on the bus so the screen redraws. The server address and the pause flag are not cached
 * but read from preferences on every call. The log has its own lock because lines can arrive from
 * background threads.
 */
package app.welmevo.plugins.sync.nsShared;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.sync.NsClient;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.nsShared.events.EventNSClientUpdateGuiStatus;

import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

/** What the Nightscout clients (v1 and v3) share: the server's address, the pause, the status and the log. */
public abstract class NsClientPluginBase extends PluginBase implements NsClient {
    /**
     * The log's cap, counted in lines.
     */
    private static final int MAX_LOG = 100;

    protected final RxBus rxBus;
    protected final SP sp;
    /**
     * Newest line first; every access holds this list's lock.
     */
    private final List<String> log = new ArrayList<>();
    private String status = "";

    protected NsClientPluginBase(PluginDescription pluginDescription, AAPSLogger aapsLogger, ResourceHelper rh,
                                 HasAndroidInjector injector, RxBus rxBus, SP sp) {
        super(pluginDescription, aapsLogger, rh, injector);
        this.rxBus = rxBus;
        this.sp = sp;
    }

    public void setStatus(String status) {
        this.status = status;
        aapsLogger.debug(LTag.NSCLIENT, "Status: " + status);
        rxBus.send(new EventNSClientUpdateGuiStatus());
    }

    public void addToLog(String action, String text) {
        synchronized (log) {
            log.add(0, action + " " + text);
            // Lines go in at index 0, so index 100 is the oldest; the 101st add removes it and the
            // size is back to 100.
            if (log.size() > MAX_LOG) log.remove(MAX_LOG);
        }
        rxBus.send(new EventNSClientUpdateGuiStatus());
    }

    @Override
    public String getAddress() {
        // Empty when no address is set; NSClientPlugin treats empty as no server.
        return sp.getString(app.welmevo.core.utils.R.string.key_nsclientinternal_url, "");
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public List<String> getLog() {
        synchronized (log) {
            // A copy, so callers can iterate over it while new lines arrive.
            return new ArrayList<>(log);
        }
    }

    @Override
    public boolean isPaused() {
        return sp.getBoolean(R.string.key_ns_paused, false);
    }
}
