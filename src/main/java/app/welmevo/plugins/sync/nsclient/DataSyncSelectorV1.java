/*
 * Walks each kind of record in DataSyncSelectorV3's last-synced keys, in batches of 100 starting
 * from the id saved for that kind. Each record goes to a Sender as an add or an update. The saved
 * id moves forward after each record, so an upload that stops midway resumes at the first unsent
 * row. The same keys drive queueSize.
 */
package app.welmevo.plugins.sync.nsclient;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.entities.DBEntry;
import app.welmevo.database.entities.DeviceStatus;
import app.welmevo.database.entities.TraceableDBEntry;
import app.welmevo.database.entities.embedments.InterfaceIDs;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.sync.nsShared.NsJson;
import app.welmevo.plugins.sync.nsclientV3.DataSyncSelectorV3;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Picks what the v1 client uploads, as the v3 one does (the same last-synced ids): a record without
 * a Nightscout id is added, a change of a known one is sent as an update, a record that came from
 * the server is not sent back. The server's answers come back through the service's acks.
 */
@Singleton
public class DataSyncSelectorV1 {
    private static final int BATCH = 100;

    /** Where the records go: the v1 service. */
    public interface Sender {
        void dbAdd(String collection, JSONObject document, DBEntry entry) throws IOException, JSONException;

        void dbUpdate(String collection, String nsId, JSONObject document) throws IOException, JSONException;
    }

    private final SP sp;
    private final AppRepository appRepository;

    @Inject
    public DataSyncSelectorV1(SP sp, AAPSLogger aapsLogger, DateUtil dateUtil, ProfileFunction profileFunction,
                              ActivePlugin activePlugin, AppRepository appRepository, RxBus rxBus) {
        this.sp = sp;
        this.appRepository = appRepository;
    }

    public long queueSize() {
        long size = 0;
        // Counts at most 100 rows per kind: a kind with 250 waiting still adds only 100.
        for (Map.Entry<Class<?>, Integer> kind : DataSyncSelectorV3.LAST_SYNCED_KEYS.entrySet())
            size += appRepository.getNextSyncRows(kind.getKey(), sp.getLong(kind.getValue(), 0), BATCH).size();
        return size;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized void doUpload(Sender sender) throws IOException, JSONException {
        for (Map.Entry<Class<?>, Integer> kind : DataSyncSelectorV3.LAST_SYNCED_KEYS.entrySet()) {
            String collection = NsJson.collectionOf(kind.getKey());
            int key = kind.getValue();
            // Batches are fetched until one comes back empty, which ends only because each row
            // moves the saved id forward below.
            for (List<long[]> rows; !(rows = appRepository.getNextSyncRows(kind.getKey(), sp.getLong(key, 0), BATCH)).isEmpty(); ) {
                for (long[] row : rows) {
                    // row[1] is the id the record is loaded by; device status has its own lookup,
                    // and every other kind is loaded as a TraceableDBEntry.
                    DBEntry entry = kind.getKey() == DeviceStatus.class ? appRepository.findDeviceStatusById(row[1])
                            : (DBEntry) appRepository.findById((Class<TraceableDBEntry>) (Class) kind.getKey(), row[1]).blockingGet();
                    InterfaceIDs ids = entry instanceof DeviceStatus ? ((DeviceStatus) entry).getInterfaceIDs_backing()
                            : ((TraceableDBEntry) entry).getInterfaceIDs_backing();
                    String nsId = ids == null ? null : ids.getLorbelioId();
                    // A record without a Nightscout id is added as a new document. With one, an
                    // update is sent only when row[0] and row[1] differ; when they are equal
                    // nothing is sent for that row.
                    if (nsId == null) sender.dbAdd(collection, NsJson.toJson(entry), entry);
                    else if (row[0] != row[1]) sender.dbUpdate(collection, nsId, NsJson.toJson(entry).put("_id", nsId));
                    // Saved after the send, so a send that throws leaves the key where it was and
                    // the row is picked up again next time.
                    sp.putLong(key, row[0]);
                }
            }
        }
    }
}
