/*
 * Reads the pump's basal ratio into DanaPump as a percent.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** The ratio the pump gives its basal in, percent. */
public class DanaRSPacketReviewGetPumpDecRatio extends DanaRSPacket {
    @Inject DanaPump danaPump;

    public DanaRSPacketReviewGetPumpDecRatio(HasAndroidInjector injector) {
        super(injector);
        opCode = REVIEW_GET_PUMP_DEC_RATIO;
    }

    @Override
    public void handleMessage(byte[] data) {
        // The byte counts steps of 5 percent: 20 gives 100.
        danaPump.decRatio = (data[0] & 0xFF) * 5;
    }
}
