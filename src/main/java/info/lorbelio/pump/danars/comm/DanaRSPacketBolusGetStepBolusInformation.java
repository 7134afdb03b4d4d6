/*
 * Reads the last bolus's time and amount, the bolus limit and the step into DanaPump, after
 * handleError has looked at the reply.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** The last bolus, the largest bolus and the bolus step. */
public class DanaRSPacketBolusGetStepBolusInformation extends DanaRSPacket {
    @Inject DanaPump danaPump;

    public DanaRSPacketBolusGetStepBolusInformation(HasAndroidInjector injector) {
        super(injector);
        opCode = BOLUS_GET_STEP_BOLUS_INFORMATION;
    }

    @Override
    public void handleMessage(byte[] data) {
        handleError(data);
        danaPump.lastBolusTime = dateTimeFromBuff(data, 2);
        // The amount sits at offset 8, six bytes after the start of the date-time.
        danaPump.lastBolusAmount = amountFromBuff(data, 8);
        danaPump.maxBolus = amountFromBuff(data, 10);
        // The step byte is in hundredths: 10 gives 0.1.
        danaPump.bolusStep = (data[12] & 0xFF) / 100.0;
    }
}
