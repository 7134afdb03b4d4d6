/*
 * Reads the hardware model, protocol and product code into DanaPump. A model below 0x05 is
 * rejected: the packet is marked failed and an urgent notification is raised.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;

import javax.inject.Inject;

/** The pump's model and protocol; a pump that is no DanaRS or Dana-i is not taken. */
public class DanaRSPacketGeneralGetPumpCheck extends DanaRSPacket {
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject DanaPump danaPump;

    public DanaRSPacketGeneralGetPumpCheck(HasAndroidInjector injector) {
        super(injector);
        opCode = GENERAL_GET_PUMP_CHECK;
    }

    @Override
    public void handleMessage(byte[] data) {
        danaPump.hwModel = data[0] & 0xFF;
        danaPump.protocol = data[1] & 0xFF;
        danaPump.productCode = data[2] & 0xFF;
        // All three values are stored before the check, so DanaPump holds them even for a rejected
        // pump. A model of 0x04 fails and 0x05 passes.
        if (danaPump.hwModel < 0x05) {
            failed = true;
            uiInteraction.addNotification(R.string.unsupportedfirmware, rh.gs(R.string.unsupportedfirmware),
                    Notification.URGENT);
        }
    }
}
