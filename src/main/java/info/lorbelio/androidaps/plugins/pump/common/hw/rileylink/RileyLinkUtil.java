/*
 * Keeps RileyLink state that the BLE code shares app-wide: a bounded history of events, and the
 * current radio coding, which RFSpy sets and passes into each response. It also sends local
 * broadcasts for the service and parses raw BLE advertisement bytes into service UUIDs and a
 * device name. History access is locked on the list itself, while the coding is a volatile field
 * read without a lock.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkEncodingType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.BleAdvertisedData;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.RLHistoryItem;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The RileyLink's history, the radio's coding, its advertisements, and the intents of its service. */
@Singleton
public class RileyLinkUtil {
    /**
     * This is the cap on the history; once it is exceeded, the oldest entry is dropped.
     */
    private static final int HISTORY_SIZE = 200;

    private final Context context;
    private final LinkedList<RLHistoryItem> historyRileyLink = new LinkedList<>();
    /**
     * Stays None until RFSpy.setRileyLinkEncoding stores a choice. It is volatile so that radio
     * threads see the newest value.
     */
    private volatile RileyLinkEncodingType encoding = RileyLinkEncodingType.None;

    @Inject
    public RileyLinkUtil(Context context) {
        this.context = context;
    }

    /** Tells the RileyLink service's receiver (RileyLinkConst.Intents) what happened. */
    public void sendBroadcast(String action) {
        // A local broadcast, so it stays inside this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    public void addHistoryEntry(RLHistoryItem item) {
        synchronized (historyRileyLink) {
            historyRileyLink.add(item);
            // Adding the 201st item removes the first one, which keeps the list at 200.
            if (historyRileyLink.size() > HISTORY_SIZE) historyRileyLink.removeFirst();
        }
    }

    /** Oldest first. */
    public List<RLHistoryItem> getRileyLinkHistory() {
        synchronized (historyRileyLink) {
            // Returns a copy made under the lock, so callers can iterate over it while new entries
            // are being added.
            return new ArrayList<>(historyRileyLink);
        }
    }

    public RileyLinkEncodingType getEncoding() {
        return encoding;
    }

    public void setEncoding(RileyLinkEncodingType encoding) {
        this.encoding = encoding;
    }

    /** The service UUIDs and the name in a BLE advertisement's data structures. */
    public static BleAdvertisedData parseAdvertisedData(byte[] advertisedData) {
        List<UUID> uuids = new ArrayList<>();
        String name = null;
        // Null data is treated as empty, which gives no UUIDs and a null name.
        ByteBuffer buffer = ByteBuffer.wrap(advertisedData == null ? new byte[0] : advertisedData)
                .order(ByteOrder.LITTLE_ENDIAN);
        // Each structure is a length byte, then a type byte, then length-1 data bytes. When two or
        // fewer bytes remain, parsing stops.
        while (buffer.remaining() > 2) {
            int length = buffer.get() & 0xFF;
            // A zero length or a length that runs past the end stops parsing, keeping whatever was
            // found so far.
            if (length == 0 || length > buffer.remaining()) break;
            int type = buffer.get() & 0xFF;
            byte[] data = new byte[length - 1];
            buffer.get(data);
            ByteBuffer field = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            if (type == 0x02 || type == 0x03) {
                // 16-bit UUIDs are expanded into the Bluetooth base UUID. For example, the data 0D
                // 18 reads little-endian as 0x180d, giving 0000180d-0000-1000-8000-00805f9b34fb.
                while (field.remaining() >= 2)
                    uuids.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb",
                            field.getShort() & 0xFFFF)));
            } else if (type == 0x06 || type == 0x07) {
                while (field.remaining() >= 16) {
                    // 128-bit UUIDs are stored little-endian, so the low eight bytes come first
                    // and the high eight second.
                    long least = field.getLong();
                    uuids.add(new UUID(field.getLong(), least));
                }
            } else if (type == 0x08 || type == 0x09) {
                // Types 0x08 and 0x09 carry the name. A later name structure overrides an earlier
                // one.
                name = new String(data, StandardCharsets.UTF_8).trim();
            }
        }
        return new BleAdvertisedData(uuids, name);
    }
}
