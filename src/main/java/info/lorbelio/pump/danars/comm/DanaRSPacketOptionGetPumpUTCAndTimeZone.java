/*
 * Reads the pump's clock, taken as UTC, into DanaPump along with its difference from now, and
 * keeps the zone offset on this packet.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import java.time.ZoneOffset;

import javax.inject.Inject;

/** The pump's clock in UTC and its zone offset in hours (Dana-i). */
public class DanaRSPacketOptionGetPumpUTCAndTimeZone extends DanaRSPacket {
    @Inject DanaPump danaPump;

    public int zoneOffset = 0;

    public DanaRSPacketOptionGetPumpUTCAndTimeZone(HasAndroidInjector injector) {
        super(injector);
        opCode = OPTION_GET_PUMP_UTC_AND_TIME_ZONE;
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.pumpTime = dateTimeFromBuff(data, 0, ZoneOffset.UTC);
        danaPump.pumpTimeDifference = danaPump.pumpTime - dateUtil.now();
        // The byte is not masked, so it keeps its sign: 0xFB gives -5 and 0x09 gives 9.
        zoneOffset = data[6];
    }
}
