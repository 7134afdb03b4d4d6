package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The pump tells its clock after it was set. */
public class TimeReportPacket extends DiaconnG8Packet {
    public TimeReportPacket(HasAndroidInjector injector) {
        super(injector, TIME_REPORT);
    }

    @Override
    public void handleMessage(byte[] data) {
        diaconnG8Pump.pumpTime = dateTimeFromBuff(data, 0);
    }
}
