package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The pump tells that a temp basal started (its rate and minutes) or ended. */
public class TempBasalReportPacket extends DiaconnG8Packet {
    public TempBasalReportPacket(HasAndroidInjector injector) {
        super(injector, TEMP_BASAL_REPORT);
    }

    @Override
    public void handleMessage(byte[] data) {
        boolean running = data[0] == 1;
        diaconnG8Pump.isTempBasalInProgress = running;
        diaconnG8Pump.tempBasalRate = running ? amountFromBuff(data, 1) : 0.0;
        diaconnG8Pump.tempBasalDuration = running ? intFromBuff(data, 3, 2) : 0;
        diaconnG8Pump.tempBasalStart = running ? System.currentTimeMillis() : 0L;
    }
}
