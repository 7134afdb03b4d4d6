package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** Withdraws the setting of a type that the pump holds or refused. */
public class AppCancelSettingPacket extends DiaconnG8Packet {
    private final int reqMsgType;

    public AppCancelSettingPacket(HasAndroidInjector injector, int reqMsgType) {
        super(injector, APP_CANCEL_SETTING);
        this.reqMsgType = reqMsgType;
    }

    @Override
    public byte[] getRequestParams() {
        return new byte[]{(byte) reqMsgType};
    }
}
