package info.lorbelio.androidaps.danaRKorean.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.androidaps.danar.comm.MsgCheckValue;
import info.lorbelio.pump.dana.DanaPump;

/** The model check of the DanaR Korean: a domestic model. */
public class MsgCheckValue_k extends MsgCheckValue {
    public MsgCheckValue_k(HasAndroidInjector injector) {
        super(injector);
    }

    @Override
    protected boolean isSupported() {
        return danaPump.hwModel == DanaPump.DOMESTIC_MODEL;
    }
}
