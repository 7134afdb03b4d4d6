package app.welmevo.core.interfaces.nsclient;

/**
 * Collects records received from Nightscout and stores them in the database in batches; each
 * store method writes what was collected of its kind and clears it.
 */
public interface StoreDataForDb {
}
