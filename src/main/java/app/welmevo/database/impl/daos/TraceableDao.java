package app.welmevo.database.impl.daos;

import app.welmevo.database.entities.TraceableDBEntry;

/**
 * The writes shared by the tables whose records keep their history (see TraceableDBEntry). The
 * implementation runs each of insertNewEntry and updateExistingEntry in one transaction.
 */
public interface TraceableDao<T extends TraceableDBEntry> {
    T findById(long id);

    long insert(T entry);

    void update(T entry);

    void deleteAllEntries();

    int deleteOlderThan(long than);

    /** Deletes the stored old versions of all records. */
    int deleteTrackedChanges();

    /** Stores a record that is not stored yet and gives it its id. */
    default long insertNewEntry(T entry) {
        if (entry.getId() != 0L) {
            throw new IllegalArgumentException("A new entry must have id 0.");
        }
        if (entry.getReferenceId() != null) {
            throw new IllegalArgumentException("A new entry must not refer to another one.");
        }
        entry.setDateCreated(System.currentTimeMillis());
        long id = insert(entry);
        entry.setId(id);
        return id;
    }

    /**
     * Replaces the current values of a stored record with those of entry, raises its version, and
     * keeps the values it had as a new row that refers to it. Returns the record's id.
     */
    default long updateExistingEntry(T entry) {
        if (entry.getId() == 0L) {
            throw new IllegalArgumentException("The entry has no id.");
        }
        T current = findById(entry.getId());
        if (current == null) {
            throw new IllegalArgumentException("No entry has the id " + entry.getId() + ".");
        }
        if (current.getReferenceId() != null) {
            throw new IllegalArgumentException("The entry " + entry.getId() + " is an old version.");
        }
        entry.setVersion(current.getVersion() + 1);
        entry.setDateCreated(System.currentTimeMillis());
        entry.setReferenceId(null);
        update(entry);
        current.setReferenceId(entry.getId());
        current.setId(0L);
        insert(current);
        return entry.getId();
    }
}
