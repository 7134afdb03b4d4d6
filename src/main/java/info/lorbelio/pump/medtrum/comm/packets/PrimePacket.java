package info.lorbelio.pump.medtrum.comm.packets;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.comm.enums.CommandType;

/** Starts priming a filled patch; the patch notifies its progress until it is primed. */
public class PrimePacket extends MedtrumPacket {
    public PrimePacket(HasAndroidInjector injector) {
        super(injector, CommandType.PRIME);
    }
}
