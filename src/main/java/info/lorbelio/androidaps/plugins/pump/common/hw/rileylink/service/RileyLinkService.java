package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkCommunicationManager;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkConst;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RFSpy;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.RileyLinkBLE;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.defs.RileyLinkEncodingType;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkError;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkPumpDevice;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkServiceState;
import info.lorbelio.pump.common.defs.PumpDeviceState;

import dagger.android.DaggerService;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Keeps the connection to the RileyLink of a pump driver: it checks Bluetooth, connects to the
 * RileyLink chosen and follows the set-up through its receiver's intents and tasks.
 */
public abstract class RileyLinkService extends DaggerService {
    @Inject protected AAPSLogger aapsLogger;
    @Inject protected SP sp;
    @Inject protected Context context;
    @Inject protected RxBus rxBus;
    @Inject protected RileyLinkUtil rileyLinkUtil;
    @Inject protected HasAndroidInjector injector;
    @Inject protected ResourceHelper rh;
    @Inject protected RileyLinkServiceData rileyLinkServiceData;
    @Inject protected ActivePlugin activePlugin;
    @Inject protected RileyLinkBLE rileyLinkBLE;
    @Inject protected RFSpy rfSpy;

    private RileyLinkBroadcastReceiver broadcastReceiver;
    private RileyLinkBluetoothStateReceiver bluetoothStateReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        rileyLinkUtil.setEncoding(getEncoding());
        initRileyLinkServiceData();
        broadcastReceiver = new RileyLinkBroadcastReceiver();
        broadcastReceiver.registerBroadcasts(this);
        bluetoothStateReceiver = new RileyLinkBluetoothStateReceiver();
        bluetoothStateReceiver.registerBroadcasts(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastReceiver.unregisterBroadcasts(this);
        bluetoothStateReceiver.unregisterBroadcasts(this);
        rileyLinkBLE.disconnect();
        rileyLinkBLE.close();
        rileyLinkServiceData.setServiceState(RileyLinkServiceState.NotStarted);
    }

    /** The coding the driver's device uses on the air. */
    public abstract RileyLinkEncodingType getEncoding();

    /** Sets the device kind, its frequencies and id in RileyLinkServiceData, from the driver's settings. */
    public abstract void initRileyLinkServiceData();

    public abstract RileyLinkCommunicationManager<?> getDeviceCommunicationManager();

    public RileyLinkBLE getRileyLinkBLE() {
        return rileyLinkBLE;
    }

    public RFSpy getRFSpy() {
        return rfSpy;
    }

    /** Whether Bluetooth is there and on; the state says why not. */
    public boolean bluetoothInit() {
        rileyLinkServiceData.setServiceState(RileyLinkServiceState.BluetoothInitializing);
        BluetoothManager manager = getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            rileyLinkServiceData.setServiceState(RileyLinkServiceState.BluetoothError,
                    RileyLinkError.NoBluetoothAdapter);
            return false;
        }
        if (!adapter.isEnabled()) {
            rileyLinkServiceData.setServiceState(RileyLinkServiceState.BluetoothError,
                    RileyLinkError.BluetoothDisabled);
            return false;
        }
        rileyLinkServiceData.setServiceState(RileyLinkServiceState.BluetoothReady);
        return true;
    }

    /**
     * Connects to the RileyLink chosen, if one is. The driver calls it once it has bound the service,
     * which its tasks and receiver reach through the driver.
     */
    public void reconnect() {
        if (!bluetoothInit()) return;
        String address = sp.getString(RileyLinkConst.Prefs.RileyLinkAddress, "");
        if (!address.isEmpty()) reconfigureRileyLink(address);
    }

    /** Connects to the RileyLink of this address, away from any other. */
    public void reconfigureRileyLink(String address) {
        initRileyLinkServiceData();
        rileyLinkBLE.disconnect();
        rileyLinkServiceData.rileyLinkAddress = address;
        rileyLinkServiceData.rileyLinkName = sp.getString(RileyLinkConst.Prefs.RileyLinkName, "");
        rileyLinkServiceData.setServiceState(RileyLinkServiceState.RileyLinkInitializing);
        rileyLinkBLE.findRileyLink(address);
    }

    /** The RileyLink was removed from the settings. */
    public void disconnectRileyLink() {
        rileyLinkBLE.disconnect();
        rileyLinkBLE.close();
        rileyLinkServiceData.rileyLinkAddress = null;
        rileyLinkServiceData.setServiceState(RileyLinkServiceState.BluetoothReady);
    }

    /** Tunes the RileyLink to the device; the state ends ready or in TuneUpOfDeviceFailed. */
    public void doTuneUpDevice() {
        initRileyLinkServiceData();
        rileyLinkServiceData.setServiceState(RileyLinkServiceState.TuneUpDevice);
        getDeviceCommunicationManager().setPumpDeviceState(PumpDeviceState.Sleeping);
        double frequency = getDeviceCommunicationManager().tuneForDevice();
        if (frequency == 0.0) {
            rileyLinkServiceData.setServiceState(RileyLinkServiceState.PumpConnectorError,
                    RileyLinkError.TuneUpOfDeviceFailed);
        } else {
            rileyLinkServiceData.setServiceState(RileyLinkServiceState.PumpConnectorReady);
            Object pump = activePlugin.getActivePump();
            if (pump instanceof RileyLinkPumpDevice)
                ((RileyLinkPumpDevice) pump).triggerPumpConfigurationChangedEvent();
        }
    }
}
