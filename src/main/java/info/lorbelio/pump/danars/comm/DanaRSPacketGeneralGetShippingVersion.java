/*
 * Reads the Bluetooth module version from the reply's first byte into this packet's bleVersion,
 * not into DanaPump.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** The version of the pump's Bluetooth module. */
public class DanaRSPacketGeneralGetShippingVersion extends DanaRSPacket {
    @Inject DanaPump danaPump;

    /**
     * Stays 0 until a reply has been handled.
     */
    public int bleVersion = 0;

    public DanaRSPacketGeneralGetShippingVersion(HasAndroidInjector injector) {
        super(injector);
        opCode = GENERAL_GET_SHIPPING_VERSION;
    }

    @Override
    public void handleMessage(byte[] data) {
        bleVersion = data[0] & 0xFF;
    }
}
