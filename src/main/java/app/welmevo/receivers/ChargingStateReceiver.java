/*
 * Works out whether the phone is charging and its battery percentage from any broadcast it gets,
 * stores that as the latest charging event and posts it on the bus. The battery data comes from
 * the intent itself for a battery-changed broadcast, or else from the sticky battery intent.
 */
package app.welmevo.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventChargingState;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

/** Keeps in ReceiverStatusStore, and tells the bus, whether the phone is charging and its battery level. */
public class ChargingStateReceiver extends DaggerBroadcastReceiver {
    @Inject AAPSLogger aapsLogger;
    @Inject RxBus rxBus;
    @Inject ReceiverStatusStore receiverStatusStore;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent.getAction();
        // registerReceiver with a null receiver registers nothing and returns the last sticky
        // battery broadcast, which can be null.
        Intent battery = Intent.ACTION_BATTERY_CHANGED.equals(action) ? intent
                : context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = -1;
        // The action sets the first value: power connected gives true; power disconnected or any
        // other action gives false.
        boolean charging = Intent.ACTION_POWER_CONNECTED.equals(action);
        if (battery != null) {
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // The level is a percentage of the scale, for example 150 of 200 gives 75; a scale of
            // zero or less is treated as 100.
            level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / (scale > 0 ? scale : 100);
            int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
            // The battery status decides only for a battery-changed or null action; for power
            // connected or disconnected the action's value stands.
            if (action == null || Intent.ACTION_BATTERY_CHANGED.equals(action))
                charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
        EventChargingState event = new EventChargingState(charging, level);
        aapsLogger.debug(LTag.CORE, "Charging: " + charging + " battery " + level + "%");
        // Kept so that code reading later gets the last state without waiting for the next
        // broadcast.
        receiverStatusStore.setLastChargingEvent(event);
        rxBus.send(event);
    }
}
