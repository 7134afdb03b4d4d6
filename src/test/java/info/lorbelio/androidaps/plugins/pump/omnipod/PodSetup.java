/*
 * Builds the phone and pod the Omnipod tests run against, and walks the driver's wizards for them.
 * The base constructor sets up Bluetooth LE and its permissions and enables the adapter. Each
 * subclass then installs its pod on that adapter and fills pod, plugin and the four activity
 * classes, so the tests work without knowing the kind. Tests call of, then choose, then activate,
 * which first makes BASAL the active profile because the wizard's basal program follows it. The
 * static helpers poll through AppGraph.waitFor and idle the main looper after clicks.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.robolectric.Robolectric;

import app.welmevo.AppGraph;
import app.welmevo.MainApp;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.EffectiveProfileSwitch;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.entities.embedments.InsulinConfiguration;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;

import info.lorbelio.androidaps.plugins.pump.omnipod.common.OmnipodPumpPluginBase;
import info.lorbelio.androidaps.plugins.pump.omnipod.common.R;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.OmnipodDashPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.activation.DashPodActivationWizardActivity;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.wizard.deactivation.DashPodDeactivationWizardActivity;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkConst;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.OmnipodErosPumpPlugin;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.ErosPodHistoryActivity;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.ErosPodManagementActivity;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.activation.ErosPodActivationWizardActivity;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.ui.wizard.deactivation.ErosPodDeactivationWizardActivity;

import omnipod.DashPod;
import omnipod.Pod;

import rileylink.ErosPod;
import rileylink.RileyLinkDevice;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A phone with Bluetooth on and a pod near it, Dash (over Bluetooth) or Eros (behind a RileyLink),
 * its driver chosen in the config builder, and a profile of 0.8 U/h until 6:00 and 1.25 U/h after.
 */
abstract class PodSetup {
    /**
     * One day in milliseconds, the length of each single-block list in the profile.
     */
    static final long DAY = 24 * 3600_000L;

    final MainApp app = AppGraph.app();
    final BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
    /**
     * Set by the subclass constructor. The base constructor has run by then, so adapter is already
     * enabled.
     */
    Pod pod;
    OmnipodPumpPluginBase plugin;
    Class<? extends Activity> activationWizard;
    Class<? extends Activity> deactivationWizard;
    Class<? extends Activity> management;
    Class<? extends Activity> history;

    PodSetup() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(adapter).setEnabled(true);
    }

    /**
     * Any kind but "Dash" gives the Eros setup.
     */
    static PodSetup of(String kind) throws Exception {
        return kind.equals("Dash") ? new Dash() : new Eros();
    }

    /** Chooses the driver and waits until it can reach its pod. */
    PodSetup choose() throws Exception {
        // The intervals are shortened after the switch, so bolus progress is checked and pulses
        // are given every 20 ms, which keeps the tests short.
        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(plugin, true, PluginType.PUMP);
        plugin.bolusCheckIntervalMs = 20;
        pod.pulseIntervalMs = 20;
        return this;
    }

    /**
     * 6 h at 0.8 U/h, then 18 h at 1.25 U/h, together one day.
     */
    static final List<Block> BASAL = Arrays.asList(new Block(6 * 3600_000L, 0.8), new Block(18 * 3600_000L, 1.25));

    /** Switches to a profile of this basal, and waits until it is the profile in use. */
    static void activeProfile(List<Block> basal, long at) throws InterruptedException {
        // A flat 50 for the whole day, used for both of the profile's other block lists.
        List<Block> other = Collections.singletonList(new Block(DAY, 50));
        // The switch starts at at, so a time in the past makes it current at once.
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new EffectiveProfileSwitch(
                at, basal, other, other,
                Collections.singletonList(new TargetBlock(DAY, 100, 110)), ProfileSwitch.GlucoseUnit.MGDL, "Day",
                "Day", 0, 100, 0, 0, new InsulinConfiguration("rapid", 5 * 3600_000L, 75 * 60_000L))));
        // 1:00 today falls in the first block. The wait ends when the profile's basal there equals
        // that block's amount: 0.8 for BASAL, or 0.5 for the profile test's first block.
        long morning = AppGraph.dateUtil().beginOfDay(System.currentTimeMillis()) + 3600_000L;
        AppGraph.waitFor(() -> AppGraph.profileFunction().getProfile() != null
                && AppGraph.profileFunction().getProfile().getBasal(morning) == basal.get(0).getAmount());
    }

    /** Clicks Next once it is enabled (an action page's action is done). */
    static void next(Activity wizard) throws InterruptedException {
        // Next stays disabled while an action runs. Idling the main looper after the click lets
        // the next page show before the caller looks at it.
        AppGraph.waitFor(() -> wizard.findViewById(R.id.button_next).isEnabled());
        wizard.findViewById(R.id.button_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String title(Activity wizard) {
        return ((android.widget.TextView) wizard.findViewById(R.id.fragment_title)).getText().toString();
    }

    /** The activation wizard, page by page: start, initialize (prime), attach, insert cannula, activated. */
    Activity activate() throws Exception {
        // The profile starts a minute ago, so it is in use before the wizard builds the pod's
        // basal program.
        activeProfile(BASAL, System.currentTimeMillis() - 60_000L);
        Activity wizard = Robolectric.buildActivity(activationWizard).setup().get();
        // Five clicks, one per page in the order above. After the last one the wizard must be
        // finishing.
        for (int page = 0; page < 5; page++) next(wizard);
        assertTrue(wizard.isFinishing());
        return wizard;
    }

    /** The deactivation wizard up to its action's result. */
    Activity deactivationStarted() throws InterruptedException {
        // One Next leaves the first page. Callers then wait on the page for the action's outcome
        // or click on.
        Activity wizard = Robolectric.buildActivity(deactivationWizard).setup().get();
        next(wizard);
        return wizard;
    }

    /**
     * findViewById is checked for null first, because the view may not be on the page shown.
     */
    static boolean visible(Activity activity, int id) {
        return activity.findViewById(id) != null && activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static final class Dash extends PodSetup {
        Dash() {
            DashPod dashPod = new DashPod("E4:11:22:33:44:55", 0x01020304, 0x00ABCDEF);
            // The pod is reached over Bluetooth through the adapter it is installed on.
            dashPod.install(adapter);
            pod = dashPod.pod;
            plugin = AppGraph.plugin(OmnipodDashPumpPlugin.class);
            activationWizard = DashPodActivationWizardActivity.class;
            deactivationWizard = DashPodDeactivationWizardActivity.class;
            management = info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.DashPodManagementActivity.class;
            history = info.lorbelio.androidaps.plugins.pump.omnipod.dash.ui.DashPodHistoryActivity.class;
        }
    }

    static final class Eros extends PodSetup {
        static final String ADDRESS = "00:07:80:2D:9E:F4";

        Eros() throws ReflectiveOperationException {
            // The local broadcasts' manager keeps its instance, and the application it holds, across the tests' apps.
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            // Asks Robolectric to bind real services, so the RileyLink service can be bound.
            System.setProperty("robolectric.bindRealServices", "true");
            // The Eros pod sits on the RileyLink's radio. The RileyLink is installed on the
            // adapter and stored as chosen in the preferences, under the same address and name.
            RileyLinkDevice rileyLink = new RileyLinkDevice(ADDRESS, "RileyLink", "subg_rfspy 2.2");
            ErosPod erosPod = new ErosPod(0x0000A1B2, 0x00C3D4E5);
            rileyLink.addRadioDevice(erosPod);
            rileyLink.install(adapter);
            AppGraph.sp().putString(RileyLinkConst.Prefs.RileyLinkAddress, ADDRESS);
            AppGraph.sp().putString(RileyLinkConst.Prefs.RileyLinkName, "RileyLink");
            pod = erosPod.pod;
            plugin = AppGraph.plugin(OmnipodErosPumpPlugin.class);
            activationWizard = ErosPodActivationWizardActivity.class;
            deactivationWizard = ErosPodDeactivationWizardActivity.class;
            management = ErosPodManagementActivity.class;
            history = ErosPodHistoryActivity.class;
        }

        /** Waits until the RileyLink is connected and set to the pod's frequency. */
        @Override
        PodSetup choose() throws Exception {
            super.choose();
            // The base choose returns as soon as the plugin is switched. Eros also polls
            // isConnected, so no test sends a command before the RileyLink is ready.
            AppGraph.waitFor(plugin::isConnected);
            return this;
        }
    }
}
