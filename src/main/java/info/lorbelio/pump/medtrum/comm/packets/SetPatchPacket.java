package info.lorbelio.pump.medtrum.comm.packets;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;

import javax.inject.Inject;

/**
 * Sets the patch's settings: its kind of alarm, the most insulin an hour and a day may hold before it
 * suspends, and whether it stops when it expires.
 */
public class SetPatchPacket extends MedtrumPacket {
    @Inject MedtrumPump medtrumPump;

    public SetPatchPacket(HasAndroidInjector injector) {
        super(injector, CommandType.SET_PATCH);
    }

    @Override
    protected byte[] getData() {
        return settings(medtrumPump);
    }

    static byte[] settings(MedtrumPump medtrumPump) {
        return data(medtrumPump.getDesiredAlarmSetting(), 1, steps(medtrumPump.getDesiredHourlyMaxInsulin()), 2,
                steps(medtrumPump.getDesiredDailyMaxInsulin()), 2, medtrumPump.getDesiredPatchExpiration() ? 1 : 0, 1);
    }
}
