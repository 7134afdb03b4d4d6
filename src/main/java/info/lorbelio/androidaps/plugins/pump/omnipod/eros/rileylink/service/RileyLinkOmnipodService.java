/*
 * Android service that hosts the RileyLink connection for the Eros pod: it picks Manchester
 * encoding, marks the target device and frequency as Omnipod, and hands the Omnipod communication
 * manager to the base RileyLinkService.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.rileylink.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkCommunicationManager;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkEncodingType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkTargetFrequency;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkTargetDevice;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkService;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.rileylink.manager.OmnipodRileyLinkCommunicationManager;

import javax.inject.Inject;

/** Keeps the RileyLink of the Eros pod connected; the pod is on 433.91 MHz, Manchester coded. */
public class RileyLinkOmnipodService extends RileyLinkService {
    @Inject OmnipodRileyLinkCommunicationManager omnipodRileyLinkCommunicationManager;

    /**
     * One binder per service; LocalBinder returns this service object directly, so only in-process
     * clients can use it.
     */
    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public RileyLinkOmnipodService getServiceInstance() {
            return RileyLinkOmnipodService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public RileyLinkEncodingType getEncoding() {
        return RileyLinkEncodingType.Manchester;
    }

    @Override
    public void initRileyLinkServiceData() {
        // Sets fields of the inherited rileyLinkServiceData, so that object must exist before this
        // runs.
        rileyLinkServiceData.targetDevice = RileyLinkTargetDevice.Omnipod;
        rileyLinkServiceData.rileyLinkTargetFrequency = RileyLinkTargetFrequency.Omnipod;
    }

    @Override
    public RileyLinkCommunicationManager<?> getDeviceCommunicationManager() {
        // The injected field is null until injection has run; it is the same singleton that
        // AapsOmnipodErosManager uses.
        return omnipodRileyLinkCommunicationManager;
    }
}
