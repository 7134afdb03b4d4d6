/*
 * Handles an alarm that the pump sends on its own. The code goes to DanaPump, then a combined text
 * is logged, shown as an urgent notification and posted on the bus. alarmText maps codes to string
 * ids, and DanaRSPacketHistory also uses it for alarm and error records.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.events.EventDanaRStatus;

import javax.inject.Inject;

/** An alarm of the pump (a fault, an empty reservoir, a low battery...): shown to the user. */
public class DanaRSPacketNotifyAlarm extends DanaRSPacket {
    @Inject RxBus rxBus;
    @Inject ResourceHelper rh;
    @Inject PumpSync pumpSync;
    @Inject DanaPump danaPump;

    public DanaRSPacketNotifyAlarm(HasAndroidInjector injector) {
        super(injector);
        // Unlike the request packets, this one sets type to TYPE_NOTIFY.
        type = TYPE_NOTIFY;
        opCode = NOTIFY_ALARM;
    }

    /** The text of an alarm code. */
    public static int alarmText(int code) {
        // Codes 0x01 and 0x03–0x0D each have their own string. 0x02 and any other code fall
        // through to the generic pump error.
        switch (code) {
            case 0x01:
                return R.string.batterydischarged;
            case 0x03:
                return R.string.occlusion;
            case 0x04:
                return R.string.lowbattery;
            case 0x05:
                return R.string.pumpshutdown;
            case 0x06:
                return R.string.basalcompare;
            case 0x07:
                return R.string.bloodsugarmeasurementalert;
            case 0x08:
                return R.string.remaininsulinalert;
            case 0x09:
                return R.string.emptyreservoir;
            case 0x0A:
                return R.string.checkshaft;
            case 0x0B:
                return R.string.basalmax;
            case 0x0C:
                return R.string.dailymax;
            case 0x0D:
                return R.string.missedbolus;
            default:
                return R.string.pumperror;
        }
    }

    @Override
    public void handleMessage(byte[] data) {
        int code = data[0] & 0xFF;
        danaPump.lastErrorCode = code;
        // Joins the generic and the specific text: code 0x03 gives the pump-error string, then ":
        // ", then the occlusion string. An unknown code repeats the generic string twice.
        String text = rh.gs(R.string.pumperror) + ": " + rh.gs(alarmText(code));
        aapsLogger.error(LTag.PUMPCOMM, text);
        // The notification id is the generic pump-error string, the same for every alarm code.
        uiInteraction.addNotification(R.string.pumperror, text, Notification.URGENT);
        rxBus.send(new EventDanaRStatus(text));
    }
}
