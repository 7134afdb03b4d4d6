/*
 * Stores the pump's reported model, protocol and product code in DanaPump, and rejects the pump
 * with an urgent notice when they are not supported.
 */
package info.lorbelio.androidaps.danar.comm;

import app.welmevo.plugins.main.general.overview.notifications.Notification;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;

import dagger.android.HasAndroidInjector;

/** The model and protocol that the pump reports; a DanaR takes an export model of the first protocol. */
public class MsgCheckValue extends MessageBase {
    public MsgCheckValue(HasAndroidInjector injector) {
        super(injector);
        setCommand(0xF0F1);
    }

    @Override
    public void handleMessage(byte[] data) {
        // Each value is one unsigned byte, at offsets 0, 1 and 2.
        danaPump.hwModel = intFromBuff(data, 0, 1);
        danaPump.protocol = intFromBuff(data, 1, 1);
        danaPump.productCode = intFromBuff(data, 2, 1);
        if (!isSupported()) {
            failed = true;
            uiInteraction.addNotification(R.string.unsupportedfirmware, rh.gs(R.string.unsupportedfirmware),
                    Notification.URGENT);
        }
    }

    protected boolean isSupported() {
        // Protocol 0 or 1 passes; protocol 2 or higher fails even on the export model.
        return danaPump.hwModel == DanaPump.EXPORT_MODEL && danaPump.protocol < 2;
    }
}
