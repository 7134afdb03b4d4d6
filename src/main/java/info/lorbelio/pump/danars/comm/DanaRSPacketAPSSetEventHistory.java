/*
 * Builds the request that records one event in the pump's history, and reads back only the pump's
 * status. The constructor fixes the kind, the time and two values. getRequestParams lays them out
 * as a kind byte, the date-time, then the two values as two-byte ints. handleMessage passes the
 * reply to handleError.
 */
package info.lorbelio.pump.danars.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

/** Writes an event (carbs, a cannula or insulin change) into the pump's history. */
public class DanaRSPacketAPSSetEventHistory extends DanaRSPacket {
    @Inject DanaPump danaPump;

    /**
     * Kind code sent as the first byte; CARBS, 14, goes out as 0x0E.
     */
    public static final int CARBS = 14;

    private final int packetType;
    private final long time;
    private final int param1;
    private final int param2;

    public DanaRSPacketAPSSetEventHistory(HasAndroidInjector injector, int packetType, long time, int param1, int param2) {
        super(injector);
        opCode = APS_SET_EVENT_HISTORY;
        this.packetType = packetType;
        this.time = time;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public byte[] getRequestParams() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(packetType);
        putDateTime(out, time);
        putInt(out, param1, 2);
        putInt(out, param2, 2);
        return out.toByteArray();
    }

    @Override
    public void handleMessage(byte[] data) {
        handleError(data);
    }
}
