package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The pump's answer to a {@link UserOptionSettingPacket}: taken with a number to confirm, or refused. */
public class UserOptionSettingResponsePacket extends DiaconnG8Packet {
    public UserOptionSettingResponsePacket(HasAndroidInjector injector) {
        super(injector, USER_OPTION_SETTING | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        handleSettingResponse(data);
    }
}
