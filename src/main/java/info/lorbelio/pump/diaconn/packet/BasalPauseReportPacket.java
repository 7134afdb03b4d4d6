package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The pump tells that its basal was paused or resumed. */
public class BasalPauseReportPacket extends DiaconnG8Packet {
    public BasalPauseReportPacket(HasAndroidInjector injector) {
        super(injector, BASAL_PAUSE_REPORT);
    }

    @Override
    public void handleMessage(byte[] data) {
        diaconnG8Pump.isBasalPaused = data[0] == BasalPauseSettingPacket.PAUSE;
    }
}
