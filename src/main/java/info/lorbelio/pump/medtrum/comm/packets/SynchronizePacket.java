package info.lorbelio.pump.medtrum.comm.packets;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;

import javax.inject.Inject;

/** Reads all of the patch's state at once: the answer holds what a notification with every field holds. */
public class SynchronizePacket extends MedtrumPacket {
    @Inject MedtrumPump medtrumPump;

    public SynchronizePacket(HasAndroidInjector injector) {
        super(injector, CommandType.SYNCHRONIZE);
    }

    @Override
    protected boolean parse(byte[] message, int offset) {
        return new NotificationPacket(injector).handleMaskedMessage(message, offset);
    }
}
