/*
 * Sends a time, held as a long, for the pump to set as its clock. DiaconnG8Service passes
 * dateUtil.now() and confirms the setting once the pump takes it.
 */
package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

import java.io.ByteArrayOutputStream;

/** Sets the pump's clock to a time (the phone's). */
public class TimeSettingPacket extends DiaconnG8Packet {
    private final long time;

    public TimeSettingPacket(HasAndroidInjector injector, long time) {
        super(injector, TIME_SETTING);
        this.time = time;
    }

    @Override
    public byte[] getRequestParams() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The parameters are only the date-time bytes written by putDateTime.
        putDateTime(out, time);
        return out.toByteArray();
    }
}
