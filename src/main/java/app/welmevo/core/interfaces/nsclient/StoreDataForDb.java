package app.welmevo.core.interfaces.nsclient;

/**
 * Collects records received from Nightscout and stores them in the database in batches; each
 * store method writes what was collected of its kind and clears it.
 */
public interface StoreDataForDb {
    void storeGlucoseValuesToDb();

    void storeTreatmentsToDb();

    void storeFoodsToDb();

    /** Writes the Nightscout ids the server gave to uploaded records. */
    void updateNsIds();
}
