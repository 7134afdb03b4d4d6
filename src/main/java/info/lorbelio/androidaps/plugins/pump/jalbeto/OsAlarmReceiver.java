package info.lorbelio.androidaps.plugins.pump.jalbeto;

import android.content.Context;
import android.content.Intent;

import dagger.android.DaggerBroadcastReceiver;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.AlarmCode;
import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;

import javax.inject.Inject;

/** The phone's alarm service wakes it when a patch alarm set for later is due; the action names it. */
public class OsAlarmReceiver extends DaggerBroadcastReceiver {
    @Inject IAlarmRegistry alarmRegistry;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        alarmRegistry.add(AlarmCode.valueOf(intent.getAction()), 0L);
    }
}
