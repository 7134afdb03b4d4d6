/*
 * Asks the pump to end the running extended bolus; no parameters are sent, and handleError checks
 * the reply.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

/** Ends the extended bolus. */
public class DanaRSPacketBolusSetExtendedBolusCancel extends DanaRSPacket {
    public DanaRSPacketBolusSetExtendedBolusCancel(HasAndroidInjector injector) {
        super(injector);
        opCode = BOLUS_SET_EXTENDED_BOLUS_CANCEL;
    }

    @Override
    public void handleMessage(byte[] data) {
        handleError(data);
    }
}
