package app.welmevo.core.interfaces.rx.events;

import android.content.Context;

/** An event that carries a status text for the screen. */
public abstract class EventStatus extends Event {
    public abstract String getStatus(Context context);
}
