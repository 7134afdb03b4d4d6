package info.lorbelio.androidaps.danar.comm;

import dagger.android.HasAndroidInjector;

/** Starts a bolus; the pump answers 0, or the code of why it won't. */
public class MsgBolusStart extends MessageBase {
    public int errorCode = 0;

    public MsgBolusStart(HasAndroidInjector injector, double amount) {
        super(injector);
        setCommand(0x0102);
        addParamAmount(amount);
        danaPump.bolusAmountToBeDelivered = amount;
    }

    /** For a message that starts a bolus by another command. */
    protected MsgBolusStart(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    public void handleMessage(byte[] data) {
        errorCode = data.length < 1 ? -1 : data[0] & 0xFF;
        failed = errorCode != 0;
        if (failed) aapsLogger.error(app.welmevo.core.interfaces.logging.LTag.PUMPCOMM,
                "Bolus refused, code " + errorCode);
    }
}
