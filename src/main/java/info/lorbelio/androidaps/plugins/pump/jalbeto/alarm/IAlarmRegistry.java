package info.lorbelio.androidaps.plugins.pump.jalbeto.alarm;

import android.util.Pair;

import io.reactivex.rxjava3.core.Observable;

/** The patch's alarms: registered to go off later, going off, and dealt with. */
public interface IAlarmRegistry {
    /** The alarm goes off after triggerAfter milliseconds, at once for none. */
    void add(AlarmCode alarmCode, long triggerAfter);

    /** The alarm was dealt with, or no longer applies. */
    void remove(AlarmCode alarmCode);

    Observable<Pair<AlarmCode, AlarmState>> observe();
}
