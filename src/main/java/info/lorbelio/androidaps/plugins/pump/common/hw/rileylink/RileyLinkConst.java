/*
 * Constants shared by the RileyLink code: the action strings that RileyLinkUtil.sendBroadcast
 * sends and the service's receiver listens for, and the keys of the stored preferences. The nested
 * classes hold only constants and keep no state.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink;

/** The RileyLink service's intents and the preferences it keeps. */
public final class RileyLinkConst {
    private RileyLinkConst() {
    }

    public static final class Intents {
        /**
         * Each action is this package name plus a suffix, so every action is a fully qualified
         * string.
         */
        private static final String PREFIX = "info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.";
        public static final String BluetoothConnected = PREFIX + "BluetoothConnected";
        public static final String BluetoothReconnected = PREFIX + "BluetoothReconnected";
        public static final String BluetoothDisconnected = PREFIX + "BluetoothDisconnected";
        public static final String RileyLinkReady = PREFIX + "RileyLinkReady";
        public static final String RileyLinkGattFailed = PREFIX + "RileyLinkGattFailed";
        public static final String RileyLinkDisconnected = PREFIX + "RileyLinkDisconnected";
        /**
         * The action text ends in NewAddressSet, not in the field's name, so anything matching the
         * action by its text must use that suffix.
         */
        public static final String RileyLinkNewAddressSet = PREFIX + "NewAddressSet";
        public static final String RileyLinkDisconnect = PREFIX + "RileyLinkDisconnect";

        private Intents() {
        }
    }

    public static final class Prefs {
        /**
         * These three are string resource ids, not the preference keys themselves. Unlike them,
         * LastGoodDeviceFrequency is the literal key.
         */
        public static final int RileyLinkAddress = R.string.key_rileylink_mac_address;
        public static final int RileyLinkName = R.string.key_rileylink_name;
        public static final int ShowBatteryLevel = R.string.key_riley_link_show_battery_level;
        /** The device's frequency found by the last tune-up, in kHz. */
        public static final String LastGoodDeviceFrequency = "rileylink_last_good_frequency_khz";

        private Prefs() {
        }
    }
}
