package info.lorbelio.pump.medtrum.comm.packets;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;
import info.lorbelio.pump.medtrum.comm.enums.MedtrumPumpState;

import javax.inject.Inject;

/** Stops the patch for good: it delivers nothing more and can only be taken off. */
public class StopPatchPacket extends MedtrumPacket {
    @Inject MedtrumPump medtrumPump;

    public StopPatchPacket(HasAndroidInjector injector) {
        super(injector, CommandType.STOP_PATCH);
    }

    @Override
    protected boolean parse(byte[] message, int offset) {
        medtrumPump.setPumpState(MedtrumPumpState.STOPPED);
        return true;
    }
}
