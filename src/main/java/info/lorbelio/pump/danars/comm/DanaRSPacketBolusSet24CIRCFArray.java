/*
 * Sends DanaPump's hourly carb ratios, then its correction factors, each as a rounded two-byte
 * int, and checks the reply with handleError.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.profile.ProfileUtil;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

/** Writes the carb ratio and correction factor of each hour, the factor in the pump's unit. */
public class DanaRSPacketBolusSet24CIRCFArray extends DanaRSPacket {
    @Inject DanaPump danaPump;
    @Inject ProfileUtil profileUtil;

    public DanaRSPacketBolusSet24CIRCFArray(HasAndroidInjector injector) {
        super(injector);
        opCode = BOLUS_SET_24_CIR_CF_ARRAY;
    }

    @Override
    public byte[] getRequestParams() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (double cir : danaPump.cir24) putInt(out, (int) Math.round(cir), 2);
        // With units 1 the factor is sent in hundredths, so 2.5 becomes 250; otherwise it is
        // rounded as it is, so 40.4 becomes 40. All ratios go before any factor, the order in
        // which Get24CIRCFArray reads them.
        for (double cf : danaPump.cf24) putInt(out, (int) Math.round(danaPump.units == 1 ? cf * 100 : cf), 2);
        return out.toByteArray();
    }

    @Override
    public void handleMessage(byte[] data) {
        handleError(data);
    }
}
