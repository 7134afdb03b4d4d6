/*
 * Reads whether the pump carried out a confirmed setting.
 */
package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** Whether the pump did the setting confirmed. */
public class AppConfirmSettingResponsePacket extends DiaconnG8Packet {
    public AppConfirmSettingResponsePacket(HasAndroidInjector injector) {
        super(injector, APP_CONFIRM_SETTING | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        // RESULT_OK is 0. Empty data leaves -1, meaning no answer, and the byte is taken unsigned.
        result = data.length < 1 ? -1 : data[0] & 0xFF;
    }
}
