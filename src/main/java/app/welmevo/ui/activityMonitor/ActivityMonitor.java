/*
 * Keeps foreground statistics for each activity in the preferences. Only the resume and pause
 * callbacks do anything; the other callbacks are empty. A resume stamps the current time under the
 * activity's _resumed key. A later pause turns that stamp into elapsed time, adds it to _total and
 * clears the stamp, so a pause counts only when a resume came before it. All state is in the
 * preferences, keyed by the simple name of the activity class.
 */
package app.welmevo.ui.activityMonitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Records in the preferences, for each activity, the time it spent in the foreground
 * ("Monitor_&lt;name&gt;_total", ms), how often it was resumed ("_resumes") and when the
 * recording began ("_start"); "_resumed" holds the time of the running visit.
 */
@Singleton
public class ActivityMonitor implements Application.ActivityLifecycleCallbacks {
    private final AAPSLogger aapsLogger;
    private final SP sp;
    private final DateUtil dateUtil;

    @Inject
    public ActivityMonitor(AAPSLogger aapsLogger, ResourceHelper rh, SP sp, DateUtil dateUtil) {
        this.aapsLogger = aapsLogger;
        this.sp = sp;
        this.dateUtil = dateUtil;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Keys use the simple class name, so every instance of one activity class shares one set
        // of counters.
        String name = activity.getClass().getSimpleName();
        long resumed = sp.getLong("Monitor_" + name + "_resumed", 0L);
        // Zero marks that no visit is open. A pause without a matching resume, or a second pause,
        // is logged and adds nothing, instead of adding all the time since zero.
        if (resumed == 0L) {
            aapsLogger.debug(LTag.UI, "onActivityPaused: " + name + " was not resumed");
            return;
        }
        // Example: resumed at 1,000,000 and paused at 1,060,000 adds 60,000 ms to the total.
        long elapsed = dateUtil.now() - resumed;
        long total = sp.getLong("Monitor_" + name + "_total", 0L);
        sp.putLong("Monitor_" + name + "_total", total + elapsed);
        // Clearing the stamp closes the visit, so a repeated pause cannot count it twice.
        sp.putLong("Monitor_" + name + "_resumed", 0L);
        aapsLogger.debug(LTag.UI, "onActivityPaused: " + name + " elapsed=" + elapsed + " total=" + (total + elapsed));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String name = activity.getClass().getSimpleName();
        long now = dateUtil.now();
        aapsLogger.debug(LTag.UI, "onActivityResumed: " + name);
        // A resume that follows another resume without a pause overwrites the stamp, so only the
        // time since the latest resume is counted.
        sp.putLong("Monitor_" + name + "_resumed", now);
        sp.putInt("Monitor_" + name + "_resumes", sp.getInt("Monitor_" + name + "_resumes", 0) + 1);
        // The start time is written only while it is still 0, so it keeps the first resume ever
        // recorded.
        if (sp.getLong("Monitor_" + name + "_start", 0L) == 0L) sp.putLong("Monitor_" + name + "_start", now);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
