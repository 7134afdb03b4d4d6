package info.lorbelio.pump.medtrum.comm.packets;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.comm.enums.CommandType;

/** Asks the patch to notify every change of the fields of the mask, while the link lasts. */
public class SubscribePacket extends MedtrumPacket {
    private static final int ALL_FIELDS = 0xFFFF;

    public SubscribePacket(HasAndroidInjector injector) {
        super(injector, CommandType.SUBSCRIBE);
    }

    @Override
    protected byte[] getData() {
        return data(ALL_FIELDS, 2);
    }
}
