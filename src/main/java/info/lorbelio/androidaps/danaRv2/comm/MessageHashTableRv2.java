package info.lorbelio.androidaps.danaRv2.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.danar.comm.MessageBase;
import info.lorbelio.androidaps.danar.comm.MessageHashTableR;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The DanaRv2's messages by command: the DanaR's, with its own model check. */
@Singleton
public class MessageHashTableRv2 extends MessageHashTableR {
    @Inject
    public MessageHashTableRv2(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    protected MessageBase checkValue() {
        return new MsgCheckValue_v2(injector);
    }
}
