/*
 * Asks the pump to end the running extended bolus; the request has no parameters and the answer
 * goes to handleResult.
 */
package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** Ends the extended bolus. */
public class MsgSetExtendedBolusStop extends MessageBase {
    public MsgSetExtendedBolusStop(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x0406);
    }

    @Override
    public void handleMessage(byte[] data) {
        handleResult(data);
    }
}
