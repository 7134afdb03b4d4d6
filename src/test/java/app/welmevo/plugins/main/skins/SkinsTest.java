/*
 * Checks that each skin offered by the overview's skin preference changes the main screen's
 * layout. The test inflates the preference screen to read the list of choices in order. For each
 * skin it writes the skin's class name as the preference value and builds a new MainActivity. It
 * then measures the graph height, the glucose text size, the position of the button bar and the
 * visibility of the status card.
 */
package app.welmevo.plugins.main.skins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.plugins.main.R;

/** Each skin, chosen in the overview's preferences, lays out the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SkinsTest {

    @Test
    public void eachSkinChosenInThePreferencesLaysTheOverviewOut() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The preference XML is inflated straight from the resource, with no settings screen, so
        // that the skin list can be queried.
        PreferenceScreen screen = new PreferenceManager(activity).inflateFromResource(activity, R.xml.pref_overview, null);
        SkinListPreference skins = screen.findPreference(AppGraph.rh().gs(R.string.key_skin));
        assertNotNull(skins);
        assertEquals(Arrays.asList("Classic", "Buttons on top", "Large display", "Low resolution"),
                Arrays.asList(Arrays.stream(skins.getEntries()).map(CharSequence::toString).toArray()));
        // Heights are given in dp and must be scaled by density to match the layout params in
        // pixels.
        float density = activity.getResources().getDisplayMetrics().density;

        // Graph height (dp), BG text size (sp), where the buttons are, whether the status lights show.
        Object[][] layouts = {
                {SkinClassic.class, 200, 60f, "bottom", View.VISIBLE},
                {SkinButtonsOn.class, 200, 60f, "top", View.VISIBLE},
                {SkinLargeDisplay.class, 400, 90f, "bottom", View.VISIBLE},
                {SkinLowRes.class, 120, 40f, "bottom", View.GONE}};
        for (Object[] layout : layouts) {
            // The stored value of each choice is the skin's fully qualified class name.
            skins.setValue(((Class<?>) layout[0]).getName());
            // A new activity is built for each skin, because the skin applies when the screen is
            // laid out.
            MainActivity overview = Robolectric.buildActivity(MainActivity.class).setup().get();
            String skin = ((Class<?>) layout[0]).getSimpleName();
            // The dp height is scaled and then truncated to int, e.g. 200 dp at density 1.5 gives
            // 300 px.
            assertEquals(skin, (int) ((int) layout[1] * density), overview.findViewById(R.id.bg_graph).getLayoutParams().height);
            TextView bg = overview.findViewById(R.id.bg);
            // Text size is compared in pixels, so sp is multiplied by scaledDensity; e.g. 60 sp at
            // scaledDensity 1 gives 60 px.
            assertEquals(skin, (float) layout[2] * activity.getResources().getDisplayMetrics().scaledDensity, bg.getTextSize(), 0.01);
            View buttons = overview.findViewById(R.id.buttons_layout);
            ViewGroup root = (ViewGroup) buttons.getParent();
            // The button bar counts as on top only when it is the first child of its parent.
            assertEquals(skin, layout[3], root.indexOfChild(buttons) == 0 ? "top" : "bottom");
            assertEquals(skin, layout[4], overview.findViewById(R.id.statusCard).getVisibility());
        }
    }
}
