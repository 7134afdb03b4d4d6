package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The pump's answer to a {@link TempBasalSettingPacket}: taken with a number to confirm, or refused. */
public class TempBasalSettingResponsePacket extends DiaconnG8Packet {
    public TempBasalSettingResponsePacket(HasAndroidInjector injector) {
        super(injector, TEMP_BASAL_SETTING | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        handleSettingResponse(data);
    }
}
