package info.lorbelio.pump.medtrum.comm.packets;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.comm.enums.CommandType;

/** Stops the running bolus; the patch notifies what it delivered. */
public class CancelBolusPacket extends MedtrumPacket {
    public CancelBolusPacket(HasAndroidInjector injector) {
        super(injector, CommandType.CANCEL_BOLUS);
    }
}
