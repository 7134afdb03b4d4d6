/*
 * Maps each RileyLink service error to a string resource. An error may have a second resource
 * worded for pods, chosen in getResourceId by the target device.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R;

/** Why the RileyLink service is in an error state; a device it can't reach is named by its kind. */
public enum RileyLinkError {
    NoBluetoothAdapter(R.string.rileylink_error_no_bt_adapter),
    BluetoothDisabled(R.string.rileylink_error_bt_disabled),
    RileyLinkUnreachable(R.string.rileylink_error_unreachable),
    DeviceIsNotRileyLink(R.string.rileylink_error_not_rl),
    TuneUpOfDeviceFailed(R.string.rileylink_error_tuneup_failed),
    NoContactWithDevice(R.string.rileylink_error_pump_unreachable, R.string.rileylink_error_pod_unreachable);

    private final int resourceId;
    private final int resourceIdPod;

    /**
     * Errors with one text use it for both pumps and pods.
     */
    RileyLinkError(int resourceId) {
        this(resourceId, resourceId);
    }

    RileyLinkError(int resourceId, int resourceIdPod) {
        this.resourceId = resourceId;
        this.resourceIdPod = resourceIdPod;
    }

    public int getResourceId(RileyLinkTargetDevice targetDevice) {
        // Only Omnipod gets the pod text; any other target, null included, gets resourceId. For
        // example, NoContactWithDevice gives rileylink_error_pod_unreachable for Omnipod and
        // rileylink_error_pump_unreachable for MedtronicPump.
        return targetDevice == RileyLinkTargetDevice.Omnipod ? resourceIdPod : resourceId;
    }
}
