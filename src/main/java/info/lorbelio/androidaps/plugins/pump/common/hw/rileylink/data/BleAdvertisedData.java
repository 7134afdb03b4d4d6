/*
 * Holds the service UUIDs and name taken from a BLE advertisement; the list reference is stored
 * and returned as passed, so later changes by the caller show through getUuids.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data;

import java.util.List;
import java.util.UUID;

public class BleAdvertisedData {

    private final List<UUID> mUuids;
    private final String     mName;


    public BleAdvertisedData(List<UUID> uuids, String name) {
        mUuids = uuids;
        mName = name;
    }


    public List<UUID> getUuids() {
        return mUuids;
    }


    public String getName() {
        return mName;
    }


    @Override
    public String toString() {
        return "BleAdvertisedData [name=" + mName + ", UUIDs=" + mUuids + "]";
    }

}
