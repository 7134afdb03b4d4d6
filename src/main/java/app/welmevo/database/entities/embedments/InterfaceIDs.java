package app.welmevo.database.entities.embedments;

/**
 * The ids a record has outside the app: in the sync server (lorbelioSystemId, lorbelioId) and in
 * the pump (pumpType, pumpSerial, pumpId, temporaryId, and startId/endId for events with a
 * start and an end).
 */
public class InterfaceIDs {
    private String lorbelioSystemId;
    private String lorbelioId;
    private PumpType pumpType;
    private String pumpSerial;
    private Long temporaryId;
    private Long pumpId;
    private Long startId;
    private Long endId;

    /**
     * The type of the pumpType column. Its values are those of the enum
     * {@link app.welmevo.database.entities.embedments.PumpType}, which implements it.
     */
    public interface PumpType {
        String name();
    }

    public String getLorbelioSystemId() {
        return lorbelioSystemId;
    }

    public void setLorbelioSystemId(String lorbelioSystemId) {
        this.lorbelioSystemId = lorbelioSystemId;
    }

    public String getLorbelioId() {
        return lorbelioId;
    }

    public void setLorbelioId(String lorbelioId) {
        this.lorbelioId = lorbelioId;
    }

    public PumpType getPumpType() {
        return pumpType;
    }

    public void setPumpType(PumpType pumpType) {
        this.pumpType = pumpType;
    }

    public String getPumpSerial() {
        return pumpSerial;
    }

    public void setPumpSerial(String pumpSerial) {
        this.pumpSerial = pumpSerial;
    }

    public Long getTemporaryId() {
        return temporaryId;
    }

    public void setTemporaryId(Long temporaryId) {
        this.temporaryId = temporaryId;
    }

    public Long getPumpId() {
        return pumpId;
    }

    public void setPumpId(Long pumpId) {
        this.pumpId = pumpId;
    }

    public Long getStartId() {
        return startId;
    }

    public void setStartId(Long startId) {
        this.startId = startId;
    }

    public Long getEndId() {
        return endId;
    }

    public void setEndId(Long endId) {
        this.endId = endId;
    }
}
