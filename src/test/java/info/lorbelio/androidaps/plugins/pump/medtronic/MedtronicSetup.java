package info.lorbelio.androidaps.plugins.pump.medtronic;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.welmevo.AppGraph;
import app.welmevo.MainApp;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkConst;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.defs.RileyLinkServiceState;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import rileylink.MedtronicPump;
import rileylink.RileyLinkDevice;

import java.lang.reflect.Field;

/**
 * A phone with Bluetooth on, a RileyLink near it (the stand-in) with a 522 pump on its radio, and the
 * driver set up for that pump; the driver's objects as the app's graph gives them.
 */
final class MedtronicSetup {
    static final String ADDRESS = "00:07:80:2D:9E:F4";
    static final String SERIAL = "123456";

    final MainApp app = AppGraph.app();
    final SP sp = AppGraph.sp();
    final BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
    final RileyLinkDevice rileyLink;
    final MedtronicPump pump;
    /** The driver's objects, as the graph hands them to its tab. */
    final MedtronicFragment graph = new MedtronicFragment();

    MedtronicSetup(String firmware, double pumpFrequency, String frequencySetting) throws ReflectiveOperationException {
        // The local broadcasts' manager keeps its instance, and the application it holds, across the tests' apps.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        System.setProperty("robolectric.bindRealServices", "true");
        shadowOf(adapter).setEnabled(true);
        pump = new MedtronicPump(SERIAL, "522", pumpFrequency);
        rileyLink = new RileyLinkDevice(ADDRESS, "RileyLink", firmware);
        rileyLink.addRadioDevice(pump);
        rileyLink.install(adapter);
        sp.putString(R.string.key_medtronic_serial, SERIAL);
        sp.putString(R.string.key_medtronic_pump_type, "522");
        sp.putString(R.string.key_medtronic_frequency, AppGraph.rh().gs(frequencySetting.equals("US")
                ? R.string.key_medtronic_pump_frequency_us_ca : R.string.key_medtronic_pump_frequency_worldwide));
        app.androidInjector().inject(graph);
    }

    MedtronicSetup() throws ReflectiveOperationException {
        this("subg_rfspy 2.2", 916.60, "US");
    }

    RileyLinkServiceData data() {
        return graph.rileyLinkServiceData;
    }

    /** The RileyLink as chosen before, in the preferences. */
    MedtronicSetup rileyLinkChosen() {
        sp.putString(RileyLinkConst.Prefs.RileyLinkAddress, ADDRESS);
        sp.putString(RileyLinkConst.Prefs.RileyLinkName, "RileyLink");
        return this;
    }

    /** Chooses the Medtronic pump in the config builder, which starts its RileyLink service. */
    MedtronicSetup choosePump() {
        AppGraph.plugin(ConfigBuilderPlugin.class)
                .performPluginSwitch(graph.medtronicPumpPlugin, true, PluginType.PUMP);
        return this;
    }

    /** Waits until the RileyLink reached the pump and the driver read the pump's status. */
    MedtronicSetup awaitConnected() throws InterruptedException {
        AppGraph.waitFor(() -> data().rileyLinkServiceState == RileyLinkServiceState.PumpConnectorReady
                && graph.medtronicPumpPlugin.lastDataTime() > 0);
        return this;
    }

    void awaitState(RileyLinkServiceState state) throws InterruptedException {
        AppGraph.waitFor(() -> data().rileyLinkServiceState == state);
    }
}
