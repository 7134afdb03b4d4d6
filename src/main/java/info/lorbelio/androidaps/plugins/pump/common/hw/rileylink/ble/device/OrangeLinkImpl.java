/*
 * Records in the shared RileyLinkServiceData whether the connected device is an OrangeLink. It
 * does this by looking for SERVICE_ORANGE among the GATT services. As a singleton it sets one flag
 * that the rest of the service reads.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.device;

import android.bluetooth.BluetoothGatt;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.data.GattAttributes;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Tells an OrangeLink, a RileyLink-compatible device, by the service it has beside the RileyLink's. */
@Singleton
public class OrangeLinkImpl {
    private final AAPSLogger aapsLogger;
    private final RileyLinkServiceData rileyLinkServiceData;
    private final RileyLinkUtil rileyLinkUtil;
    private final SP sp;

    @Inject
    public OrangeLinkImpl(AAPSLogger aapsLogger, RileyLinkServiceData rileyLinkServiceData, RileyLinkUtil rileyLinkUtil,
                          SP sp) {
        this.aapsLogger = aapsLogger;
        this.rileyLinkServiceData = rileyLinkServiceData;
        this.rileyLinkUtil = rileyLinkUtil;
        this.sp = sp;
    }

    /**
     * BluetoothGatt.getService only finds services that discovery has found, so call this after
     * service discovery.
     */
    public void checkIsOrange(BluetoothGatt gatt) {
        // Sets the flag both ways, so a stale true is cleared when the service is absent.
        rileyLinkServiceData.isOrange = gatt.getService(GattAttributes.SERVICE_ORANGE) != null;
        if (rileyLinkServiceData.isOrange) aapsLogger.debug(LTag.PUMP, "The RileyLink is an OrangeLink");
    }

    /**
     * Clears the flag so no device counts as an OrangeLink until checkIsOrange finds the service
     * again.
     */
    public void resetOrangeLinkData() {
        rileyLinkServiceData.isOrange = false;
    }
}
