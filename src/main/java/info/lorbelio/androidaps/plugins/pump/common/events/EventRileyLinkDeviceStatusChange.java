/*
 * Carries a RileyLink service state and an error together in one event. Both fields are final, so
 * every listener reads the values set at construction.
 */
package info.lorbelio.androidaps.plugins.pump.common.events;

import app.welmevo.core.interfaces.rx.events.Event;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkError;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkServiceState;

/** The RileyLink service reached a new state. */
public class EventRileyLinkDeviceStatusChange extends Event {
    public final RileyLinkServiceState rileyLinkServiceState;
    public final RileyLinkError rileyLinkError;

    /**
     * Stores both values as given, with no check for null.
     */
    public EventRileyLinkDeviceStatusChange(RileyLinkServiceState rileyLinkServiceState,
                                            RileyLinkError rileyLinkError) {
        this.rileyLinkServiceState = rileyLinkServiceState;
        this.rileyLinkError = rileyLinkError;
    }
}
