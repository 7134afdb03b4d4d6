package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

/** Asks for the temp basal that runs. */
public class TempBasalInquirePacket extends DiaconnG8Packet {
    public TempBasalInquirePacket(HasAndroidInjector injector) {
        super(injector, TEMP_BASAL_INQUIRE);
    }
}
