/*
 * Asks the pump to end the running temp basal; the request carries no parameters and the answer
 * goes to handleResult.
 */
package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** Ends the temp basal. */
public class MsgSetTempBasalStop extends MessageBase {
    public MsgSetTempBasalStop(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x0403);
    }

    @Override
    public void handleMessage(byte[] data) {
        handleResult(data);
    }
}
