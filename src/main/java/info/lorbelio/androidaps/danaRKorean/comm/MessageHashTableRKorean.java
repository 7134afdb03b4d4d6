package info.lorbelio.androidaps.danaRKorean.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.danar.comm.MessageBase;
import info.lorbelio.androidaps.danar.comm.MessageHashTableR;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The DanaR Korean's messages by command: the DanaR's, with its own model check. */
@Singleton
public class MessageHashTableRKorean extends MessageHashTableR {
    @Inject
    public MessageHashTableRKorean(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    protected MessageBase checkValue() {
        return new MsgCheckValue_k(injector);
    }
}
