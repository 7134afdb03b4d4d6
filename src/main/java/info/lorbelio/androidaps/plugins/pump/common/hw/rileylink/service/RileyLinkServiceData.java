package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import info.lorbelio.androidaps.plugins.pump.common.events.EventRileyLinkDeviceStatusChange;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkFirmwareVersion;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkTargetFrequency;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.data.RLHistoryItem;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkError;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkServiceState;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkTargetDevice;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * What is known of the RileyLink and the device behind it. Each new state of the service goes
 * into the RileyLink's history and out on the bus.
 */
@Singleton
public class RileyLinkServiceData {
    @Inject AAPSLogger aapsLogger;
    @Inject RileyLinkUtil rileyLinkUtil;
    @Inject RxBus rxBus;

    public volatile RileyLinkServiceState rileyLinkServiceState = RileyLinkServiceState.NotStarted;
    public volatile RileyLinkError rileyLinkError;
    public RileyLinkTargetDevice targetDevice;
    public RileyLinkTargetFrequency rileyLinkTargetFrequency;
    public String rileyLinkAddress;
    public String rileyLinkName;
    public volatile Integer batteryLevel;
    /** The BLE firmware's version text, and the radio firmware's. */
    public volatile String versionBLE113;
    public volatile String versionCC110;
    public volatile RileyLinkFirmwareVersion firmwareVersion = RileyLinkFirmwareVersion.UnknownVersion;
    public volatile boolean isOrange;
    public volatile Double lastGoodFrequency;
    /** The signal strength (dBm) of the device's last answer. */
    public volatile Integer lastRssi;
    /** The device's id as its messages carry it. */
    public volatile byte[] pumpIDBytes;

    @Inject
    public RileyLinkServiceData() {
    }

    public void setServiceState(RileyLinkServiceState newState) {
        setServiceState(newState, null);
    }

    public synchronized void setServiceState(RileyLinkServiceState newState, RileyLinkError errorCode) {
        rileyLinkServiceState = newState;
        rileyLinkError = errorCode;
        aapsLogger.info(LTag.PUMP, "RileyLink state: " + newState + (errorCode == null ? "" : ", " + errorCode));
        rileyLinkUtil.addHistoryEntry(new RLHistoryItem(newState, errorCode, targetDevice));
        rxBus.send(new EventRileyLinkDeviceStatusChange(newState, errorCode));
    }
}
