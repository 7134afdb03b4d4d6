package app.welmevo.core.interfaces.db;

import app.welmevo.core.interfaces.rx.events.Event;
import app.welmevo.database.entities.DBEntry;

import java.util.List;

/** Sent on the RxBus after a write to the database, with the records it wrote. */
public class EventDatabaseChange extends Event {
    private final List<DBEntry> changes;

    public EventDatabaseChange(List<DBEntry> changes) {
        this.changes = changes;
    }

    public List<DBEntry> getChanges() {
        return changes;
    }

    /** Whether a record of the kind was written. */
    public boolean contains(Class<? extends DBEntry> kind) {
        for (DBEntry entry : changes) {
            if (kind.isInstance(entry)) {
                return true;
            }
        }
        return false;
    }
}
