package app.welmevo.plugins.sync.tidepool.utils;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.utils.DateUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Lets a named action through at most once in a number of seconds. */
@Singleton
public class RateLimit {
    private final AAPSLogger aapsLogger;
    private final DateUtil dateUtil;
    private final Map<String, Long> lastLetThrough = new HashMap<>();

    @Inject
    public RateLimit(AAPSLogger aapsLogger, DateUtil dateUtil) {
        this.aapsLogger = aapsLogger;
        this.dateUtil = dateUtil;
    }

    /** True (and the time is kept) when name was not let through within the last seconds. */
    public synchronized boolean rateLimit(String name, int seconds) {
        long now = dateUtil.now();
        Long last = lastLetThrough.get(name);
        if (last != null && now - last < seconds * 1000L) {
            aapsLogger.debug(LTag.TIDEPOOL, name + " rate limited: " + seconds + " seconds");
            return false;
        }
        lastLetThrough.put(name, now);
        return true;
    }
}
