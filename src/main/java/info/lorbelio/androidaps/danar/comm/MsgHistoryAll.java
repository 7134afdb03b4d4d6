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
        int parameter = intFromBuff(data, 11, 2);
        DanaHistoryRecord record = DanaPump.historyRecord(type, dateTimeFromBuff(data, 1), amountFromBuff(data, 7),
                intFromBuff(data, 9, 2), parameter, rh.gs(MsgError.errorText(parameter)));
        danaHistoryRecordDao.createOrUpdate(record);
        rxBus.send(new EventDanaRStatus(rh.gs(R.string.processinghistory) + " " + rh.gs(type.name) + " "
                + dateUtil.dateAndTimeString(record.timestamp)));
    }
}
