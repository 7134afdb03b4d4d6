package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.R;

/**
 * Where the RileyLink service stands: Bluetooth, then the RileyLink's connection, then the device
 * behind it, tuned and reached (PumpConnectorReady).
 */
public enum RileyLinkServiceState {
    NotStarted(R.string.rileylink_state_not_started),
    BluetoothInitializing(R.string.rileylink_state_bt_init),
    BluetoothError(R.string.rileylink_state_bt_error),
    BluetoothReady(R.string.rileylink_state_bt_ready),
    RileyLinkInitializing(R.string.rileylink_state_rl_init),
    RileyLinkError(R.string.rileylink_state_rl_error),
    RileyLinkReady(R.string.rileylink_state_rl_ready),
    TuneUpDevice(R.string.rileylink_state_pc_tune_up),
    PumpConnectorError(R.string.rileylink_state_pc_error),
    PumpConnectorReady(R.string.rileylink_state_connected);

    public final int resourceId;

    RileyLinkServiceState(int resourceId) {
        this.resourceId = resourceId;
    }

    public boolean isReady() {
        return this == PumpConnectorReady;
    }

    public boolean isError() {
        return this == BluetoothError || this == RileyLinkError || this == PumpConnectorError;
    }

    /** Whether a connection is being made, which ends ready or in an error. */
    public boolean isConnecting() {
        return this == BluetoothInitializing || this == BluetoothReady || this == RileyLinkInitializing
                || this == RileyLinkReady || this == TuneUpDevice;
    }
}
