package info.lorbelio.pump.medtrum.comm.packets;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.WireFormat;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;

import javax.inject.Inject;

/**
 * Starts a bolus (type 1: an SMB); the answer holds its start (s), by which the patch's history knows it.
 * The patch then notifies its progress until it is done.
 */
public class SetBolusPacket extends MedtrumPacket {
    @Inject MedtrumPump medtrumPump;

    private final double insulin;
    private final boolean smb;

    public SetBolusPacket(HasAndroidInjector injector, double insulin, boolean smb) {
        super(injector, CommandType.SET_BOLUS);
        this.insulin = insulin;
        this.smb = smb;
    }

    @Override
    protected byte[] getData() {
        return data(smb ? 1 : 0, 1, steps(insulin), 2);
    }

    @Override
    protected boolean parse(byte[] message, int offset) {
        if (message.length < offset + 4) return false;
        medtrumPump.setBolusStartTime(WireFormat.toLong(message, offset, 4) * 1000);
        return true;
    }
}
