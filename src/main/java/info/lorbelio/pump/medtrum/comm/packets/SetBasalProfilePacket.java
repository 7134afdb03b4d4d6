package info.lorbelio.pump.medtrum.comm.packets;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;

import javax.inject.Inject;

/**
 * Sets the basal profile: a rate (0.05 U/h) for each hour of the day. The answer holds the basal that runs
 * then.
 */
public class SetBasalProfilePacket extends MedtrumPacket {
    @Inject MedtrumPump medtrumPump;

    private final byte[] basalProfile;

    public SetBasalProfilePacket(HasAndroidInjector injector, byte[] basalProfile) {
        super(injector, CommandType.SET_BASAL_PROFILE);
        this.basalProfile = basalProfile;
    }

    @Override
    protected byte[] getData() {
        return basalProfile;
    }

    @Override
    protected boolean parse(byte[] message, int offset) {
        if (message.length < offset + NotificationPacket.BASAL_SIZE) return false;
        medtrumPump.setActualBasalProfile(basalProfile);
        NotificationPacket.readBasal(medtrumPump, message, offset);
        medtrumPump.changed();
        return true;
    }
}
