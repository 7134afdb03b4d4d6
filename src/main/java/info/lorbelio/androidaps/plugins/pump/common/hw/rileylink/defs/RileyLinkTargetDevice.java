package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R;

/** The kind of device the RileyLink talks to; a pump on a band of frequencies is tuned to. */
public enum RileyLinkTargetDevice {
    MedtronicPump(R.string.rileylink_target_device_medtronic, true),
    Omnipod(R.string.rileylink_target_device_omnipod, false);

    public final int resourceId;
    public final boolean tuneUpEnabled;

    RileyLinkTargetDevice(int resourceId, boolean tuneUpEnabled) {
        this.resourceId = resourceId;
        this.tuneUpEnabled = tuneUpEnabled;
    }
}
