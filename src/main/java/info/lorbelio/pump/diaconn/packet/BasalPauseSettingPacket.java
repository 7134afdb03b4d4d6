/*
 * Asks the pump to pause or resume basal delivery.
 */
package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** Pauses the basal until it is resumed, or resumes it. */
public class BasalPauseSettingPacket extends DiaconnG8Packet {
    public static final int PAUSE = 1;
    public static final int RESUME = 2;

    private final int status;

    public BasalPauseSettingPacket(HasAndroidInjector injector, int status) {
        super(injector, BASAL_PAUSE_SETTING);
        this.status = status;
    }

    @Override
    public byte[] getRequestParams() {
        // One byte of data: PAUSE (1) or RESUME (2), the same value BasalPauseReportPacket checks
        // for PAUSE.
        return new byte[]{(byte) status};
    }
}
