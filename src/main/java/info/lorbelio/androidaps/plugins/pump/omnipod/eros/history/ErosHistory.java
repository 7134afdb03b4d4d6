/*
 * Stores and reads back pod command records through the Room DAO, copying fields between the
 * shared HistoryRecord and the Eros table entity.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros.history;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.definition.OmnipodCommandType;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.history.HistoryRecord;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database.ErosHistoryRecordDao;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database.ErosHistoryRecordEntity;

import java.util.ArrayList;
import java.util.List;

/** The Eros pod's history: what was sent to it, with the result. Reads and writes block. */
public class ErosHistory {
    private final ErosHistoryRecordDao dao;

    public ErosHistory(ErosHistoryRecordDao dao) {
        this.dao = dao;
    }

    public void record(HistoryRecord record) {
        ErosHistoryRecordEntity entity = new ErosHistoryRecordEntity();
        entity.date = record.date;
        // The command type is saved by its enum name; renaming an OmnipodCommandType constant
        // makes valueOf throw IllegalArgumentException when older rows are read.
        entity.podEntryTypeCode = record.type.name();
        entity.success = record.success;
        entity.amount = record.amount;
        entity.rate = record.rate;
        entity.minutes = record.minutes;
        dao.insert(entity);
    }

    /**
     * Returns records dated at or after since, newest first, because the DAO query orders by date
     * descending; an empty table gives an empty list.
     */
    public List<HistoryRecord> getRecordsSince(long since) {
        List<HistoryRecord> records = new ArrayList<>();
        for (ErosHistoryRecordEntity entity : dao.allSince(since))
            records.add(new HistoryRecord(entity.date, OmnipodCommandType.valueOf(entity.podEntryTypeCode),
                    entity.success, entity.amount, entity.rate, entity.minutes));
        return records;
    }
}
