/*
 * Holds the UUIDs used to look up the RileyLink's GATT services and characteristics. The battery
 * service, battery level characteristic and descriptor 0x2902 are standard Bluetooth ones in the
 * base UUID form. The others belong to the RileyLink or OrangeLink firmware.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data;

import java.util.UUID;

/** The RileyLink's GATT services and characteristics, with the standard ones it uses. */
public final class GattAttributes {
    public static final UUID SERVICE_RADIO = UUID.fromString("0235733b-99c5-4197-b856-69219c2a3845");
    public static final UUID CHARA_RADIO_DATA = UUID.fromString("c842e849-5028-42e2-867c-016adada9155");
    public static final UUID CHARA_RADIO_RESPONSE_COUNT = UUID.fromString("6e6c7910-b89e-43a5-a0fe-50c5e2b81f4a");
    public static final UUID CHARA_RADIO_VERSION = UUID.fromString("30d99dc9-7c91-4295-a051-0a104d238cf2");
    public static final UUID SERVICE_BATTERY = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARA_BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    /**
     * The standard Client Characteristic Configuration descriptor, written to switch notifications
     * or indications on for a characteristic.
     */
    public static final UUID DESCRIPTOR_CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** The OrangeLink's own service, beside the RileyLink's. */
    public static final UUID SERVICE_ORANGE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");

    /**
     * Private so the class only serves as a holder of constants.
     */
    private GattAttributes() {
    }
}
