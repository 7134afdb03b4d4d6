package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** Confirms the setting the pump took under its number: the pump then does it. */
public class AppConfirmSettingPacket extends DiaconnG8Packet {
    private final int reqMsgType;
    private final int number;

    public AppConfirmSettingPacket(HasAndroidInjector injector, int reqMsgType, int number) {
        super(injector, APP_CONFIRM_SETTING);
        this.reqMsgType = reqMsgType;
        this.number = number;
    }

    @Override
    public byte[] getRequestParams() {
        return new byte[]{(byte) reqMsgType, (byte) number};
    }
}
