package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The pump's answer to a {@link BolusSettingPacket}: taken with a number to confirm, or refused. */
public class BolusSettingResponsePacket extends DiaconnG8Packet {
    public BolusSettingResponsePacket(HasAndroidInjector injector) {
        super(injector, BOLUS_SETTING | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        handleSettingResponse(data);
    }
}
