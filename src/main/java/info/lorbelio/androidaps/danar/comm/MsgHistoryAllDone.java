package info.lorbelio.androidaps.danar.comm;

import dagger.android.HasAndroidInjector;

/** The pump sent all the history records asked for: their count. */
public class MsgHistoryAllDone extends MessageBase {
    public static final int COMMAND = 0x3102;
    public int count = 0;

    public MsgHistoryAllDone(HasAndroidInjector injector) {
        super(injector);
        setCommand(COMMAND);
    }

    @Override
    public void handleMessage(byte[] data) {
        count = intFromBuff(data, 0, 2);
    }
}
