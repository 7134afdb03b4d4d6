/*
 * Sends a whole basal profile in one request and hands the pump's answer to handleResult.
 */
package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** Writes the 24 hourly rates of the active basal profile. */
public class MsgSetSingleBasalProfile extends MessageBase {
    public MsgSetSingleBasalProfile(HasAndroidInjector injector, double[] rates) {
        super(injector);
        setCommand(0x3306);
        // One amount per array element, in array order; the array's length is not checked here.
        for (double rate : rates) addParamAmount(rate);
    }

    @Override
    public void handleMessage(byte[] data) {
        handleResult(data);
    }
}
