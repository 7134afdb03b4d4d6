package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The pump's answer to a {@link BasalSettingPacket}: taken with a number to confirm, or refused. */
public class BasalSettingResponsePacket extends DiaconnG8Packet {
    public BasalSettingResponsePacket(HasAndroidInjector injector) {
        super(injector, BASAL_SETTING | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        handleSettingResponse(data);
    }
}
