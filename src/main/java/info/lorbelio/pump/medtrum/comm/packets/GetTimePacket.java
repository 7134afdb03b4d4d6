/*
 * Sends a request with no data and stores the patch's clock, read as four little-endian bytes of
 * seconds, on MedtrumPump.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.WireFormat;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;

import javax.inject.Inject;

/** Reads the patch's clock (seconds since 1970, UTC). */
public class GetTimePacket extends MedtrumPacket {
    @Inject MedtrumPump medtrumPump;

    public GetTimePacket(HasAndroidInjector injector) {
        super(injector, CommandType.GET_TIME);
    }

    @Override
    protected boolean parse(byte[] message, int offset) {
        if (message.length < offset + 4) return false;
        // Multiplying by 1000 turns seconds into milliseconds; for example, 1,700,000,000 s
        // becomes 1,700,000,000,000 ms.
        medtrumPump.setLastTimeReceivedFromPump(WireFormat.toLong(message, offset, 4) * 1000);
        return true;
    }
}
