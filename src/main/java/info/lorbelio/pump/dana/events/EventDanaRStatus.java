package info.lorbelio.pump.dana.events;

import android.content.Context;

import app.welmevo.core.interfaces.rx.events.EventStatus;

/** What the driver is doing with the pump now (connecting, reading, the bolus given so far), for its tab. */
public class EventDanaRStatus extends EventStatus {
    public final String status;

    public EventDanaRStatus(String status) {
        this.status = status;
    }

    @Override
    public String getStatus(Context context) {
        return status;
    }
}
