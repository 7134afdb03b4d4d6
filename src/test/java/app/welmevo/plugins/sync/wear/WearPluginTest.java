/*
 * Drives the wear plugin end to end through a WearWatch bound to the phone's data-layer service.
 * setUp activates a profile, enters a BG, switches the plugin on and opens the watch link;
 * tearDown closes the link before switching the plugin off. Each test polls the watch's fields
 * with waitFor until a message has arrived, then checks the database for boluses and carbs stored
 * since the test began. A bolus takes two steps: the request brings back a confirmation, and only
 * confirming it delivers.
 */
package app.welmevo.plugins.sync.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.plugins.configuration.configBuilder.ConfigBuilderPlugin;
import app.welmevo.plugins.main.Treatments;
import app.welmevo.plugins.sync.wear.activities.CwfInfosActivity;
import app.welmevo.plugins.sync.wear.wearintegration.DataLayerListenerServiceMobile;

import devices.wear.WearWatch;

import java.util.List;

/** The watch gets the BG and the status; its bolus request is confirmed and delivered through the queue. */
@RunWith(RobolectricTestRunner.class)
public class WearPluginTest {
    /**
     * Taken when JUnit creates the instance for each test, so boluses() and the carbs query see
     * only records made during that test.
     */
    private final long start = System.currentTimeMillis();
    private WearPlugin plugin;
    private WearWatch watch;

    @Before
    public void setUp() throws Exception {
        Treatments.activateProfile();
        Treatments.bg(3, 123);
        plugin = AppGraph.plugin(WearPlugin.class);
        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(plugin, true, PluginType.SYNC);
        // The name given here is what the plugin's tab is expected to show as the connected
        // device.
        watch = new WearWatch(AppGraph.app(), DataLayerListenerServiceMobile.class, "pixel-watch");
    }

    @After
    public void tearDown() {
        // The link is closed before the plugin is switched off, the reverse of the order in setUp.
        watch.close();
        AppGraph.plugin(ConfigBuilderPlugin.class).performPluginSwitch(plugin, false, PluginType.SYNC);
    }

    private List<Bolus> boluses() {
        return AppGraph.read(() -> AppGraph.repository().getBolusesFromTime(start).blockingGet());
    }

    @Test
    public void watchGetsBgAndStatusAndItsConfirmedBolusIsDelivered() throws Exception {
        // Without this preference the watch's bolus request is refused, as the last test shows.
        AppGraph.sp().putBoolean("wearcontrol", true);
        watch.hello();
        // Each field stays null until its message arrives, so the wait covers all three before any
        // is read.
        AppGraph.waitFor(() -> watch.lastBg != null && watch.status != null && watch.graph != null);
        assertEquals(123, watch.lastBg.getDouble("sgv"), 0.0);
        assertTrue(watch.status.has("iobSum"));
        assertEquals(1, watch.graph.getJSONArray("entries").length());
        plugin.setFragmentVisible(PluginType.SYNC, true);
        TextView shown = AppGraph.mainScreen(plugin).findViewById(app.welmevo.plugins.sync.R.id.connected_device);
        assertEquals("pixel-watch", shown.getText().toString());

        // The request alone stores nothing; only a confirmation message comes back, as the empty
        // bolus list below checks.
        watch.requestBolus(1.5, 0);
        AppGraph.waitFor(() -> watch.confirmation != null);
        // The message is also the failure text, and it must show the amount with two decimals.
        assertTrue(watch.confirmation.getString("message"), watch.confirmation.getString("message").contains("1.50"));
        assertTrue(boluses().isEmpty());
        watch.confirm();
        AppGraph.waitFor(() -> watch.bolusResult != null);
        assertTrue(watch.bolusResult.getBoolean("success"));
        assertEquals(1, boluses().size());
        assertEquals(1.5, boluses().get(0).getAmount(), 0.001);

        // Cleared so the wait below sees a new reply and not the earlier confirmation.
        watch.confirmation = null;
        // Confirming an id that was never issued gets a reply without an id and delivers no second
        // bolus.
        watch.send(new org.json.JSONObject().put("type", "ActionConfirmed").put("id", "replayed"));
        AppGraph.waitFor(() -> watch.confirmation != null);
        assertFalse(watch.confirmation.has("id"));
        assertEquals(1, boluses().size());
    }

    @Test
    public void carbsFromTheWatchAreCappedAtTheMaximumAsOnThePhone() throws Exception {
        AppGraph.sp().putBoolean("wearcontrol", true);
        // 100 is asked for, but 48.0 is expected in the store.
        watch.requestBolus(0, 100);
        AppGraph.waitFor(() -> watch.confirmation != null);
        watch.confirm();
        AppGraph.waitFor(() -> watch.bolusResult != null);
        List<Carbs> carbs = AppGraph.read(() -> AppGraph.repository().getCarbsFromTime(start).blockingGet());
        assertEquals(1, carbs.size());
        assertEquals(48.0, carbs.get(0).getAmount(), 0.0);
    }

    @Test
    public void theWatchsWatchFaceIsTakenAndItsInfosShown() throws Exception {
        plugin.setFragmentVisible(PluginType.SYNC, true);
        MainActivity main = AppGraph.mainScreen(plugin);
        main.findViewById(app.welmevo.plugins.sync.R.id.export_custom).performClick();
        // The watchface is taken asynchronously, so the infos click waits until the plugin holds
        // it.
        AppGraph.waitFor(() -> plugin.getCustomWatchface() != null);
        main.findViewById(app.welmevo.plugins.sync.R.id.infos_custom).performClick();
        // Robolectric records the started intent instead of launching it, so the activity is built
        // below from that intent.
        Intent infos = shadowOf(main).getNextStartedActivity();
        CwfInfosActivity activity = Robolectric.buildActivity(CwfInfosActivity.class, infos).setup().get();
        assertEquals("Default", ((TextView) activity.findViewById(app.welmevo.plugins.sync.R.id.filelist_name))
                .getText().toString());
        RecyclerView prefs = activity.findViewById(app.welmevo.plugins.sync.R.id.pref_recyclerview);
        assertEquals(1, prefs.getAdapter().getItemCount());
    }

    @Test
    public void withoutControlsFromTheWatchItsBolusIsRefused() throws Exception {
        watch.requestBolus(1.0, 0);
        AppGraph.waitFor(() -> watch.confirmation != null);
        // No id means the watch has nothing to confirm; the title names the wear-control setting
        // that is off.
        assertFalse(watch.confirmation.has("id"));
        assertEquals(AppGraph.rh().gs(app.welmevo.plugins.sync.R.string.wearcontrol_title),
                watch.confirmation.getString("title"));
        assertTrue(boluses().isEmpty());
    }
}
