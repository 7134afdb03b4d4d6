package info.lorbelio.pump.medtrum.comm.packets;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.comm.enums.CommandType;

/** Clears the alarms of the flags given, which resumes a suspension that they caused. */
public class ClearPumpAlarmPacket extends MedtrumPacket {
    private final long alarms;

    public ClearPumpAlarmPacket(HasAndroidInjector injector, long alarms) {
        super(injector, CommandType.CLEAR_ALARM);
        this.alarms = alarms;
    }

    @Override
    protected byte[] getData() {
        return data(alarms, 4);
    }
}
