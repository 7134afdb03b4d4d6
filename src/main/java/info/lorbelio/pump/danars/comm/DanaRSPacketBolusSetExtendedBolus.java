/*
 * Sends an extended bolus request, the amount then the duration in half hours, and checks the
 * reply with handleError.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import java.io.ByteArrayOutputStream;

/** Starts an extended bolus over half hours. */
public class DanaRSPacketBolusSetExtendedBolus extends DanaRSPacket {
    private final double amount;
    private final int halfHours;

    public DanaRSPacketBolusSetExtendedBolus(HasAndroidInjector injector, double amount, int halfHours) {
        super(injector);
        opCode = BOLUS_SET_EXTENDED_BOLUS;
        this.amount = amount;
        this.halfHours = halfHours;
    }

    @Override
    public byte[] getRequestParams() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        putAmount(out, amount);
        // Written as one byte: 4 half hours is 2 hours. Values above 255 keep only their low eight
        // bits.
        out.write(halfHours);
        return out.toByteArray();
    }

    @Override
    public void handleMessage(byte[] data) {
        handleError(data);
    }
}
