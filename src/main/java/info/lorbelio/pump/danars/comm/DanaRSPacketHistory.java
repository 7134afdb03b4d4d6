package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.database.DanaHistoryRecordDao;
import info.lorbelio.pump.dana.events.EventDanaRStatus;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

/**
 * Asks for the pump's history records of a kind since a time; the pump answers with one packet a
 * record (0, kind, time, value, duration, parameter) and a last one of FF. Each record is stored; its
 * time is of whole seconds, so one of the same second as the record before it is stored a ms after it.
 */
public class DanaRSPacketHistory extends DanaRSPacket {
    @Inject RxBus rxBus;
    @Inject DanaHistoryRecordDao danaHistoryRecordDao;
    @Inject PumpSync pumpSync;
    @Inject DanaPump danaPump;

    private final ResourceHelper rh;
    private final DanaPump.HistoryEntry kind;
    private final long from;
    private boolean done = false;
    private long last = 0L;
    public int count = 0;

    /** rh gives the texts of alarm codes. */
    public DanaRSPacketHistory(HasAndroidInjector injector, ResourceHelper rh, DanaPump.HistoryEntry kind,
                               long from) {
        super(injector);
        this.rh = rh;
        opCode = HISTORY;
        this.kind = kind;
        this.from = from;
    }

    @Override
    public byte[] getRequestParams() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(kind.code);
        putDateTime(out, from);
        return out.toByteArray();
    }

    @Override
    public boolean isComplete() {
        return done;
    }

    @Override
    public void handleMessage(byte[] data) {
        if ((data[0] & 0xFF) == 0xFF) {
            done = true;
            return;
        }
        DanaPump.HistoryEntry type = DanaPump.HistoryEntry.fromCode(data[1] & 0xFF);
        if (type == null) return;
        int parameter = intFromBuff(data, 12, 2);
        String text = codeText(parameter);
        long time = dateTimeFromBuff(data, 2);
        last = time / 1000 == last / 1000 ? last + 1 : time;
        danaHistoryRecordDao.createOrUpdate(DanaPump.historyRecord(type, last, amountFromBuff(data, 8),
                intFromBuff(data, 10, 2), parameter, text));
        count++;
        rxBus.send(new EventDanaRStatus(text.isEmpty() ? type.name() : type.name() + " " + text));
    }

    private String codeText(int code) {
        return kind == DanaPump.HistoryEntry.ALARM || kind == DanaPump.HistoryEntry.ERROR
                ? rh.gs(DanaRSPacketNotifyAlarm.alarmText(code)) : "";
    }
}
