package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The pump's answer to a {@link BasalPauseSettingPacket}: taken with a number to confirm, or refused. */
public class BasalPauseSettingResponsePacket extends DiaconnG8Packet {
    public BasalPauseSettingResponsePacket(HasAndroidInjector injector) {
        super(injector, BASAL_PAUSE_SETTING | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        handleSettingResponse(data);
    }
}
