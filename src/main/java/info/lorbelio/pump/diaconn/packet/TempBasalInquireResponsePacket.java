/*
 * Stores the running temp basal from the pump's answer in DiaconnG8Pump; the start time is read
 * only when byte 1 says one is running, and is 0 otherwise.
 */
package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** The temp basal that runs: its rate, duration and start, or none. */
public class TempBasalInquireResponsePacket extends DiaconnG8Packet {
    public TempBasalInquireResponsePacket(HasAndroidInjector injector) {
        super(injector, TEMP_BASAL_INQUIRE | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        result = data[0] & 0xFF;
        // Twelve bytes: the result, the flag, two bytes of rate, two of duration and six of start
        // time.
        if (result != RESULT_OK || data.length < 12) return;
        diaconnG8Pump.isTempBasalInProgress = data[1] == 1;
        diaconnG8Pump.tempBasalRate = amountFromBuff(data, 2);
        diaconnG8Pump.tempBasalDuration = intFromBuff(data, 4, 2);
        diaconnG8Pump.tempBasalStart = data[1] == 1 ? dateTimeFromBuff(data, 6) : 0L;
    }
}
