/*
 * Sends a temp basal request of three bytes and checks the reply with handleError.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

/** Starts a temp basal of a percent of the basal, for whole hours. */
public class DanaRSPacketBasalSetTemporaryBasal extends DanaRSPacket {
    private final int percent;
    private final int durationInHours;

    public DanaRSPacketBasalSetTemporaryBasal(HasAndroidInjector injector, int percent, int durationInHours) {
        super(injector);
        opCode = BASAL_SET_TEMPORARY_BASAL;
        this.percent = percent;
        this.durationInHours = durationInHours;
    }

    @Override
    public byte[] getRequestParams() {
        // Percent goes low byte first, then high byte; duration is one byte. 150 % for 2 hours
        // gives 0x96, 0x00, 0x02, and 300 % gives 0x2C, 0x01 for the percent.
        return new byte[]{(byte) percent, (byte) (percent >> 8), (byte) durationInHours};
    }

    @Override
    public void handleMessage(byte[] data) {
        handleError(data);
    }
}
