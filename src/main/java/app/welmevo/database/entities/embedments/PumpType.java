package app.welmevo.database.entities.embedments;

/** The pump a record came from, stored by name in the pumpType column. */
public enum PumpType implements InterfaceIDs.PumpType {
    VIRTUAL,
    DANA_R,
    DANA_R_KOREAN,
    DANA_RV2,
    DANA_RS,
    DANA_I,
    JALBETO,
    MEDTRUM_NANO,
    MEDTRONIC_512_712,
    MEDTRONIC_515_715,
    MEDTRONIC_522_722,
    MEDTRONIC_523_723_REVEL,
    MEDTRONIC_554_754_VEO,
    OMNIPOD_EROS,
    OMNIPOD_DASH,
    DIACONN_G8,
    ACCU_CHEK_COMBO,
    ACCU_CHEK_INSIGHT
}
