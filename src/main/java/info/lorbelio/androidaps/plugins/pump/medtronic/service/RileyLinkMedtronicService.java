/*
 * Android bound service that connects the Medtronic driver to the shared RileyLink service. It
 * hands a binder to clients in the same process and fills the RileyLink service data with the
 * target device, the radio frequency and the pump's address bytes. It also exposes the driver's
 * communication manager and its UI command runner. The encoding is read from MedtronicPumpStatus
 * each time it is asked for, but frequency and address are copied only when
 * initRileyLinkServiceData runs, so that method must run again before changed settings reach
 * rileyLinkServiceData.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkCommunicationManager;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkEncodingType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkTargetFrequency;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkTargetDevice;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkService;
import info.lorbelio.androidaps.plugins.pump.medtronic.MedtronicPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.MedtronicCommunicationManager;
import info.lorbelio.androidaps.plugins.pump.medtronic.comm.ui.MedtronicUIComm;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import javax.inject.Inject;

/** The RileyLink service of the Medtronic driver, bound by the plugin while it is the pump. */
public class RileyLinkMedtronicService extends RileyLinkService {
    @Inject MedtronicPumpPlugin medtronicPumpPlugin;
    @Inject MedtronicUtil medtronicUtil;
    @Inject MedtronicPumpStatus medtronicPumpStatus;
    @Inject MedtronicCommunicationManager medtronicCommunicationManager;
    @Inject MedtronicUIComm medtronicUIComm;

    /**
     * One binder instance serves every bind; clients cast it to LocalBinder and call
     * getServiceInstance to reach this service object directly.
     */
    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public RileyLinkMedtronicService getServiceInstance() {
            return RileyLinkMedtronicService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public RileyLinkEncodingType getEncoding() {
        // Read from the pump status on each call rather than cached, so a changed encoding setting
        // is used at once.
        return medtronicPumpStatus.encoding;
    }

    /** The pump's id and frequencies from the driver's settings; a pump not set up has an id nothing answers. */
    @Override
    public void initRileyLinkServiceData() {
        // verifyConfiguration is evaluated first so the configured serial number is used only when
        // the settings pass; otherwise the fixed serial on the next lines is encoded.
        boolean configured = medtronicPumpStatus.verifyConfiguration();
        rileyLinkServiceData.targetDevice = RileyLinkTargetDevice.MedtronicPump;
        // A missing target frequency falls back to MedtronicWorldWide instead of leaving the field
        // null.
        rileyLinkServiceData.rileyLinkTargetFrequency = medtronicPumpStatus.targetFrequency == null
                ? RileyLinkTargetFrequency.MedtronicWorldWide : medtronicPumpStatus.targetFrequency;
        String serial = configured ? medtronicPumpStatus.serialNumber : "000000";
        // Example: serial "123456" becomes the bytes 0x12, 0x34, 0x56; see
        // MedtronicUtil.getPumpIDBytes for the parsing rules and failures.
        rileyLinkServiceData.pumpIDBytes = MedtronicUtil.getPumpIDBytes(serial);
    }

    @Override
    public RileyLinkCommunicationManager<?> getDeviceCommunicationManager() {
        // The RileyLink base service sends its radio traffic through the Medtronic communication
        // manager returned here.
        return medtronicCommunicationManager;
    }

    public MedtronicUIComm getMedtronicUIComm() {
        return medtronicUIComm;
    }
}
