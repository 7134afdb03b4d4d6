/*
 * Turns one frame of the pump's answer to a log request into a DiaconnHistoryRecord. Byte 1 says
 * whether this is the last frame, bytes 2-3 hold the entry number, 4-9 its time, 10 its kind, and
 * 11-14 its values. BLEComm makes a new instance for each frame and keeps collecting frames while
 * isComplete is false. DiaconnG8Service then stores each record that is not null.
 */
package info.lorbelio.pump.diaconn.packet;

import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.diaconn.DiaconnG8Pump;
import info.lorbelio.pump.diaconn.R;
import info.lorbelio.pump.diaconn.database.DiaconnHistoryRecord;

import javax.inject.Inject;

/**
 * One entry of the pump's log (its number, time, kind and two values), as a record of the history
 * screen; the last packet of the answer says so, and holds no entry when the log has no more.
 */
public class LogInquireResponsePacket extends DiaconnG8Packet {
    @Inject ResourceHelper rh;

    public DiaconnHistoryRecord record;
    /**
     * True until handleMessage reads byte 1, so a frame that never carries the flag ends the
     * answer.
     */
    private boolean last = true;

    public LogInquireResponsePacket(HasAndroidInjector injector) {
        super(injector, LOG_INQUIRE | RESPONSE);
    }

    @Override
    public void handleMessage(byte[] data) {
        result = data[0] & 0xFF;
        // A frame of one byte counts as last, so a refusal without the flag still ends the wait
        // for more frames.
        last = data.length < 2 || data[1] == 1;
        // Fifteen bytes are needed to reach the second value at 13-14; a shorter or refused frame
        // leaves record null, and the service skips it.
        if (result != RESULT_OK || data.length < 15) return;
        record = new DiaconnHistoryRecord(intFromBuff(data, 2, 2), dateTimeFromBuff(data, 4));
        double value = amountFromBuff(data, 11);
        // Each kind sets the history type and label through kind(); only a bolus and a temp basal
        // start keep the amount, and any kind not listed is labelled as an option change.
        switch (data[10]) {
            case DiaconnG8Pump.LOG_BOLUS:
                kind(DiaconnG8Pump.HistoryType.BOLUS, R.string.diaconn_g8_log_bolus).value = value;
                break;
            case DiaconnG8Pump.LOG_TEMP_BASAL_START:
                kind(DiaconnG8Pump.HistoryType.TEMP_BASAL, R.string.diaconn_g8_log_temp_start).value = value;
                record.duration = intFromBuff(data, 13, 2);
                break;
            case DiaconnG8Pump.LOG_TEMP_BASAL_STOP:
                kind(DiaconnG8Pump.HistoryType.TEMP_BASAL, R.string.diaconn_g8_log_temp_stop);
                break;
            case DiaconnG8Pump.LOG_BASAL_PAUSE:
                kind(DiaconnG8Pump.HistoryType.SUSPEND, R.string.diaconn_g8_log_pause);
                break;
            case DiaconnG8Pump.LOG_BASAL_RESUME:
                kind(DiaconnG8Pump.HistoryType.SUSPEND, R.string.diaconn_g8_log_resume);
                break;
            case DiaconnG8Pump.LOG_TIME_SET:
                kind(DiaconnG8Pump.HistoryType.SETTINGS, R.string.diaconn_g8_log_time);
                break;
            case DiaconnG8Pump.LOG_BASAL_SET:
                kind(DiaconnG8Pump.HistoryType.SETTINGS, R.string.diaconn_g8_log_basal);
                break;
            default:
                kind(DiaconnG8Pump.HistoryType.SETTINGS, R.string.diaconn_g8_log_option);
        }
    }

    /**
     * Sets the type code and the localized label on the record built above and returns that
     * record, so a caller can chain the value onto it; record must already be set.
     */
    private DiaconnHistoryRecord kind(DiaconnG8Pump.HistoryType type, int text) {
        record.code = type.code;
        record.stringValue = rh.gs(text);
        return record;
    }

    @Override
    public boolean isComplete() {
        return last;
    }
}
