/*
 * Reads whether extended boluses are enabled into DanaPump, and raises an urgent notification when
 * they are not.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;

import javax.inject.Inject;

/** Whether the pump gives extended boluses; when it doesn't, the user is told to switch them on. */
public class DanaRSPacketBolusGetBolusOption extends DanaRSPacket {
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject DanaPump danaPump;

    public DanaRSPacketBolusGetBolusOption(HasAndroidInjector injector) {
        super(injector);
        opCode = BOLUS_GET_BOLUS_OPTION;
    }

    @Override
    public void handleMessage(byte[] data) {
        // Any nonzero first byte counts as enabled.
        danaPump.isExtendedBolusEnabled = data[0] != 0;
        // The notification is raised on every reply that reports them off. It uses the string's id
        // as its id and the string's text as its message.
        if (!danaPump.isExtendedBolusEnabled)
            uiInteraction.addNotification(R.string.danar_enableextendedbolus, rh.gs(R.string.danar_enableextendedbolus),
                    Notification.URGENT);
    }
}
