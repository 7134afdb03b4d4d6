package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;

import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Sets the patch's clock and its time zone (the offset from UTC in minutes), by which it runs the basal
 * profile's hours.
 */
public class SetTimeZonePacket extends MedtrumPacket {
    @Inject DateUtil dateUtil;
    @Inject MedtrumPump medtrumPump;

    private int offsetMinutes;

    public SetTimeZonePacket(HasAndroidInjector injector) {
        super(injector, CommandType.SET_TIME_ZONE);
    }

    @Override
    protected byte[] getData() {
        long now = dateUtil.now();
        offsetMinutes = TimeZone.getDefault().getOffset(now) / 60_000;
        return data(offsetMinutes, 2, now / 1000, 4);
    }

    @Override
    protected boolean parse(byte[] message, int offset) {
        medtrumPump.setPumpTimeZoneOffset(offsetMinutes);
        medtrumPump.setLastTimeReceivedFromPump(dateUtil.now());
        return true;
    }
}
