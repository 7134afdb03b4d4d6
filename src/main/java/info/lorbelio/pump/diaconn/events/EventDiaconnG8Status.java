package info.lorbelio.pump.diaconn.events;

import android.content.Context;

import app.welmevo.core.interfaces.rx.events.EventStatus;

/** What the driver is doing with the pump now (reading it, the bolus given so far), for its tab. */
public class EventDiaconnG8Status extends EventStatus {
    public final String status;

    public EventDiaconnG8Status(String status) {
        this.status = status;
    }

    @Override
    public String getStatus(Context context) {
        return status;
    }
}
