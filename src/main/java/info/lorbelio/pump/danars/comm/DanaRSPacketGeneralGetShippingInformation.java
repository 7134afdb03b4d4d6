/*
 * Reads the serial number and shipping country, as ASCII, into DanaPump.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** The pump's serial number and country. */
public class DanaRSPacketGeneralGetShippingInformation extends DanaRSPacket {
    @Inject DanaPump danaPump;

    public DanaRSPacketGeneralGetShippingInformation(HasAndroidInjector injector) {
        super(injector);
        opCode = GENERAL_GET_SHIPPING_INFORMATION;
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.serialNumber = asciiFromBuff(data, 0, 10);
        // The serial takes bytes 0–9; bytes 10–12 are skipped, and the country is read from bytes
        // 13–15.
        danaPump.shippingCountry = asciiFromBuff(data, 13, 3);
    }
}
