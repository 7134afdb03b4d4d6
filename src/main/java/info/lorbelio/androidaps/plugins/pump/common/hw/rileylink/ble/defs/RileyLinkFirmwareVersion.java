package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs;

/**
 * The RileyLink's radio firmware, from the text it answers to GetVersion ("subg_rfspy 2.2"). From
 * version 2 on, an answer starts with a response code, and SendAndListen takes longer fields.
 */
public enum RileyLinkFirmwareVersion {
    Version_1_x,
    Version_2_x,
    Version_3_x,
    UnknownVersion;

    public static RileyLinkFirmwareVersion getByVersionString(String versionString) {
        if (versionString == null) return UnknownVersion;
        int start = versionString.indexOf("subg_rfspy ");
        if (start < 0) return UnknownVersion;
        String version = versionString.substring(start + "subg_rfspy ".length()).trim();
        if (version.startsWith("1.")) return Version_1_x;
        if (version.startsWith("2.")) return Version_2_x;
        if (version.startsWith("3.") || version.startsWith("4.")) return Version_3_x;
        return UnknownVersion;
    }

    /** Whether answers start with a response code and SendAndListen has its version 2 fields. */
    public boolean isVersion2orHigher() {
        return this == Version_2_x || this == Version_3_x;
    }
}
