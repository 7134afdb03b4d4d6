/*
 * Sends the database's records to xDrip+ kind by kind. Each kind has a settings key holding the
 * last row id it handled. doUpload walks the kinds in a fixed order, and send pulls batches past
 * that id until none remain, broadcasting the usable ones and moving the id forward. queueSize
 * reads the same keys without moving them, and resetToNextFullSync sets them all back to zero so
 * everything goes out again.
 */
package app.welmevo.plugins.sync.xdrip;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.XDripSource;
import app.welmevo.core.interfaces.sync.DataSyncSelectorXdrip;
import app.welmevo.core.interfaces.sync.XDripBroadcast;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.DeviceStatus;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.TraceableDBEntry;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.nsShared.NsJson;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Picks the records not yet sent to xDrip+: for each kind, the records stored after the last one
 * sent (its id kept in the settings), sent in batches as the broadcasts xDrip+ reads. Readings are
 * not sent back while xDrip+ is the glucose source.
 */
@Singleton
public class DataSyncSelectorXdripImpl implements DataSyncSelectorXdrip {
    /**
     * Rows fetched per batch; this also caps what queueSize counts for each kind.
     */
    private static final int BATCH = 100;
    /**
     * A linked map, so kinds are always handled in insertion order, readings first and device
     * status last; the values are resource ids of the settings keys.
     */
    private static final Map<Class<?>, Integer> LAST_SYNCED_KEYS = new LinkedHashMap<>();

    static {
        LAST_SYNCED_KEYS.put(GlucoseValue.class, R.string.key_xdrip_glucose_value_last_synced_id);
        LAST_SYNCED_KEYS.put(Bolus.class, R.string.key_xdrip_bolus_last_synced_id);
        LAST_SYNCED_KEYS.put(Carbs.class, R.string.key_xdrip_carbs_last_synced_id);
        LAST_SYNCED_KEYS.put(TemporaryBasal.class, R.string.key_xdrip_temporary_basal_last_synced_id);
        LAST_SYNCED_KEYS.put(TemporaryTarget.class, R.string.key_xdrip_temporary_target_last_synced_id);
        LAST_SYNCED_KEYS.put(ProfileSwitch.class, R.string.key_xdrip_profile_switch_last_synced_id);
        LAST_SYNCED_KEYS.put(DeviceStatus.class, R.string.key_xdrip_device_status_last_synced_id);
    }

    private final SP sp;
    private final ActivePlugin activePlugin;
    private final Lazy<XDripBroadcast> xdripBroadcast;
    private final AppRepository appRepository;

    @Inject
    public DataSyncSelectorXdripImpl(SP sp, AAPSLogger aapsLogger, DateUtil dateUtil, ProfileFunction profileFunction,
                                     ActivePlugin activePlugin, Lazy<XDripBroadcast> xdripBroadcast,
                                     AppRepository appRepository, RxBus rxBus) {
        this.sp = sp;
        this.activePlugin = activePlugin;
        this.xdripBroadcast = xdripBroadcast;
        this.appRepository = appRepository;
    }

    @Override
    public long queueSize() {
        // Counts at most one batch per kind, so with seven kinds the result never exceeds 700 even
        // when more is waiting, and it includes rows that send would skip.
        long size = 0;
        for (Map.Entry<Class<?>, Integer> kind : LAST_SYNCED_KEYS.entrySet())
            size += appRepository.getNextSyncRows(kind.getKey(), sp.getLong(kind.getValue(), 0), BATCH).size();
        return size;
    }

    /**
     * Synchronized so two uploads can't read the same stored id and broadcast the same batch
     * twice.
     */
    @Override
    public synchronized void doUpload() {
        if (!((PluginBase) xdripBroadcast.get()).isEnabled()) return;
        for (Map.Entry<Class<?>, Integer> kind : LAST_SYNCED_KEYS.entrySet()) {
            // While xDrip+ is the glucose source, readings still go through send with sending off,
            // so their id advances and they are not sent back later.
            boolean fromXdrip = kind.getKey() == GlucoseValue.class
                    && activePlugin.getActiveBgSource() instanceof XDripSource;
            send(kind.getKey(), kind.getValue(), !fromXdrip);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void send(Class<?> kind, int lastSyncedKey, boolean send) {
        // Example: 230 rows past the stored id go out as batches of 100, 100 and 30, with the id
        // moving to each batch's last row, and a fourth, empty fetch ends the loop; the default of
        // 0 starts from the beginning.
        for (List<long[]> rows; !(rows = appRepository.getNextSyncRows(kind, sp.getLong(lastSyncedKey, 0), BATCH)).isEmpty(); ) {
            JSONArray records = new JSONArray();
            for (long[] row : rows) {
                // A row is skipped unless sending is on and both values of the row match; skipped
                // rows still move the stored id below.
                if (!send || row[0] != row[1]) continue;
                // Device status has its own lookup; every other kind is loaded by id and waited on
                // with blockingGet, so this runs on the caller's thread.
                DBEntry entry = kind == DeviceStatus.class ? appRepository.findDeviceStatusById(row[0])
                        : (DBEntry) appRepository.findById((Class<TraceableDBEntry>) (Class) kind, row[0]).blockingGet();
                // The validity check applies only to TraceableDBEntry records.
                if (entry instanceof TraceableDBEntry && !((TraceableDBEntry) entry).isValid()) continue;
                try {
                    records.put(NsJson.toJson(entry));
                } catch (JSONException e) {
                    // Throwing leaves this batch's id unstored, so the whole batch is fetched
                    // again on the next upload.
                    throw new IllegalStateException(e);
                }
            }
            if (records.length() > 0)
                xdripBroadcast.get().sendToXdrip(NsJson.collectionOf(kind), records, kind.getSimpleName());
            // Moves past the whole batch, sent or skipped, which is what lets the loop end;
            // without it the same rows would come back on every fetch.
            sp.putLong(lastSyncedKey, rows.get(rows.size() - 1)[0]);
        }
    }

    @Override
    public void resetToNextFullSync() {
        // Zero is also the default read when a key is missing, so every kind restarts from its
        // first row on the next upload.
        for (int key : LAST_SYNCED_KEYS.values()) sp.putLong(key, 0);
    }
}
