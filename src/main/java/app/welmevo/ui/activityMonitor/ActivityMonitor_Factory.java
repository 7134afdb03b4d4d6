/*
 * Builds ActivityMonitor objects for Dagger by passing a logger, a ResourceHelper, an SP and a
 * DateUtil to the ActivityMonitor constructor. get resolves all four providers on every call and
 * delegates to newInstance, so each call yields a new monitor unless a scope around this factory
 * caches it. create only wraps the providers.
 */
package app.welmevo.ui.activityMonitor;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityMonitor_Factory implements Factory<ActivityMonitor> {
    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<ResourceHelper> rhProvider;

    private final Provider<SP> spProvider;

    private final Provider<DateUtil> dateUtilProvider;

    public ActivityMonitor_Factory(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
            Provider<DateUtil> dateUtilProvider) {
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.rhProvider = rhProvider;
        this.spProvider = spProvider;
        this.dateUtilProvider = dateUtilProvider;
    }

    @Override
    public ActivityMonitor get() {
        // Providers are read in the constructor's argument order; if any of them throws, no
        // ActivityMonitor is built.
        return newInstance(aapsLoggerProvider.get(), rhProvider.get(), spProvider.get(), dateUtilProvider.get());
    }

    public static ActivityMonitor_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
            Provider<DateUtil> dateUtilProvider) {
        return new ActivityMonitor_Factory(aapsLoggerProvider, rhProvider, spProvider, dateUtilProvider);
    }

    /**
     * Lets code that already holds the four dependencies construct the monitor without going
     * through providers.
     */
    public static ActivityMonitor newInstance(AAPSLogger aapsLogger, ResourceHelper rh, SP sp,
            DateUtil dateUtil) {
        return new ActivityMonitor(aapsLogger, rh, sp, dateUtil);
    }
}
