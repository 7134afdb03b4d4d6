/*
 * Asks the pump to end the running temp basal; the request has no parameters of its own, and the
 * reply is only checked by handleError.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

/** Ends the temp basal. */
public class DanaRSPacketBasalSetCancelTemporaryBasal extends DanaRSPacket {
    public DanaRSPacketBasalSetCancelTemporaryBasal(HasAndroidInjector injector) {
        super(injector);
        opCode = BASAL_SET_CANCEL_TEMPORARY_BASAL;
    }

    @Override
    public void handleMessage(byte[] data) {
        handleError(data);
    }
}
