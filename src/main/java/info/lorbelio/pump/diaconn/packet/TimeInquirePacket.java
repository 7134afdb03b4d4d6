/*
 * Only names the message type; the clock comes back in a TimeInquireResponsePacket, which stores
 * it in DiaconnG8Pump.
 */
package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** Asks for the pump's clock. */
public class TimeInquirePacket extends DiaconnG8Packet {
    public TimeInquirePacket(HasAndroidInjector injector) {
        super(injector, TIME_INQUIRE);
    }
}
