/*
 * Builds a bolus request's data: the amount, then the speed.
 */
package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

import java.io.ByteArrayOutputStream;

/** Gives a bolus of some units at the pump's bolus speed (U/min). */
public class BolusSettingPacket extends DiaconnG8Packet {
    private final double amount;
    private final int speed;

    public BolusSettingPacket(HasAndroidInjector injector, double amount, int speed) {
        super(injector, BOLUS_SETTING);
        this.amount = amount;
        this.speed = speed;
    }

    @Override
    public byte[] getRequestParams() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Hundredths of a unit in two bytes, little-endian: 2.35 U rounds to 235, written as 0xEB
        // 0x00.
        putAmount(out, amount);
        // One byte; write keeps only the low 8 bits of the int.
        out.write(speed);
        return out.toByteArray();
    }
}
