package info.lorbelio.pump.medtrum.comm.packets;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;
import info.lorbelio.pump.medtrum.comm.Crypt;
import info.lorbelio.pump.medtrum.comm.enums.CommandType;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Opens a session: the driver's role (2, a user), the session's token and the key made of it and the
 * serial number. The patch answers with its device type and software version.
 */
public class AuthorizePacket extends MedtrumPacket {
    private static final int ROLE_USER = 2;

    @Inject MedtrumPump medtrumPump;

    public AuthorizePacket(HasAndroidInjector injector) {
        super(injector, CommandType.AUTH_REQ);
    }

    @Override
    protected byte[] getData() {
        long token = medtrumPump.getSessionToken();
        return data(ROLE_USER, 1, token, 4, Crypt.keyGen(medtrumPump.getPumpSN(), token), 4);
    }

    @Override
    protected boolean parse(byte[] message, int offset) {
        if (message.length < offset + 4) return false;
        medtrumPump.setDeviceType(message[offset] & 0xFF);
        medtrumPump.setSwVersion(String.format(Locale.US, "%d.%d.%d", message[offset + 1] & 0xFF,
                message[offset + 2] & 0xFF, message[offset + 3] & 0xFF));
        return true;
    }
}
