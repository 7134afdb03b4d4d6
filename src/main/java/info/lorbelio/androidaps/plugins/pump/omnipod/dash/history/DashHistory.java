/*
 * Records pod commands in the Room history and reads them back. Each HistoryRecord is turned into
 * a HistoryRecordEntity by HistoryMapper before HistoryRecordDao saves it, and each entity is
 * turned back into a record on reading.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.history;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.history.HistoryRecord;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database.HistoryRecordDao;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.mapper.HistoryMapper;

import java.util.ArrayList;
import java.util.List;

/** The Dash pod's history: what was sent to it, with the result. Reads and writes block. */
public class DashHistory {
    private final HistoryRecordDao dao;
    private final HistoryMapper historyMapper;

    public DashHistory(HistoryRecordDao dao, HistoryMapper historyMapper, AAPSLogger logger) {
        this.dao = dao;
        this.historyMapper = historyMapper;
    }

    public void record(HistoryRecord record) {
        // Each call inserts a new row; nothing here finds or merges duplicates.
        dao.save(historyMapper.domainToEntity(record));
    }

    /**
     * since is inclusive, because the query keeps rows whose createdAt is at least since. The
     * records come back newest first, following the query's descending order, and the loop keeps
     * that order.
     */
    public List<HistoryRecord> getRecordsSince(long since) {
        List<HistoryRecord> records = new ArrayList<>();
        for (var entity : dao.allSince(since)) records.add(historyMapper.entityToDomain(entity));
        return records;
    }
}
