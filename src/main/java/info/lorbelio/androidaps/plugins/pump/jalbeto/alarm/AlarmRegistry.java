/*
 * Holds the patch's alarms in the stored Alarms object and reports each change on one event
 * stream. add either marks an alarm as occurred now, or registers it with a trigger time and sets
 * a phone alarm. When that phone alarm is due, OsAlarmReceiver calls add again with zero. remove
 * marks an alarm handled and cancels its phone alarm. Changes to Alarms are made under a lock on
 * that object and flushed afterwards.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.alarm;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;

import info.lorbelio.androidaps.plugins.pump.jalbeto.OsAlarmReceiver;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.vo.Alarms;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the patch's alarms with the stored ones. A later alarm is set on the phone's alarm
 * service, which wakes OsAlarmReceiver when it is due.
 */
@Singleton
public class AlarmRegistry implements IAlarmRegistry {
    @Inject Context mContext;
    @Inject IPreferenceManager pm;
    @Inject RxBus rxBus;
    @Inject AAPSLogger aapsLogger;
    @Inject AapsSchedulers aapsSchedulers;
    @Inject DateUtil dateUtil;

    /**
     * Serialized, so add and remove may emit from different threads. Being a publish subject, it
     * gives subscribers only the events that follow their subscription.
     */
    private final Subject<Pair<AlarmCode, AlarmState>> events =
            PublishSubject.<Pair<AlarmCode, AlarmState>>create().toSerialized();

    @Inject
    public AlarmRegistry() {
    }

    /** Alarms that came due while the app was not running go off now; the others are set again. */
    void onInit() {
        // Iterates over a copy, so add may change the registered map during the loop. An alarm due
        // at or before now fires at once; later ones get their phone alarm again.
        long now = dateUtil.now();
        for (Alarms.AlarmItem item : new ArrayList<>(pm.getAlarms().getRegistered().values())) {
            if (item.triggerTimeMilli <= now) add(item.alarmCode, 0L);
            else schedule(item.alarmCode, item.triggerTimeMilli);
        }
    }

    @Override
    public void add(AlarmCode alarmCode, long triggerAfter) {
        long now = dateUtil.now();
        Alarms alarms = pm.getAlarms();
        synchronized (alarms) {
            // A trigger of zero or less fires now. An alarm already stored as occurred returns
            // here before any flush or event, so a repeat firing opens no second screen.
            if (triggerAfter <= 0L) {
                if (alarms.getOccurred().containsKey(alarmCode)) return;
                alarms.occurred(alarmCode, now);
            } else {
                // The trigger time is now plus the delay: now 1000000 with 3600000 gives 4600000.
                alarms.register(alarmCode, now, now + triggerAfter);
                schedule(alarmCode, now + triggerAfter);
            }
        }
        // Flushed outside the lock, after the change is complete.
        pm.flushAlarms();
        aapsLogger.info(LTag.PUMP, "Patch alarm " + alarmCode + (triggerAfter <= 0L ? " went off" : " set"));
        // The state follows the same test as above: FIRED for an immediate alarm, REGISTER for a
        // later one.
        events.onNext(Pair.create(alarmCode, triggerAfter <= 0L ? AlarmState.FIRED : AlarmState.REGISTER));
    }

    @Override
    public void remove(AlarmCode alarmCode) {
        Alarms alarms = pm.getAlarms();
        synchronized (alarms) {
            // An alarm that is neither occurred nor registered is ignored: nothing is cancelled,
            // flushed or emitted.
            if (!alarms.getOccurred().containsKey(alarmCode) && !alarms.getRegistered().containsKey(alarmCode))
                return;
            alarms.handle(alarmCode);
        }
        // Cancels any pending phone alarm for the code, matched by the same intent that schedule
        // used.
        mContext.getSystemService(android.app.AlarmManager.class).cancel(intent(alarmCode));
        pm.flushAlarms();
        events.onNext(Pair.create(alarmCode, AlarmState.HANDLE));
    }

    @Override
    public Observable<Pair<AlarmCode, AlarmState>> observe() {
        return events;
    }

    private void schedule(AlarmCode alarmCode, long triggerTime) {
        android.app.AlarmManager am = mContext.getSystemService(android.app.AlarmManager.class);
        // From Android 12 on, exact alarms need the app's permission. Without it, the inexact call
        // may fire later than the trigger time.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || am.canScheduleExactAlarms())
            am.setExactAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, triggerTime, intent(alarmCode));
        else
            am.setAndAllowWhileIdle(android.app.AlarmManager.RTC_WAKEUP, triggerTime, intent(alarmCode));
    }

    private PendingIntent intent(AlarmCode alarmCode) {
        Intent intent = new Intent(mContext, OsAlarmReceiver.class).setAction(alarmCode.name());
        // The request code (the enum ordinal) and the action (the code's name) make one intent per
        // code. Scheduling the same code again replaces the earlier alarm, and OsAlarmReceiver
        // reads the action back with valueOf.
        return PendingIntent.getBroadcast(mContext, alarmCode.ordinal(), intent, PendingIntent.FLAG_IMMUTABLE);
    }
}
