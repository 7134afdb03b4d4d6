package info.lorbelio.androidaps.danar.comm;

import dagger.android.HasAndroidInjector;

/** Asks for the pump's alarm records, which come as MsgHistoryAll records. */
public class MsgHistoryAlarm extends MsgHistoryAll {
    public MsgHistoryAlarm(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x3103);
    }
}
