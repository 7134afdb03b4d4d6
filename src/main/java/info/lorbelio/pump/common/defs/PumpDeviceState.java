package info.lorbelio.pump.common.defs;

import info.lorbelio.pump.common.R;

/** What a pump that is woken for each exchange is doing, as its driver last saw it. */
public enum PumpDeviceState {
    NeverContacted(R.string.pump_status_never_contacted),
    Sleeping(R.string.pump_status_sleeping),
    WakingUp(R.string.pump_status_waking_up),
    Active(R.string.pump_status_active),
    ErrorWhenCommunicating(R.string.pump_status_error_comm),
    TimeoutWhenCommunicating(R.string.pump_status_timeout_comm);

    public final int resourceId;

    PumpDeviceState(int resourceId) {
        this.resourceId = resourceId;
    }
}
