package info.lorbelio.pump.common.defs;

import info.lorbelio.pump.common.R;

/** The types by which a driver's history is listed; All lists every record. */
public enum PumpHistoryEntryGroup {
    All(R.string.history_group_all),
    Bolus(R.string.history_group_bolus),
    Basal(R.string.history_group_basal);

    public final int resourceId;

    PumpHistoryEntryGroup(int resourceId) {
        this.resourceId = resourceId;
    }
}
