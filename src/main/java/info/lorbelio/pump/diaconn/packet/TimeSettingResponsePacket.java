package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The pump's answer to a {@link TimeSettingPacket}: taken with a number to confirm, or refused. */
public class TimeSettingResponsePacket extends DiaconnG8Packet {
    public TimeSettingResponsePacket(HasAndroidInjector injector) {
        super(injector, TIME_SETTING | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        handleSettingResponse(data);
    }
}
