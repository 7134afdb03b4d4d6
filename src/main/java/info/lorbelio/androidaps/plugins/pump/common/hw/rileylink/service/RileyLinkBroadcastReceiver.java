/*
 * Receives the RileyLink local intents and moves the set-up on. BluetoothConnected queues
 * DiscoverGattServicesTask and RileyLinkReady queues InitializePumpManagerTask, and both run one
 * at a time on ServiceTaskExecutor's thread. The failure intents record an error state in
 * RileyLinkServiceData. The reconnect, new-address and disconnect intents call the active pump's
 * RileyLinkService. Each intent is logged, then dropped unless the active pump is a
 * RileyLinkPumpDevice whose service is available.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LTag;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkConst;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkError;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkPumpDevice;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkServiceState;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.DiscoverGattServicesTask;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.InitializePumpManagerTask;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.tasks.ServiceTaskExecutor;

import dagger.android.DaggerBroadcastReceiver;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/** Takes the RileyLink service's intents and moves the set-up on: a new state, or the next task. */
public class RileyLinkBroadcastReceiver extends DaggerBroadcastReceiver {
    /**
     * These are the only actions the filter lets through, so a branch in onReceive for an action
     * missing from this list would never run.
     */
    private static final String[] ACTIONS = {RileyLinkConst.Intents.BluetoothConnected,
            RileyLinkConst.Intents.BluetoothReconnected, RileyLinkConst.Intents.BluetoothDisconnected,
            RileyLinkConst.Intents.RileyLinkReady, RileyLinkConst.Intents.RileyLinkGattFailed,
            RileyLinkConst.Intents.RileyLinkDisconnected, RileyLinkConst.Intents.RileyLinkNewAddressSet,
            RileyLinkConst.Intents.RileyLinkDisconnect};

    @Inject HasAndroidInjector injector;
    @Inject SP sp;
    @Inject AAPSLogger aapsLogger;
    @Inject RileyLinkServiceData rileyLinkServiceData;
    @Inject ServiceTaskExecutor serviceTaskExecutor;
    @Inject ActivePlugin activePlugin;

    public void registerBroadcasts(Context context) {
        IntentFilter filter = new IntentFilter();
        for (String action : ACTIONS) filter.addAction(action);
        // The receiver is registered with LocalBroadcastManager, so it gets only intents sent by
        // local broadcast within this process.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
    }

    public void unregisterBroadcasts(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // DaggerBroadcastReceiver injects the fields here, before they are read below.
        super.onReceive(context, intent);
        String action = intent.getAction();
        Object pump = activePlugin.getActivePump();
        RileyLinkService service = pump instanceof RileyLinkPumpDevice
                ? ((RileyLinkPumpDevice) pump).getRileyLinkService() : null;
        aapsLogger.debug(LTag.PUMP, "RileyLink intent " + action);
        // The service is null when the active pump is not a RileyLink device or the pump returns
        // no service. The intent was already logged above, so dropped intents still show in the
        // log.
        if (service == null || action == null) return;
        if (action.equals(RileyLinkConst.Intents.BluetoothConnected)) {
            // The task is only queued; it runs later on the executor's thread, not in this
            // receiver.
            serviceTaskExecutor.startTask(new DiscoverGattServicesTask(injector));
        } else if (action.equals(RileyLinkConst.Intents.RileyLinkReady)) {
            serviceTaskExecutor.startTask(new InitializePumpManagerTask(injector));
        } else if (action.equals(RileyLinkConst.Intents.RileyLinkDisconnected)) {
            // A lost RileyLink connection becomes RileyLinkError with RileyLinkUnreachable, and a
            // GATT failure becomes RileyLinkError with DeviceIsNotRileyLink.
            rileyLinkServiceData.setServiceState(RileyLinkServiceState.RileyLinkError,
                    RileyLinkError.RileyLinkUnreachable);
        } else if (action.equals(RileyLinkConst.Intents.RileyLinkGattFailed)) {
            rileyLinkServiceData.setServiceState(RileyLinkServiceState.RileyLinkError,
                    RileyLinkError.DeviceIsNotRileyLink);
        } else if (action.equals(RileyLinkConst.Intents.BluetoothDisconnected)) {
            rileyLinkServiceData.setServiceState(RileyLinkServiceState.BluetoothError,
                    RileyLinkError.BluetoothDisabled);
        } else if (action.equals(RileyLinkConst.Intents.BluetoothReconnected)) {
            // reconnect checks Bluetooth again and reconnects to the address stored in
            // preferences.
            service.reconnect();
        } else if (action.equals(RileyLinkConst.Intents.RileyLinkNewAddressSet)) {
            String address = sp.getString(RileyLinkConst.Prefs.RileyLinkAddress, "");
            // An empty stored address leaves the service and the current state as they are.
            if (!address.isEmpty()) service.reconfigureRileyLink(address);
        } else if (action.equals(RileyLinkConst.Intents.RileyLinkDisconnect)) {
            service.disconnectRileyLink();
        }
    }
}
