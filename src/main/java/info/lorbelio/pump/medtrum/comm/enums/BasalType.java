/*
 * Names the patch's basal type by its byte's ordinal; fromByte maps any byte outside 0 to 3,
 * negative ones included, to NONE.
 */
package info.lorbelio.pump.medtrum.comm.enums;

/** What the patch's basal delivery is running. */
public enum BasalType {
    NONE,
    STANDARD,
    ABSOLUTE_TEMP,
    SUSPENDED;

    public static BasalType fromByte(byte type) {
        return type >= 0 && type < values().length ? values()[type] : NONE;
    }

    public boolean isTempBasal() {
        return this == ABSOLUTE_TEMP;
    }
}
