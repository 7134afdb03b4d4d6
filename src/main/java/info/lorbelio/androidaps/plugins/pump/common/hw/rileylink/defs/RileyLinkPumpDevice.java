package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.RileyLinkPumpInfo;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkService;

/** A pump driver that reaches its device through a RileyLink: the RileyLink's tasks and screens use it. */
public interface RileyLinkPumpDevice {
    /** Null until the driver's service is bound. */
    RileyLinkService getRileyLinkService();

    /** The device is busy with a long task (a tune-up): the driver holds its commands. */
    void setBusy(boolean busy);

    /** The RileyLink's settings for the device changed (a new frequency): the driver's screens update. */
    void triggerPumpConfigurationChangedEvent();

    RileyLinkPumpInfo getPumpInfo();

    long getLastConnectionTimeMillis();

    void setLastCommunicationToNow();
}
