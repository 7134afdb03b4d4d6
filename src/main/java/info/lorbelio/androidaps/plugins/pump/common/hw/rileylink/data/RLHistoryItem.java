/*
 * One history entry. The creation time is taken in the field initializer. The two constructors
 * fill different fields: RileyLink state entries get a service state, optional error and target
 * device, while other sources get a string resource id. getDescription picks its text by source,
 * so each entry's kind must match the constructor that made it.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkError;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkServiceState;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkTargetDevice;

/** One line of the RileyLink's history: a state it reached, or a command a driver sent through it. */
public class RLHistoryItem {
    /**
     * The description is the source's display label; MedtronicPump and MedtronicCommand share the
     * same label.
     */
    public enum Source {
        RileyLink("RileyLink"),
        MedtronicPump("Medtronic"),
        MedtronicCommand("Medtronic"),
        OmnipodCommand("Omnipod");

        public final String description;

        Source(String description) {
            this.description = description;
        }
    }

    /**
     * Taken when the object is created, not when the event it records happened.
     */
    protected final long dateTime = System.currentTimeMillis();
    protected final Source source;
    protected RileyLinkServiceState serviceState;
    protected RileyLinkError errorCode;
    protected RileyLinkTargetDevice targetDevice;
    protected int descriptionResourceId;

    /**
     * For RileyLink state entries; descriptionResourceId stays 0.
     */
    public RLHistoryItem(RileyLinkServiceState serviceState, RileyLinkError errorCode,
                         RileyLinkTargetDevice targetDevice) {
        this.source = Source.RileyLink;
        this.serviceState = serviceState;
        this.errorCode = errorCode;
        this.targetDevice = targetDevice;
    }

    /** A command or state of the device, told by a string resource. */
    public RLHistoryItem(Source source, int descriptionResourceId) {
        this.source = source;
        this.descriptionResourceId = descriptionResourceId;
    }

    public long getDateTime() {
        return dateTime;
    }

    public Source getSource() {
        return source;
    }

    public String getDescription(ResourceHelper rh) {
        // Any source other than RileyLink is described only by its resource id.
        if (source != Source.RileyLink) return rh.gs(descriptionResourceId);
        String state = rh.gs(serviceState.resourceId);
        // Appends the error after a colon, for example "state: error". The error text is chosen by
        // targetDevice, so an Omnipod gets its pod wording.
        return errorCode == null ? state : state + ": " + rh.gs(errorCode.getResourceId(targetDevice));
    }
}
