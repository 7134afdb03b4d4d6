/*
 * Turns the platform's Bluetooth link broadcasts into connect and disconnect events on the app
 * bus, carrying the device's name and address.
 */
package app.welmevo.receivers;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.rx.events.EventBTChange;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

/** Tells the bus when a Bluetooth device connects to the phone or disconnects. */
public class BTReceiver extends DaggerBroadcastReceiver {
    @Inject RxBus rxBus;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection happens here, before rxBus is used.
        super.onReceive(context, intent);
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // A broadcast without a device extra sends nothing.
        if (device == null) return;
        String name;
        // getName can throw SecurityException when the Bluetooth permission is missing; the event
        // is then sent with a null name and still carries the address.
        try {
            name = device.getName();
        } catch (SecurityException noPermission) {
            name = null;
        }
        // Only the two link actions send an event; any other action is ignored.
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction()))
            rxBus.send(new EventBTChange(EventBTChange.Change.CONNECT, name, device.getAddress()));
        else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(intent.getAction()))
            rxBus.send(new EventBTChange(EventBTChange.Change.DISCONNECT, name, device.getAddress()));
    }
}
