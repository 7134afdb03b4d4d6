package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The highest basal rate (U/h) and bolus (U) the pump gives; it refuses settings above them. */
public class BasalLimitInquireResponsePacket extends DiaconnG8Packet {
    public BasalLimitInquireResponsePacket(HasAndroidInjector injector) {
        super(injector, BASAL_LIMIT_INQUIRE | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        result = data[0] & 0xFF;
        if (result != RESULT_OK || data.length < 5) return;
        diaconnG8Pump.maxBasal = amountFromBuff(data, 1);
        diaconnG8Pump.maxBolus = amountFromBuff(data, 3);
    }
}
