/*
 * Connects the Tidepool uploader to the rest of the app. On start it subscribes to two bus
 * streams: status lines from the uploader go into a rolling log, and each finished autosens
 * calculation triggers an upload, thinned by a rate limit keyed with UPLOAD_PACE_S. Uploads and
 * logins are scheduled on the IO scheduler because the uploader's calls block. Before each upload,
 * the receiver delegate decides whether the connection allows it. Every log change sends an event
 * that the tab uses to redraw.
 */
package app.welmevo.plugins.sync.tidepool;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.core.interfaces.rx.events.EventAutosensCalculationFinished;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.nsclient.ReceiverDelegate;
import app.welmevo.plugins.sync.tidepool.comm.TidepoolUploader;
import app.welmevo.plugins.sync.tidepool.comm.UploadChunk;
import app.welmevo.plugins.sync.tidepool.utils.RateLimit;

import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Uploads the app's glucose readings, boluses and carbs to a Tidepool account: after each new
 * calculation (at most once in UPLOAD_PACE_S) and on demand from its tab.
 */
@Singleton
public class TidepoolPlugin extends PluginBase {
    /**
     * Seconds, here five minutes, passed to the rate limit for automatic uploads. Uploads started
     * from the tab call doUpload directly and skip it.
     */
    static final int UPLOAD_PACE_S = 300;

    /** The log or the status changed. */
    public static class EventTidepoolUpdateGUI extends Event {
    }

    private final AapsSchedulers aapsSchedulers;
    private final RxBus rxBus;
    private final FabricPrivacy fabricPrivacy;
    private final TidepoolUploader tidepoolUploader;
    private final UploadChunk uploadChunk;
    private final RateLimit rateLimit;
    private final ReceiverDelegate receiverDelegate;
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The last 50 log lines, oldest first. Access is synchronized on the list itself because
     * status events arrive on the uploader's thread while the tab reads on the main thread.
     */
    final List<String> listLog = new ArrayList<>();

    @Inject
    public TidepoolPlugin(HasAndroidInjector injector, AAPSLogger aapsLogger, ResourceHelper rh,
                          AapsSchedulers aapsSchedulers, RxBus rxBus, Context context, FabricPrivacy fabricPrivacy,
                          TidepoolUploader tidepoolUploader, UploadChunk uploadChunk, SP sp, RateLimit rateLimit,
                          ReceiverDelegate receiverDelegate, UiInteraction uiInteraction) {
        super(new PluginDescription()
                        .mainType(PluginType.SYNC)
                        .pluginName(R.string.tidepool)
                        .shortName(R.string.tidepool_shortname)
                        .fragmentClass(TidepoolFragment.class.getName())
                        .preferencesId(R.xml.pref_tidepool)
                        .description(R.string.description_tidepool),
                aapsLogger, rh, injector);
        this.aapsSchedulers = aapsSchedulers;
        this.rxBus = rxBus;
        this.fabricPrivacy = fabricPrivacy;
        this.tidepoolUploader = tidepoolUploader;
        this.uploadChunk = uploadChunk;
        this.rateLimit = rateLimit;
        this.receiverDelegate = receiverDelegate;
    }

    @Override
    protected void onStart() {
        super.onStart();
        disposable.add(rxBus.toObservable(TidepoolUploader.EventTidepoolStatus.class)
                .subscribe(event -> addToLog(event.status), fabricPrivacy::logException));
        disposable.add(rxBus.toObservable(EventAutosensCalculationFinished.class)
                .filter(event -> rateLimit.rateLimit("tidepool-new-data-upload", UPLOAD_PACE_S))
                .subscribe(event -> doUpload(), fabricPrivacy::logException));
    }

    @Override
    protected void onStop() {
        // Clearing disposes both subscriptions, so a stopped plugin neither logs nor uploads.
        // onStart adds fresh ones each time.
        disposable.clear();
        super.onStop();
    }

    /** Uploads what is new, off the main thread, when the connection allows it. */
    public void doUpload() {
        receiverDelegate.onStatusChanged();
        if (!receiverDelegate.getAllowed()) {
            // A blocked upload only leaves the delegate's reason in the log; nothing is scheduled.
            addToLog("Upload blocked: " + receiverDelegate.getBlockingReason());
            return;
        }
        aapsSchedulers.getIo().scheduleDirect(tidepoolUploader::doUpload);
    }

    /** Uploads all records again, as far back as the first upload reaches. */
    public void doFullSync() {
        // Resetting the stored end to 0 makes the uploader's next pass start its chunk loop from
        // 0, so every record is offered again.
        uploadChunk.setLastEnd(0);
        doUpload();
    }

    /** Logs in again with the settings, off the main thread. */
    public void doLogin() {
        aapsSchedulers.getIo().scheduleDirect(tidepoolUploader::doLogin);
    }

    public String getStatus() {
        return tidepoolUploader.getConnectionStatus().name();
    }

    public String getLog() {
        synchronized (listLog) {
            // Joined under the same lock addToLog uses, so the list cannot change while it is
            // being read.
            return String.join("\n", listLog);
        }
    }

    void addToLog(String text) {
        synchronized (listLog) {
            // Each line starts with the local time, e.g. "14:03:27 Connected". When a 51st line is
            // added, the oldest is removed, keeping 50.
            listLog.add(DateFormat.getTimeInstance(DateFormat.MEDIUM).format(new Date()) + " " + text);
            if (listLog.size() > 50) listLog.remove(0);
        }
        // Sent after the lock is released; the tab redraws from getLog when it receives this.
        rxBus.send(new EventTidepoolUpdateGUI());
    }
}
