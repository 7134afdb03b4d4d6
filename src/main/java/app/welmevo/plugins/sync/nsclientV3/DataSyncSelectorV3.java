/*
 * Drives the v3 upload by walking the rows of each kind in order, starting from a per-kind cursor
 * kept under that kind's LAST_SYNCED_KEYS entry. For each row it loads the entity. A record
 * without a server id is created on the server and gets the returned id; a record with one is
 * updated when the row's two ids differ. The cursor then moves past the row. After all kinds, the
 * profile store is sent if its date is later than the last one sent, and the GUI queue is told to
 * refresh.
 */
package app.welmevo.plugins.sync.nsclientV3;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.DeviceStatus;
import app.welmevo.database.entities.Food;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TemporaryBasal;
import app.welmevo.database.entities.TemporaryTarget;
import app.welmevo.database.entities.TraceableDBEntry;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.sync.R;
import app.welmevo.plugins.sync.nsShared.NsJson;
import app.welmevo.plugins.sync.nsShared.events.EventNSClientNewLog;
import app.welmevo.plugins.sync.nsShared.events.EventNSClientUpdateGuiQueue;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Picks what the v3 client uploads: for each kind, the rows stored after the last one synced (its
 * id kept in the settings). A new record without a Nightscout id is created on the server and
 * takes the id the server gives; a change of a record the server knows is sent as an update; a
 * record that came from the server is not sent back.
 */
@Singleton
public class DataSyncSelectorV3 {
    /**
     * Rows are fetched at most this many at a time. upload keeps fetching until a batch comes back
     * empty, while queueSize counts at most this many per kind.
     */
    private static final int BATCH = 100;
    /**
     * A LinkedHashMap keeps insertion order, so kinds are uploaded in the order put below, glucose
     * values first and device statuses last. Each value is the resource id of that kind's cursor
     * key.
     */
    public static final Map<Class<?>, Integer> LAST_SYNCED_KEYS = new LinkedHashMap<>();

    static {
        LAST_SYNCED_KEYS.put(GlucoseValue.class, R.string.key_ns_glucose_value_last_synced_id);
        LAST_SYNCED_KEYS.put(Bolus.class, R.string.key_ns_bolus_last_synced_id);
        LAST_SYNCED_KEYS.put(Carbs.class, R.string.key_ns_carbs_last_synced_id);
        LAST_SYNCED_KEYS.put(TemporaryBasal.class, R.string.key_ns_temporary_basal_last_synced_id);
        LAST_SYNCED_KEYS.put(TemporaryTarget.class, R.string.key_ns_temporary_target_last_synced_id);
        LAST_SYNCED_KEYS.put(ProfileSwitch.class, R.string.key_ns_profile_switch_last_synced_id);
        LAST_SYNCED_KEYS.put(Food.class, R.string.key_ns_food_last_synced_id);
        LAST_SYNCED_KEYS.put(DeviceStatus.class, R.string.key_ns_device_status_last_synced_id);
    }

    private final SP sp;
    private final ActivePlugin activePlugin;
    private final AppRepository appRepository;
    private final RxBus rxBus;
    private final StoreDataForDb storeDataForDb;

    @Inject
    public DataSyncSelectorV3(SP sp, AAPSLogger aapsLogger, DateUtil dateUtil, ProfileFunction profileFunction,
                              ActivePlugin activePlugin, AppRepository appRepository, RxBus rxBus,
                              StoreDataForDb storeDataForDb, Config config) {
        this.sp = sp;
        this.activePlugin = activePlugin;
        this.appRepository = appRepository;
        this.rxBus = rxBus;
        this.storeDataForDb = storeDataForDb;
    }

    /** How many stored rows wait to be looked at (at most BATCH of each kind are counted). */
    public long queueSize() {
        // For example, 100 glucose rows plus 3 boluses give 103 even when 250 glucose rows are
        // waiting, because each kind's count is capped at BATCH.
        long size = 0;
        for (Map.Entry<Class<?>, Integer> kind : LAST_SYNCED_KEYS.entrySet())
            size += appRepository.getNextSyncRows(kind.getKey(), sp.getLong(kind.getValue(), 0), BATCH).size();
        return size;
    }

    /** Sends what is new, kind by kind, then the profile store if it changed. */
    public synchronized void doUpload(NSAndroidClient client) throws IOException, JSONException {
        // Kinds are uploaded strictly in map order. An exception stops everything at that point,
        // leaving the later kinds and the profile store for the next call; cursors keep every row
        // already handled.
        for (Map.Entry<Class<?>, Integer> kind : LAST_SYNCED_KEYS.entrySet()) upload(client, kind.getKey(), kind.getValue());
        uploadProfileStore(client);
        // Sent only after every kind and the profile store finished without an exception.
        rxBus.send(new EventNSClientUpdateGuiQueue());
    }

    /** Sends everything again from the start; what the server holds it finds again by its id. */
    public void resetToNextFullSync() {
        // Zero is below every row id, so the next walk starts at the first row again. The profile
        // store is resent too, because any positive date is later than 0.
        for (int key : LAST_SYNCED_KEYS.values()) sp.putLong(key, 0);
        sp.putLong(R.string.key_ns_profile_store_last_synced_timestamp, 0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void upload(NSAndroidClient client, Class<?> kind, int lastSyncedKey) throws IOException, JSONException {
        String collection = NsJson.collectionOf(kind);
        // The cursor is re-read from its key on every pass, so the loop ends only when no row
        // after the last handled one remains.
        for (List<long[]> rows; !(rows = appRepository.getNextSyncRows(kind, sp.getLong(lastSyncedKey, 0), BATCH)).isEmpty(); ) {
            for (long[] row : rows) {
                // Device statuses are loaded through their own lookup. Every other kind is loaded
                // as a traceable entry, and blockingGet makes this thread wait for it.
                DBEntry entry = kind == DeviceStatus.class ? appRepository.findDeviceStatusById(row[1])
                        : (DBEntry) appRepository.findById((Class<TraceableDBEntry>) (Class) kind, row[1]).blockingGet();
                String nsId = nsIdOf(entry);
                // A record with no server id has never been created there. create returns the
                // server's identifier, and updateNsId stores it on the record.
                if (nsId == null) {
                    storeDataForDb.updateNsId(entry, client.create(collection, NsJson.toJson(entry)));
                    rxBus.send(new EventNSClientNewLog("► ADD " + collection, kind.getSimpleName()));
                } else if (row[0] != row[1]) {
                    client.update(collection, nsId, NsJson.toJson(entry));
                    rxBus.send(new EventNSClientNewLog("► UPDATE " + collection, kind.getSimpleName()));
                }
                // The cursor moves after every row, whether sent or skipped, but only once its
                // request has succeeded. A failed request leaves the cursor on the previous row,
                // so this row is tried again next time.
                sp.putLong(lastSyncedKey, row[0]);
            }
        }
    }

    private void uploadProfileStore(NSAndroidClient client) throws IOException, JSONException {
        ProfileSource profileSource = activePlugin.getActiveProfileSource();
        JSONObject store = profileSource == null ? null : profileSource.getProfileStoreJson();
        // Nothing is sent if there is no active profile source, no store, or a date not later than
        // the kept one. A store without a date reads as 0 and is skipped whenever the kept date is
        // 0 or more.
        if (store == null || store.optLong("date") <= sp.getLong(R.string.key_ns_profile_store_last_synced_timestamp, 0))
            return;
        client.create(NsJson.PROFILE, store);
        // The date is kept only after create succeeds, so a failed send is tried again on the next
        // upload.
        sp.putLong(R.string.key_ns_profile_store_last_synced_timestamp, store.optLong("date"));
        rxBus.send(new EventNSClientNewLog("► ADD " + NsJson.PROFILE, store.optString("defaultProfile")));
    }

    private static String nsIdOf(DBEntry entry) {
        // Device statuses hold their ids on their own type; every other kind in LAST_SYNCED_KEYS
        // must be a TraceableDBEntry for this cast.
        InterfaceIDs ids = entry instanceof DeviceStatus ? ((DeviceStatus) entry).getInterfaceIDs_backing()
                : ((TraceableDBEntry) entry).getInterfaceIDs_backing();
        // A null InterfaceIDs and a null server id are treated alike: in upload, both lead to a
        // create.
        return ids == null ? null : ids.getLorbelioId();
    }
}
