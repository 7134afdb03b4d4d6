/*
 * Broadcasts the app's records and calibrations to another app on the same phone, and keeps a
 * short log of what went out. While the plugin is started, each database-change event on the bus
 * enqueues one work request under a single unique name, so the syncs run one after another.
 * sendToXdrip chooses the action and extra from the collection name, broadcasts the batch, puts a
 * line at the head of the log and asks the GUI to refresh. sendCalibration works on its own: it
 * converts one reading to the user's units and broadcasts it only when some receiver matches the
 * intent.
 */
package app.welmevo.plugins.sync.xdrip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.plugin.PluginDescription;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.profile.GlucoseUnit;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.sync.XDripBroadcast;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.nsShared.NsJson;
import app.welmevo.plugins.sync.nsShared.events.EventNSClientUpdateGuiQueue;
import app.welmevo.plugins.sync.xdrip.workers.XdripDataSyncWorker;
import app.welmevo.core.interfaces.db.EventDatabaseChange;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import org.json.JSONArray;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import dagger.android.HasAndroidInjector;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Sync plugin that sends the app's data to xDrip+ on this phone; off by default. Each change of the
 * database runs XdripDataSyncWorker, which sends the new records (DataSyncSelectorXdripImpl) as the
 * broadcasts xDrip+ reads.
 */
@Singleton
public class XdripPlugin extends PluginBase implements XDripBroadcast {
    /**
     * Package-private because only the calibration path in this class uses it; the three public
     * actions below can be read by other classes.
     */
    static final String ACTION_NEW_CALIBRATION = "com.eveningoutpost.dexdrip.NewCalibration";
    public static final String ACTION_NEW_SGV = "info.nightscout.client.NEW_SGV";
    public static final String ACTION_NEW_TREATMENT = "info.nightscout.client.NEW_TREATMENT";
    public static final String ACTION_NEW_DEVICESTATUS = "info.nightscout.client.NEW_DEVICESTATUS";
    /**
     * Every enqueue uses this one name, so WorkManager treats all requests as one chain and never
     * runs two syncs at once.
     */
    static final String WORK = "XdripDataSync";
    /**
     * Upper bound on log lines; sendToXdrip trims the oldest line past this.
     */
    private static final int MAX_LOG = 30;

    private final Context context;
    private final ProfileUtil profileUtil;
    private final AapsSchedulers aapsSchedulers;
    private final DateUtil dateUtil;
    private final RxBus rxBus;
    private final FabricPrivacy fabricPrivacy;
    /**
     * Holds the bus subscription made in onStart so that onStop can end it.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Index 0 is the newest line; every read and write locks on the list itself, because the
     * broadcast path and the fragment's reads can run on different threads.
     */
    private final List<String> log = new ArrayList<>();

    @Inject
    public XdripPlugin(HasAndroidInjector injector, SP sp, ProfileFunction profileFunction, ProfileUtil profileUtil,
                       ResourceHelper rh, AapsSchedulers aapsSchedulers, Context context, FabricPrivacy fabricPrivacy,
                       Loop loop, IobCobCalculator iobCobCalculator, RxBus rxBus, UiInteraction uiInteraction,
                       DateUtil dateUtil, AAPSLogger aapsLogger, DecimalFormatter decimalFormatter) {
        // Registered as a SYNC plugin, with XdripFragment as its screen.
        super(new PluginDescription()
                        .mainType(PluginType.SYNC)
                        .pluginIcon(app.welmevo.core.main.R.drawable.ic_xdrip)
                        .fragmentClass(XdripFragment.class.getName())
                        .pluginName(R.string.xdrip)
                        .shortName(R.string.xdrip_shortname)
                        .description(R.string.description_xdrip),
                aapsLogger, rh, injector);
        this.context = context;
        this.profileUtil = profileUtil;
        this.dateUtil = dateUtil;
        this.aapsSchedulers = aapsSchedulers;
        this.rxBus = rxBus;
        this.fabricPrivacy = fabricPrivacy;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // observeOn moves the enqueue to the IO scheduler. With APPEND_OR_REPLACE a new request
        // waits behind any pending or running one of the same name; if that chain failed or was
        // cancelled, a fresh chain starts. A failure in the stream goes to fabricPrivacy instead
        // of crashing.
        disposable.add(rxBus.toObservable(EventDatabaseChange.class).observeOn(aapsSchedulers.getIo())
                .subscribe(event -> WorkManager.getInstance(context).enqueueUniqueWork(WORK,
                        ExistingWorkPolicy.APPEND_OR_REPLACE, OneTimeWorkRequest.from(XdripDataSyncWorker.class)),
                        fabricPrivacy::logException));
    }

    @Override
    protected void onStop() {
        // clear, not dispose, so the CompositeDisposable stays usable and the next onStart can add
        // a new subscription; after this, database changes no longer start a sync.
        disposable.clear();
        super.onStop();
    }

    /** What was sent, newest first. */
    public List<String> getLog() {
        synchronized (log) {
            // Returns a copy made under the lock, so the caller can iterate while new lines are
            // added.
            return new ArrayList<>(log);
        }
    }

    @Override
    public void sendToXdrip(String collection, JSONArray records, String progress) {
        String action;
        String extra;
        // The entries collection maps to the SGV action and the device-status collection to the
        // device-status action; any other collection name falls to the treatment action with the
        // "treatments" extra.
        switch (collection) {
            case NsJson.ENTRIES:
                action = ACTION_NEW_SGV;
                extra = "sgvs";
                break;
            case NsJson.DEVICE_STATUS:
                action = ACTION_NEW_DEVICESTATUS;
                extra = "devicestatus";
                break;
            default:
                action = ACTION_NEW_TREATMENT;
                extra = "treatments";
        }
        Bundle bundle = new Bundle();
        // The whole batch travels as one JSON array string under a single extra.
        bundle.putString(extra, records.toString());
        // FLAG_INCLUDE_STOPPED_PACKAGES lets receivers in apps that are in the stopped state get
        // the broadcast as well.
        Intent intent = new Intent(action).putExtras(bundle).addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // Unlike sendCalibration, nothing checks for a receiver first, so the batch is logged even
        // when no app is listening.
        context.sendBroadcast(intent);
        synchronized (log) {
            // Each line is the current time, an arrow, the collection, the progress text and, in
            // brackets, the number of records in the batch.
            log.add(0, dateUtil.timeString(System.currentTimeMillis()) + " ► " + collection + " " + progress
                    + " (" + records.length() + ")");
            // After the insert at index 0 the list holds at most 31 lines, so removing index 30
            // drops only the oldest and keeps 30.
            if (log.size() > MAX_LOG) log.remove(MAX_LOG);
        }
        // Tells the sync screen that the queue and log changed, so it can redraw.
        rxBus.send(new EventNSClientUpdateGuiQueue());
    }

    @Override
    public boolean sendCalibration(double bgMgdl) {
        Intent intent = new Intent(ACTION_NEW_CALIBRATION);
        // The reading arrives in mg/dL and is sent in the user's current unit; the "units" extra
        // below names that unit so the receiver can read the number correctly.
        intent.putExtra("glucose_number", profileUtil.fromMgdlToUnits(bgMgdl));
        intent.putExtra("units", profileUtil.getUnits() == GlucoseUnit.MGDL ? "mgdl" : "mmol");
        // Put as a long (0L), so the extra has long type; 0 dates the calibration to the moment it
        // is sent.
        intent.putExtra("timeago", 0L);
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        // Asks the package manager for matching receivers; if it finds none, the user gets a
        // toast, false is returned and nothing is broadcast.
        if (context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()) {
            Toast.makeText(context, rh.gs(R.string.xdrip_not_installed), Toast.LENGTH_LONG).show();
            return false;
        }
        context.sendBroadcast(intent);
        Toast.makeText(context, rh.gs(R.string.calibration_sent), Toast.LENGTH_LONG).show();
        return true;
    }
}
