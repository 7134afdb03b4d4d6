package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** Asks for the pump's state, settings and basal profile. */
public class PumpStatusInquirePacket extends DiaconnG8Packet {
    public PumpStatusInquirePacket(HasAndroidInjector injector) {
        super(injector, PUMP_STATUS_INQUIRE);
    }
}
