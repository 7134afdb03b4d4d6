package info.lorbelio.pump.medtrum.comm.packets;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;

import javax.inject.Inject;

/**
 * Starts a temporary basal of an absolute rate (0.05 U/h) for a duration (min). The answer holds the basal that
 * runs then.
 */
public class SetTempBasalPacket extends MedtrumPacket {
    @Inject MedtrumPump medtrumPump;

    private final double rate;
    private final int duration;

    public SetTempBasalPacket(HasAndroidInjector injector, double rate, int duration) {
        super(injector, CommandType.SET_TEMP_BASAL);
        this.rate = rate;
        this.duration = duration;
    }

    @Override
    protected byte[] getData() {
        return data(steps(rate), 2, duration, 2);
    }

    @Override
    protected boolean parse(byte[] message, int offset) {
        if (message.length < offset + NotificationPacket.BASAL_SIZE) return false;
        NotificationPacket.readBasal(medtrumPump, message, offset);
        medtrumPump.changed();
        return true;
    }
}
