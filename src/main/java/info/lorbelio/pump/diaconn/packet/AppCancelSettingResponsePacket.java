/*
 * Reads the pump's result for a cancelled setting.
 */
package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The pump dropped the setting cancelled. */
public class AppCancelSettingResponsePacket extends DiaconnG8Packet {
    public AppCancelSettingResponsePacket(HasAndroidInjector injector) {
        super(injector, APP_CANCEL_SETTING | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        // Empty data keeps -1, as unanswered. Otherwise the byte is read unsigned, so 0xFF gives
        // 255.
        result = data.length < 1 ? -1 : data[0] & 0xFF;
    }
}
