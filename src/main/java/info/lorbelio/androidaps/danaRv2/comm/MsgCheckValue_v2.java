package info.lorbelio.androidaps.danaRv2.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.danar.comm.MsgCheckValue;
import info.lorbelio.pump.dana.DanaPump;

/** The model check of the DanaRv2: an export model of the second protocol. */
public class MsgCheckValue_v2 extends MsgCheckValue {
    public MsgCheckValue_v2(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    protected boolean isSupported() {
        return danaPump.hwModel == DanaPump.EXPORT_MODEL && danaPump.protocol == 2;
    }
}
