package info.lorbelio.androidaps.danar.comm;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.R;
import info.lorbelio.pump.dana.database.DanaHistoryRecord;
import info.lorbelio.pump.dana.events.EventDanaRStatus;

/**
 * Asks for the pump's history records of a kind; the pump sends each record under this command
 * (kind, time, value, duration, parameter) and ends with MsgHistoryAllDone. Each record is stored.
 */
public class MsgHistoryAll extends MessageBase {
    public static final int COMMAND = 0x3101;

    public MsgHistoryAll(HasAndroidInjector injector, DanaPump.HistoryEntry type) {
        super(injector);
        setCommand(COMMAND);
        addParamByte(type.code);
    }

    /** The parser of records that arrive unasked. */
    public MsgHistoryAll(HasAndroidInjector injector) {
        super(injector);
        setCommand(COMMAND);
    }

    @Override
    public int replyCommand() {
        return MsgHistoryAllDone.COMMAND;
    }

    @Override
    public void handleMessage(byte[] data) {
        DanaPump.HistoryEntry type = DanaPump.HistoryEntry.fromCode(intFromBuff(data, 0, 1));
        if (type == null) return;
        DanaHistoryRecord record = new DanaHistoryRecord(dateTimeFromBuff(data, 1), type.code);
        double value = amountFromBuff(data, 7);
        int duration = intFromBuff(data, 9, 2);
        int parameter = intFromBuff(data, 11, 2);
        switch (type) {
            case BOLUS:
                record.value = value;
                record.duration = duration;
                record.bolusType = duration > 0 ? "E" : "S";
                break;
            case DAILY:
                record.dailyBolus = value;
                record.dailyBasal = parameter / 100.0;
                record.value = record.dailyBolus + record.dailyBasal;
                break;
            case ALARM:
                record.value = value;
                record.alarm = rh.gs(MsgError.errorText(parameter));
                break;
            case ERROR:
                record.stringValue = rh.gs(MsgError.errorText(parameter));
                break;
            case SUSPEND:
                record.stringValue = parameter != 0 ? "On" : "Off";
                break;
            default:
                record.value = value;
                record.duration = duration;
        }
        danaHistoryRecordDao.createOrUpdate(record);
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.processinghistory) + " " + rh.gs(type.name) + " "
                + dateUtil.dateAndTimeString(record.timestamp)));
    }
}
