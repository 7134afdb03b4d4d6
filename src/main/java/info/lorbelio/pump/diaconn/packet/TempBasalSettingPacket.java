package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

import java.io.ByteArrayOutputStream;

/** Starts a temp basal of a rate in U/h for some minutes, or stops the one that runs. */
public class TempBasalSettingPacket extends DiaconnG8Packet {
    public static final int START = 1;
    public static final int STOP = 2;

    private final int status;
    private final double rate;
    private final int durationInMinutes;

    public TempBasalSettingPacket(HasAndroidInjector injector, int status, double rate, int durationInMinutes) {
        super(injector, TEMP_BASAL_SETTING);
        this.status = status;
        this.rate = rate;
        this.durationInMinutes = durationInMinutes;
    }

    @Override
    public byte[] getRequestParams() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(status);
        putAmount(out, rate);
        putInt(out, durationInMinutes, 2);
        return out.toByteArray();
    }
}
