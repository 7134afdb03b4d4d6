/*
 * Sends one basal profile's rates and checks the reply with handleError: the profile number as a
 * byte, then each rate as an amount.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import java.io.ByteArrayOutputStream;

/** Writes the 24 hourly rates of a basal profile. */
public class DanaRSPacketBasalSetProfileBasalRate extends DanaRSPacket {
    private final int profileNumber;
    private final double[] rates;

    public DanaRSPacketBasalSetProfileBasalRate(HasAndroidInjector injector, int profileNumber, double[] rates) {
        super(injector);
        opCode = BASAL_SET_PROFILE_BASAL_RATE;
        this.profileNumber = profileNumber;
        this.rates = rates;
    }

    @Override
    public byte[] getRequestParams() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only the low eight bits of profileNumber are written.
        out.write(profileNumber);
        // Rates go out in array order, first element first, as many as the array holds.
        for (double rate : rates) putAmount(out, rate);
        return out.toByteArray();
    }

    @Override
    public void handleMessage(byte[] data) {
        handleError(data);
    }
}
