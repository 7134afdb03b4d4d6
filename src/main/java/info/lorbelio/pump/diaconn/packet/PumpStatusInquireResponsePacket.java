/*
 * Copies the pump's status answer field by field, at fixed offsets, into the shared DiaconnG8Pump,
 * so every later read of the pump object sees this state.
 */
package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.diaconn.DiaconnG8Pump;

import java.nio.charset.StandardCharsets;

/**
 * The pump's state: serial number, firmware, reservoir, battery, basal now, today's insulin, the
 * pause, the user options, the last bolus and the basal rate of each hour.
 */
public class PumpStatusInquireResponsePacket extends DiaconnG8Packet {
    public PumpStatusInquireResponsePacket(HasAndroidInjector injector) {
        super(injector, PUMP_STATUS_INQUIRE | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        result = data[0] & 0xFF;
        // The answer must be 84 bytes, enough to hold the last hourly rate: it starts at 36 + 23 ×
        // 2 = 82 and takes two bytes. A shorter or refused answer changes nothing.
        if (result != RESULT_OK || data.length < 84) return;
        DiaconnG8Pump pump = diaconnG8Pump;
        // Ten ASCII bytes, with padding spaces trimmed.
        pump.serialNumber = new String(data, 1, 10, StandardCharsets.US_ASCII).trim();
        pump.firmware = (data[11] & 0xFF) + "." + (data[12] & 0xFF);
        pump.reservoir = amountFromBuff(data, 13);
        pump.battery = data[15] & 0xFF;
        pump.currentBasal = amountFromBuff(data, 16);
        pump.dailyBolus = amountFromBuff(data, 18);
        pump.dailyBasal = amountFromBuff(data, 20);
        pump.isBasalPaused = data[22] == 1;
        pump.beepAndAlarm = data[23];
        pump.alarmIntensity = data[24];
        pump.language = data[25];
        pump.lcdOnTime = data[26];
        pump.bolusSpeed = data[27];
        // A zero first byte means there has been no bolus yet, which is stored as time 0 instead
        // of a parsed date.
        pump.lastBolusTime = data[28] == 0 ? 0L : dateTimeFromBuff(data, 28);
        pump.lastBolusAmount = amountFromBuff(data, 34);
        double[] rates = new double[24];
        for (int hour = 0; hour < 24; hour++) rates[hour] = amountFromBuff(data, 36 + hour * 2);
        pump.basalRates = rates;
    }
}
