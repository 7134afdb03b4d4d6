package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** Asks for the highest basal rate and bolus the pump gives. */
public class BasalLimitInquirePacket extends DiaconnG8Packet {
    public BasalLimitInquirePacket(HasAndroidInjector injector) {
        super(injector, BASAL_LIMIT_INQUIRE);
    }
}
