/*
 * Reads the pump's status flags, totals, reservoir, basal, temp basal percent, battery and insulin
 * on board into DanaPump in one pass.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Inject;

/** The pump's state: suspended, temp basal and extended bolus running, daily insulin, reservoir, basal now, battery. */
public class DanaRSPacketGeneralInitialScreenInformation extends DanaRSPacket {
    @Inject DanaPump danaPump;

    public DanaRSPacketGeneralInitialScreenInformation(HasAndroidInjector injector) {
        super(injector);
        opCode = GENERAL_INITIAL_SCREEN_INFORMATION;
    }

    @Override
    public void handleMessage(byte[] data) {
        int status = data[0] & 0xFF;
        // Bit 0 is suspended, bit 1 is temp basal and bit 2 is extended bolus. For example, 0x06
        // means both are running and the pump is not suspended.
        danaPump.pumpSuspended = (status & 0x01) != 0;
        danaPump.isTempBasalInProgress = (status & 0x02) != 0;
        danaPump.isExtendedInProgress = (status & 0x04) != 0;
        danaPump.dailyTotalUnits = amountFromBuff(data, 1);
        danaPump.maxDailyTotalUnits = amountFromBuff(data, 3);
        danaPump.reservoirRemainingUnits = amountFromBuff(data, 5);
        danaPump.currentBasal = amountFromBuff(data, 7);
        danaPump.tempBasalPercent = data[9] & 0xFF;
        danaPump.batteryRemaining = data[10] & 0xFF;
        // Bytes 11–12 are skipped; insulin on board is read from offset 13.
        danaPump.iob = amountFromBuff(data, 13);
    }
}
