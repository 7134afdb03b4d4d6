package info.lorbelio.androidaps.danar.comm;


import dagger.android.HasAndroidInjector;

/** Starts a temp basal of a percent of the basal, for whole hours. */
public class MsgSetTempBasalStart extends MessageBase {
    public MsgSetTempBasalStart(HasAndroidInjector injector, int percent, int durationInHours) {
        super(injector);
        setCommand(0x0401);
        addParamInt(percent);
        addParamByte(durationInHours);
    }

    @Override
    public void handleMessage(byte[] data) {
        handleResult(data);
    }
}
