package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The packets that read what the pump sends unasked, by type and opcode: bolus progress and end, alarms. */
@Singleton
public class DanaRSMessageHashTable {
    private final Map<Integer, DanaRSPacket> messages = new HashMap<>();

    @Inject
    public DanaRSMessageHashTable(HasAndroidInjector injector) {
        put(new DanaRSPacketNotifyDeliveryRateDisplay(injector));
        put(new DanaRSPacketNotifyDeliveryComplete(injector));
        put(new DanaRSPacketNotifyAlarm(injector));
    }

    private void put(DanaRSPacket packet) {
        messages.put(packet.getCommand(), packet);
    }

    /** The packet of a command, or null for one the driver doesn't know. */
    public DanaRSPacket findMessage(int command) {
        return messages.get(command);
    }
}
