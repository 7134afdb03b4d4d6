/*
 * Builds the request that writes one user option. The values are read from the shared
 * DiaconnG8Pump when the parameters are built, not when the packet is made, so they must be stored
 * there before sending.
 */
package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.diaconn.DiaconnG8Pump;

/** Sets one of the user options to the values kept in DiaconnG8Pump. */
public class UserOptionSettingPacket extends DiaconnG8Packet {
    private final int option;

    public UserOptionSettingPacket(HasAndroidInjector injector, int option) {
        super(injector, USER_OPTION_SETTING);
        this.option = option;
    }

    @Override
    public byte[] getRequestParams() {
        DiaconnG8Pump pump = diaconnG8Pump;
        // Always three bytes: the option code, then its value or values, with 0 filling a missing
        // second value. Any code other than the three listed sends lcdOnTime.
        switch (option) {
            case DiaconnG8Pump.OPTION_SOUND:
                return new byte[]{(byte) option, (byte) pump.beepAndAlarm, (byte) pump.alarmIntensity};
            case DiaconnG8Pump.OPTION_BOLUS_SPEED:
                return new byte[]{(byte) option, (byte) pump.bolusSpeed, 0};
            case DiaconnG8Pump.OPTION_LANGUAGE:
                return new byte[]{(byte) option, (byte) pump.language, 0};
            default:
                return new byte[]{(byte) option, (byte) pump.lcdOnTime, 0};
        }
    }
}
