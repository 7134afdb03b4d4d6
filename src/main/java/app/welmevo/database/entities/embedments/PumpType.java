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
    ACCU_CHEK_INSIGHT
}
