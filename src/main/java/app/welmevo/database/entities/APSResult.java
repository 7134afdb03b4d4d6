/*
 * Immutable record of one algorithm run: every input and the result are kept as JSON text, next to
 * the time, the algorithm used and whether micro-boluses were allowed. The long constructor takes
 * the six base fields for TraceableDBEntry plus these. The short one fills the base fields with
 * fixed values for an entry being created.
 */
package app.welmevo.database.entities;

import androidx.room.Entity;

import app.welmevo.database.entities.embedments.InterfaceIDs;

/** The input and output of one run of the loop's algorithm, as JSON texts. */
@Entity(tableName = "apsResults")
public class APSResult extends TraceableDBEntry {
    private final long timestamp;
    private final long utcOffset;
    private final Algorithm algorithm;
    /**
     * The JSON strings are stored as given; nothing here parses or checks them.
     */
    private final String glucoseStatusJson;
    private final String currentTempJson;
    private final String iobDataJson;
    private final String profileJson;
    private final String autosensDataJson;
    private final String mealDataJson;
    /**
     * Boxed, so it can hold null as well as true or false.
     */
    private final Boolean isMicroBolusAllowed;
    private final String resultJson;

    /**
     * Takes every field; the first six are forwarded unchanged to TraceableDBEntry.
     */
    public APSResult(long id, int version, long dateCreated, boolean isValid, Long referenceId,
            InterfaceIDs interfaceIDs, long timestamp, long utcOffset, Algorithm algorithm,
            String glucoseStatusJson, String currentTempJson, String iobDataJson, String profileJson,
            String autosensDataJson, String mealDataJson, Boolean isMicroBolusAllowed, String resultJson) {
        super(id, version, dateCreated, isValid, referenceId, interfaceIDs);
        this.timestamp = timestamp;
        this.utcOffset = utcOffset;
        this.algorithm = algorithm;
        this.glucoseStatusJson = glucoseStatusJson;
        this.currentTempJson = currentTempJson;
        this.iobDataJson = iobDataJson;
        this.profileJson = profileJson;
        this.autosensDataJson = autosensDataJson;
        this.mealDataJson = mealDataJson;
        this.isMicroBolusAllowed = isMicroBolusAllowed;
        this.resultJson = resultJson;
    }

    /** A new APS result, not stored yet; utcOffset is the phone's at timestamp. */
    public APSResult(long timestamp, Algorithm algorithm, String glucoseStatusJson, String currentTempJson,
            String iobDataJson, String profileJson, String autosensDataJson, String mealDataJson,
            Boolean isMicroBolusAllowed, String resultJson) {
        // Base fields passed for a new entry: id 0, version 0, dateCreated -1, valid, with no
        // reference and no interface IDs.
        this(0, 0, -1, true, null, null, timestamp, DBEntry.utcOffsetAt(timestamp), algorithm,
                glucoseStatusJson, currentTempJson, iobDataJson, profileJson, autosensDataJson,
                mealDataJson, isMicroBolusAllowed, resultJson);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUtcOffset() {
        return utcOffset;
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public String getGlucoseStatusJson() {
        return glucoseStatusJson;
    }

    public String getCurrentTempJson() {
        return currentTempJson;
    }

    public String getIobDataJson() {
        return iobDataJson;
    }

    public String getProfileJson() {
        return profileJson;
    }

    public String getAutosensDataJson() {
        return autosensDataJson;
    }

    public String getMealDataJson() {
        return mealDataJson;
    }

    /**
     * Returns the boxed value as stored, so a caller that unboxes it must handle null.
     */
    public Boolean isMicroBolusAllowed() {
        return isMicroBolusAllowed;
    }

    public String getResultJson() {
        return resultJson;
    }

    /**
     * Which of the two algorithms produced this result.
     */
    public enum Algorithm {
        AMA,
        SMB
    }
}
