/*
 * Reads the pump's serial number and shipping country as ASCII into DanaPump.
 */
package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** The serial number and country of the pump. */
public class MsgSettingShippingInfo extends MessageBase {
    public MsgSettingShippingInfo(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x3203);
    }

    @Override
    public void handleMessage(byte[] data) {
        // Ten bytes of serial from offset 0, then three bytes of country from offset 10.
        danaPump.serialNumber = asciiFromBuff(data, 0, 10);
        danaPump.shippingCountry = asciiFromBuff(data, 10, 3);
    }
}
