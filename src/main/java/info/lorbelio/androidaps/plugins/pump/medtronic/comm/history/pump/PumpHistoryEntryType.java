package info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump;

import info.lorbelio.androidaps.plugins.pump.medtronic.defs.MedtronicDeviceType;
import info.lorbelio.pump.common.defs.PumpHistoryEntryGroup;

/**
 * The kinds of history records the driver reads, by op code: a head (op code first), five bytes of
 * date, and a body. A bolus's head is longer from the 523 on, where amounts are in 0.025 U.
 */
public enum PumpHistoryEntryType {
    Bolus(0x01, "Bolus", 4, 8, 0, PumpHistoryEntryGroup.Bolus),
    TempBasalDuration(0x16, "Temp basal duration", 2, 2, 0, PumpHistoryEntryGroup.Basal),
    TempBasalRate(0x33, "Temp basal rate", 2, 2, 1, PumpHistoryEntryGroup.Basal);

    public static final int DATE_LENGTH = 5;

    public final int opCode;
    public final String description;
    private final int headLength;
    private final int headLength523;
    public final int bodyLength;
    public final PumpHistoryEntryGroup group;

    PumpHistoryEntryType(int opCode, String description, int headLength, int headLength523, int bodyLength,
                         PumpHistoryEntryGroup group) {
        this.opCode = opCode;
        this.description = description;
        this.headLength = headLength;
        this.headLength523 = headLength523;
        this.bodyLength = bodyLength;
        this.group = group;
    }

    public static PumpHistoryEntryType getByCode(int opCode) {
        for (PumpHistoryEntryType type : values()) if (type.opCode == opCode) return type;
        return null;
    }

    public int getHeadLength(MedtronicDeviceType model) {
        return model != null && model.isMedtronic_523orHigher() ? headLength523 : headLength;
    }

    public int getTotalLength(MedtronicDeviceType model) {
        return getHeadLength(model) + DATE_LENGTH + bodyLength;
    }
}
