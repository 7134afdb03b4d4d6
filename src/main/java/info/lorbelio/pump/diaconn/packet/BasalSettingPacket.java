package info.lorbelio.pump.diaconn.packet;

import dagger.android.HasAndroidInjector;

import java.io.ByteArrayOutputStream;

/** Sets the basal rate of each hour of the day, in U/h. */
public class BasalSettingPacket extends DiaconnG8Packet {
    private final double[] rates;

    public BasalSettingPacket(HasAndroidInjector injector, double[] rates) {
        super(injector, BASAL_SETTING);
        this.rates = rates;
    }

    @Override
    public byte[] getRequestParams() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (double rate : rates) putAmount(out, rate);
        return out.toByteArray();
    }
}
