/*
 * Asks the pump to begin an extended bolus; the request carries the amount and then one byte of
 * half hours, so 3 means 90 minutes.
 */
package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** Starts an extended bolus over half hours. */
public class MsgSetExtendedBolusStart extends MessageBase {
    public MsgSetExtendedBolusStart(HasAndroidInjector injector, double amount, int halfHours) {
        super(injector);
        setCommand(0x0407);
        addParamAmount(amount);
        addParamByte(halfHours);
    }

    @Override
    public void handleMessage(byte[] data) {
        handleResult(data);
    }
}
