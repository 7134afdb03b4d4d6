/*
 * Builds one parser per command once and returns that same instance for every incoming frame of
 * the command.
 */
package info.lorbelio.androidaps.danar.comm;

import dagger.android.HasAndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The DanaR's messages by command: what it sends unasked (bolus progress and end, errors, history). */
@Singleton
public class MessageHashTableR implements MessageHashTableBase {
    protected final HasAndroidInjector injector;
    private final Map<Integer, MessageBase> messages = new HashMap<>();

    @Inject
    public MessageHashTableR(HasAndroidInjector injector) {
        this.injector = injector;
        put(new MsgBolusProgress(injector));
        put(new MsgBolusStop(injector));
        put(new MsgError(injector));
        put(new MsgHistoryAll(injector));
        put(new MsgHistoryAllDone(injector));
        // Called from the constructor, so an override runs before the subclass's own fields are
        // set and can rely only on injector, which is assigned first.
        put(checkValue());
    }

    /** The model check of the pump. */
    protected MessageBase checkValue() {
        return new MsgCheckValue(injector);
    }

    protected void put(MessageBase message) {
        messages.put(message.getCommand(), message);
    }

    @Override
    public MessageBase findMessage(int command) {
        MessageBase message = messages.get(command);
        // An unknown command gets a fresh MessageBase, whose handleMessage does nothing, so such
        // frames are ignored rather than returning null.
        return message != null ? message : new MessageBase(injector);
    }
}
