/*
 * Sends a cancel request with no data and, on an accepted answer, reads the 11-byte basal field at
 * the answer's data offset into MedtrumPump, then signals the change.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;

import javax.inject.Inject;

/** Ends the running temporary basal. The answer holds the basal that runs then. */
public class CancelTempBasalPacket extends MedtrumPacket {
    @Inject MedtrumPump medtrumPump;
    @Inject DateUtil dateUtil;

    public CancelTempBasalPacket(HasAndroidInjector injector) {
        super(injector, CommandType.CANCEL_TEMP_BASAL);
    }

    @Override
    protected boolean parse(byte[] message, int offset) {
        // An answer shorter than the basal field returns false, which handleResponse turns into a
        // failed packet without touching the pump's state.
        if (message.length < offset + NotificationPacket.BASAL_SIZE) return false;
        NotificationPacket.readBasal(medtrumPump, message, offset);
        medtrumPump.changed();
        return true;
    }
}
