/*
 * Listens for Bluetooth broadcasts and ignores all but bond-state changes. For those, it logs the
 * device address and the new bond state as a raw number.
 */
package info.lorbelio.pump.common.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

/** Logs the bonding of a BLE pump, for a driver that registers it while it pairs. */
public class BondStateReceiver extends DaggerBroadcastReceiver {
    @Inject SP sp;
    @Inject Context context;
    @Inject ResourceHelper rh;
    @Inject AAPSLogger aapsLogger;
    @Inject RxBus rxBus;

    @Override
    public void onReceive(Context context, Intent intent) {
        // DaggerBroadcastReceiver injects the fields here, so this call must come before anything
        // uses them.
        super.onReceive(context, intent);
        if (!BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) return;
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
        // When the extra is missing, the state defaults to BOND_NONE.
        int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        // A missing device is logged as "?" instead of an address.
        aapsLogger.debug(LTag.PUMPCOMM, "Bond state of " + (device == null ? "?" : device.getAddress()) + ": " + state);
    }
}
