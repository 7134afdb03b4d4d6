package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** Asks for the pump's log entries from a number on; each comes in a LogInquireResponsePacket. */
public class LogInquirePacket extends DiaconnG8Packet {
    private final int from;

    public LogInquirePacket(HasAndroidInjector injector, int from) {
        super(injector, LOG_INQUIRE);
        this.from = from;
    }

    @Override
    public byte[] getRequestParams() {
        return new byte[]{(byte) from, (byte) (from >> 8)};
    }
}
