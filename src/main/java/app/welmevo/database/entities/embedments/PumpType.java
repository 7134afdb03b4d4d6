package app.welmevo.database.entities.embedments;

/** The pump a record came from, stored by name in the pumpType column. */
public enum PumpType implements InterfaceIDs.PumpType {
    VIRTUAL,
    MEDTRUM_NANO
}
