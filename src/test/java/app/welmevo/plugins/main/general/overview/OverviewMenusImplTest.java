/*
 * Builds the overview's chart popup menu on a bare ImageButton inside an empty Activity and reads
 * it back as one string, so each check compares the whole menu at once. open() taps the button to
 * get a fresh popup reflecting the current graph settings. click() opens it and calls the menu's
 * click listener with one item, as a tap on it would. setupChartMenu has to run before either
 * helper, because it provides the button's click handling.
 */
package app.welmevo.plugins.main.general.overview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import app.welmevo.AppGraph;
import app.welmevo.implementation.utils.fabric.FabricPrivacyImpl;
import app.welmevo.implementations.ConfigImpl;
import app.welmevo.plugins.aps.loop.LoopPlugin;

/** The chart menu: which chart types each graph offers, and graphs added and removed. */
@RunWith(RobolectricTestRunner.class)
public class OverviewMenusImplTest {
    // Item ids are graph * 100 + type ordinal; "|" starts a graph, "*" marks a shown type.
    private static final String DEFAULT = "| 1* 2* | 103 104* 105* 106 107 108 109 111 | 203 204 205 206 207 208 209 211";

    /**
     * The button the menu is attached to, shared by the test and both helpers.
     */
    private ImageButton chartButton;

    @Test
    public void pickingATypeInTheExtraGraphAddsAGraphAndClearingALowerGraphRemovesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        chartButton = new ImageButton(activity);
        // setupChartMenu wires the chart menu to chartButton's click.
        new OverviewMenusImpl(AppGraph.logger(), AppGraph.rh(), AppGraph.sp(), AppGraph.rxBus(), new ConfigImpl(null),
                AppGraph.plugin(LoopPlugin.class), new FabricPrivacyImpl(AppGraph.logger(), AppGraph.sp()))
                .setupChartMenu(activity, chartButton);
        // Without APS there are no predictions, and the deviation slope is for dev builds only.
        assertEquals(DEFAULT, open());

        // 206 is graph 2 with type ordinal 6. Checking it in graph 2, which had nothing shown,
        // appends graph 3 with items 303 to 311.
        click(206);
        assertEquals("| 1* 2* | 103 104* 105* 106 107 108 109 111 | 203 204 205 206* 207 208 209 211"
                + " | 303 304 305 306 307 308 309 311", open());

        // Unchecking it leaves graph 2 empty again and graph 3 is removed, which gives back
        // DEFAULT.
        click(206);
        assertEquals(DEFAULT, open());
    }

    /** Opens the menu and describes it. */
    private String open() {
        // Each tap builds a new popup, so the menu reflects whatever the last click changed.
        chartButton.performClick();
        Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        StringBuilder state = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (state.length() > 0) state.append(' ');
            // Non-checkable items are graph headings and print as "|"; checkable ones print their
            // id, plus "*" when checked.
            if (!item.isCheckable()) state.append('|');
            else state.append(item.getItemId()).append(item.isChecked() ? "*" : "");
        }
        return state.toString();
    }

    private void click(int id) {
        open();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the listener directly with the item rather than tapping it.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
    }
}
