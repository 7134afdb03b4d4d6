/*
 * Keeps temporary basals in memory until findTemporaryBasal claims one that matches a basal the
 * pump reports, choosing the closest in time and removing it. Nothing is saved or pruned, so
 * unclaimed entries stay until the process ends. Both methods are synchronized on the shared list.
 */
package app.welmevo.implementation.pump;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
import app.welmevo.database.entities.TemporaryBasal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TemporaryBasalStorageImpl implements TemporaryBasalStorage {
    /**
     * The largest time difference for a match, in milliseconds, one minute.
     */
    static final long MATCH_WINDOW = 60_000L;

    private final AAPSLogger aapsLogger;
    private final List<TemporaryBasal> store = new ArrayList<>();

    @Inject
    public TemporaryBasalStorageImpl(AAPSLogger aapsLogger) {
        this.aapsLogger = aapsLogger;
    }

    @Override
    public synchronized void add(TemporaryBasal temporaryBasal) {
        store.add(temporaryBasal);
    }

    @Override
    public synchronized TemporaryBasal findTemporaryBasal(long time, double rate) {
        TemporaryBasal found = null;
        for (TemporaryBasal kept : store) {
            long distance = Math.abs(kept.getTimestamp() - time);
            // Rates must differ by less than 0.01 in either direction, so 1.005 matches 1.0 but
            // 1.02 doesn't. Among matches the nearest in time wins.
            if (distance <= MATCH_WINDOW && Math.abs(kept.getRate() - rate) < 0.01
                    && (found == null || distance < Math.abs(found.getTimestamp() - time))) found = kept;
        }
        // A match is consumed, so it can't pair with a second reported basal.
        if (found != null) store.remove(found);
        aapsLogger.debug(LTag.PUMP, "Temporary basal of " + rate + " at " + time
                + (found == null ? " not" : "") + " found");
        return found;
    }
}
