package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The pump tells how much of the bolus it gave, and when the bolus ended. */
public class BolusReportPacket extends DiaconnG8Packet {
    public static final int DONE = 2;

    public BolusReportPacket(HasAndroidInjector injector) {
        super(injector, BOLUS_REPORT);
    }

    @Override
    public void handleMessage(byte[] data) {
        diaconnG8Pump.bolusDelivered = amountFromBuff(data, 1);
        if (data[0] == DONE) diaconnG8Pump.bolusDone = true;
    }
}
