/*
 * Stores the active basal profile's number, read from the reply's first byte, in the shared
 * DanaPump.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** The number of the pump's active basal profile. */
public class DanaRSPacketBasalGetProfileNumber extends DanaRSPacket {
    @Inject DanaPump danaPump;

    public DanaRSPacketBasalGetProfileNumber(HasAndroidInjector injector) {
        super(injector);
        opCode = BASAL_GET_PROFILE_NUMBER;
    }

    @Override
    public void handleMessage(byte[] data) {
        // Masking with 0xFF keeps bytes above 127 positive: 0x80 gives 128, not -128.
        danaPump.activeProfile = data[0] & 0xFF;
    }
}
