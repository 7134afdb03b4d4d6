/*
 * Listens for the system's Bluetooth adapter state broadcasts and passes them on as RileyLink
 * intents through rileyLinkUtil.sendBroadcast. RileyLinkBroadcastReceiver receives those intents
 * and acts on them. Nothing is sent while the active pump is not a RileyLinkPumpDevice.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkConst;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkPumpDevice;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

/** Tells the RileyLink service when the phone's Bluetooth goes off and comes back. */
public class RileyLinkBluetoothStateReceiver extends DaggerBroadcastReceiver {
    @Inject AAPSLogger aapsLogger;
    @Inject ActivePlugin activePlugin;
    @Inject RileyLinkUtil rileyLinkUtil;

    public void registerBroadcasts(Context context) {
        // The adapter state change is a system broadcast, so this registers with the context
        // itself and not with a local broadcast manager.
        context.registerReceiver(this, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void unregisterBroadcasts(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // DaggerBroadcastReceiver injects the fields in its onReceive, so this call must come
        // before any injected field is used.
        super.onReceive(context, intent);
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                || !(activePlugin.getActivePump() instanceof RileyLinkPumpDevice)) return;
        // A missing extra gives -1, which matches no branch below, so nothing is sent.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
        aapsLogger.debug(LTag.PUMP, "Bluetooth state " + state);
        // Both TURNING_OFF and OFF send the disconnect intent, so one switch-off can send it
        // twice. TURNING_ON sends nothing, and only ON asks for a reconnect.
        if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF)
            rileyLinkUtil.sendBroadcast(RileyLinkConst.Intents.BluetoothDisconnected);
        else if (state == BluetoothAdapter.STATE_ON)
            rileyLinkUtil.sendBroadcast(RileyLinkConst.Intents.BluetoothReconnected);
    }
}
