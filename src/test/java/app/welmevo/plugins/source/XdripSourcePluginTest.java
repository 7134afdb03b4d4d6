/*
 * Sends xDrip+ and Glimp broadcasts while xDrip+ is the active BG source. The test checks that
 * only the xDrip+ readings that carry a value are stored, with their trend and source sensor. It
 * then shows them newest first in the BG source fragment's list. Removing a row through its
 * checkbox and the confirming dialog takes that reading off the list.
 */
package app.welmevo.plugins.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.plugin.PluginType;
import app.welmevo.database.entities.GlucoseValue;

/** xDrip+ broadcasts reach the database through DataReceiver and show in the source's tab. */
@RunWith(RobolectricTestRunner.class)
public class XdripSourcePluginTest {
    private static final long MIN = 60_000L;

    /**
     * Every intent carries the time, trend and a "G6 Native" source description; with a null value
     * the estimate extra is left out altogether.
     */
    static Intent xdrip(long time, Double value, String trend) {
        Intent intent = new Intent(XdripSourcePlugin.ACTION_NEW_BG_ESTIMATE)
                .putExtra(XdripSourcePlugin.EXTRA_TIMESTAMP, time)
                .putExtra(XdripSourcePlugin.EXTRA_BG_SLOPE_NAME, trend)
                .putExtra(XdripSourcePlugin.EXTRA_SOURCE_DESC, "G6 Native");
        return value == null ? intent : intent.putExtra(XdripSourcePlugin.EXTRA_BG_ESTIMATE, value);
    }

    @Test
    public void readingsAreStoredWithTheirTrendAndShownWhileOthersAreIgnored() throws Exception {
        AppGraph.resetWorkManager();
        XdripSourcePlugin xdrip = AppGraph.plugin(XdripSourcePlugin.class);
        // The xDrip+ source is already the active BG source without being switched on.
        assertSame(xdrip, AppGraph.pluginStore().getActiveBgSource());
        long now = System.currentTimeMillis();
        AppGraph.app().sendBroadcast(xdrip(now - 10 * MIN, 100.0, "Flat"));
        AppGraph.app().sendBroadcast(xdrip(now - 5 * MIN, 110.0, "FortyFiveUp"));
        AppGraph.app().sendBroadcast(xdrip(now, 125.0, "SingleUp"));
        // This broadcast has no estimate, so it has no reading to store.
        AppGraph.app().sendBroadcast(xdrip(now - 2 * MIN, null, "Flat"));
        AppGraph.app().sendBroadcast(new Intent(GlimpPlugin.ACTION_GLIMP_BG)
                .putExtra("mySGV", 180.0).putExtra("myTimestamp", now - MIN).putExtra("myTrend", "Flat"));
        AppGraph.awaitWork(XdripSourcePlugin.XdripSourceWorker.class);
        // Both workers are awaited, so the missing Glimp reading reflects what the worker did and
        // not a worker that had not yet run.
        AppGraph.awaitWork(GlimpPlugin.GlimpWorker.class);

        List<GlucoseValue> stored = AppGraph.repository().getBgReadingsDataFromTimeToTime(now - 60 * MIN, now)
                .subscribeOn(Schedulers.io()).blockingGet();
        // The three stored readings are the xDrip+ ones with values; the broadcast without a value
        // and the Glimp broadcast add nothing.
        assertEquals(3, stored.size());
        assertEquals(110.0, stored.get(1).getValue(), 0);
        assertEquals(GlucoseValue.TrendArrow.FORTY_FIVE_UP, stored.get(1).getTrendArrow());
        // The reading at index 2 is the newest one, and its "G6 Native" description maps to
        // DEXCOM_G6_NATIVE.
        assertEquals(GlucoseValue.SourceSensor.DEXCOM_G6_NATIVE, stored.get(2).getSourceSensor());

        xdrip.setFragmentVisible(PluginType.BGSOURCE, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BGSourceFragment fragment = new BGSourceFragment();
        // commitNow attaches the fragment at once, so its view exists for the lookup that follows.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerview);
        // The list fills asynchronously, so the main looper is idled in 10 ms steps, up to about 2
        // s, until the adapter holds 3 items and 3 rows are laid out.
        for (int i = 0; i < 200 && (list.getAdapter().getItemCount() < 3 || list.getChildCount() < 3); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, list.getAdapter().getItemCount());
        // The list runs newest first, so the top row shows 125.
        assertEquals("125", ((TextView) list.getChildAt(0).findViewById(R.id.value)).getText().toString());
        // The trend is exposed as the arrow's content description.
        assertEquals("SingleUp", list.getChildAt(0).findViewById(R.id.direction).getContentDescription());

        ((CheckBox) list.getChildAt(0).findViewById(R.id.cb_remove)).setChecked(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Checking the remove box asks for confirmation, and after the positive button the list
        // drops to 2 items with 110 on top.
        AppGraph.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("110", ((TextView) list.getChildAt(0).findViewById(R.id.value)).getText().toString());
    }
}
