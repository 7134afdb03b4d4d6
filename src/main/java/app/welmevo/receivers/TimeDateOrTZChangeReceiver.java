/*
 * Turns each time-related broadcast into one pump time-change type and passes it to whichever pump
 * is active at that moment. It keeps the DST state of the previous broadcast in a static field and
 * compares it with the current state to tell a DST switch from a plain clock change.
 */
package app.welmevo.receivers;

import android.content.Context;
import android.content.Intent;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.Pump;

import dagger.android.DaggerBroadcastReceiver;

import java.util.TimeZone;

import javax.inject.Inject;

/** Tells the active pump when the phone's time, date or time zone changes, and whether DST began or ended. */
public class TimeDateOrTZChangeReceiver extends DaggerBroadcastReceiver {
    @Inject AAPSLogger aapsLogger;
    @Inject ActivePlugin activePlugin;

    /**
     * This is null until the first broadcast with an action in this process. That first broadcast
     * can therefore never be reported as DST_STARTED or DST_ENDED, only as a time or time zone
     * change.
     */
    private static Boolean wasDST;

    @Override
    public void onReceive(Context context, Intent intent) {
        // DaggerBroadcastReceiver's onReceive performs the injection, so it must come before the
        // fields are used.
        super.onReceive(context, intent);
        String action = intent.getAction();
        // A broadcast without an action is dropped before wasDST is touched.
        if (action == null) return;
        boolean isDST = TimeZone.getDefault().inDaylightTime(new java.util.Date());
        Pump.TimeChangeType type;
        // A time zone change wins even when DST also flipped. Otherwise, with wasDST false and
        // isDST now true, the type is DST_STARTED.
        if (Intent.ACTION_TIMEZONE_CHANGED.equals(action)) type = Pump.TimeChangeType.TIMEZONE_CHANGED;
        else if (wasDST != null && wasDST != isDST) type = isDST ? Pump.TimeChangeType.DST_STARTED : Pump.TimeChangeType.DST_ENDED;
        else type = Pump.TimeChangeType.TIME_CHANGED;
        // This is updated for every type, including a time zone change, so the next broadcast
        // compares against the latest state.
        wasDST = isDST;
        aapsLogger.debug(LTag.PUMP, "Time change: " + action + " -> " + type);
        activePlugin.getActivePump().timezoneOrDSTChanged(type);
    }
}
