/*
 * Turns a pump error frame into a stored code, a log line, an urgent notification and a status
 * event, and maps codes to the texts that AbstractDanaRPlugin uses in its failure messages.
 */
package info.lorbelio.androidaps.danar.comm;

import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.plugins.main.general.overview.notifications.Notification;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.events.EventDanaRStatus;

/** The pump refuses a command or stops for a fault: shown to the user; the command it answers fails. */
public class MsgError extends MessageBase {
    public MsgError(HasAndroidInjector injector) {
        super(injector);
        setCommand(0x0601);
    }

    /** The text of a pump error code. */
    public static int errorText(int code) {
        // Codes 1 to 8 have their own texts; 0 and any other code fall to the generic pump error.
        switch (code) {
            case 1:
                return R.string.batterydischarged;
            case 2:
                return R.string.pumpshutdown;
            case 3:
                return R.string.occlusion;
            case 4:
                return R.string.emptyreservoir;
            case 5:
                return R.string.checkshaft;
            case 6:
                return R.string.basalmax;
            case 7:
                return R.string.dailymax;
            case 8:
                return R.string.maxbolusviolation;
            default:
                return R.string.pumperror;
        }
    }

    @Override
    public void handleMessage(byte[] data) {
        int code = intFromBuff(data, 0, 1);
        // Stays set after this frame; AbstractDanaRPlugin reads it for failed results and for
        // short-bolus comments.
        danaPump.lastErrorCode = code;
        // Code 3, for example, reads as the generic pump-error text, a colon, and then the
        // occlusion text.
        String text = rh.gs(R.string.pumperror) + ": " + rh.gs(errorText(code));
        aapsLogger.error(LTag.PUMPCOMM, text);
        uiInteraction.addNotification(R.string.pumperror, text, Notification.URGENT);
        rxBus.send(new EventDanaRStatus(text));
    }
}
