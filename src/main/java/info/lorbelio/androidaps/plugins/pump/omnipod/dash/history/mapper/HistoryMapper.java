/*
 * Converts between HistoryRecord and HistoryRecordEntity in both directions. Writing fills both
 * result columns and both time columns from the one record. Reading builds the record back from
 * date, commandType, resolvedResult and the amount, rate and duration columns.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.mapper;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.definition.OmnipodCommandType;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.history.HistoryRecord;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database.HistoryRecordEntity;

/** Between the history's rows and its records. */
public class HistoryMapper {
    /**
     * These two strings are the only values this mapper writes to initialResult and
     * resolvedResult.
     */
    public static final String SUCCESS = "SUCCESS";
    public static final String FAILURE = "FAILURE";

    public HistoryRecordEntity domainToEntity(HistoryRecord record) {
        HistoryRecordEntity entity = new HistoryRecordEntity();
        // createdAt and date both take the record's time, so date round-trips and createdAt drives
        // the since filter.
        entity.createdAt = record.date;
        entity.date = record.date;
        entity.commandType = record.type.name();
        entity.initialResult = record.success ? SUCCESS : FAILURE;
        entity.resolvedResult = entity.initialResult;
        entity.resolvedAt = record.date;
        // bolusAmount is filled only for bolus types, but totalAmountDelivered takes the amount
        // for every type. The amount is read back from totalAmountDelivered.
        if (record.type.isBolus()) entity.bolusAmount = record.amount;
        entity.totalAmountDelivered = record.amount;
        entity.tempBasalRate = record.rate;
        entity.tempBasalDuration = record.minutes;
        return entity;
    }

    /**
     * success is true only when resolvedResult equals SUCCESS, so FAILURE or null reads as false.
     * valueOf throws IllegalArgumentException for a commandType that is not an enum constant name.
     * A record saved with time 1000, success true and amount 2.5 reads back with the same three
     * values.
     */
    public HistoryRecord entityToDomain(HistoryRecordEntity entity) {
        return new HistoryRecord(entity.date, OmnipodCommandType.valueOf(entity.commandType),
                SUCCESS.equals(entity.resolvedResult), entity.totalAmountDelivered, entity.tempBasalRate,
                entity.tempBasalDuration);
    }
}
