/*
 * Stores two BG readings and a bolus, creates the home-screen widget through Robolectric's
 * ShadowAppWidgetManager, and waits until its BG field shows the newest reading. It then checks
 * the IOB text, the BG colour and the age of the reading.
 */
package app.welmevo.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.welmevo.AppGraph;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.ui.R;
import app.welmevo.ui.UiTests;

/** The home-screen widget shows the last BG and the insulin on board. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    @Test
    public void theWidgetShowsTheLastBgAndIob() throws Exception {
        // the insulin on board acts as the profile's insulin says
        UiTests.profile(1.0, 10, 50, 100);
        // All records are timed relative to this instant, and the widget's "1 min" is read against
        // it.
        long now = System.currentTimeMillis();
        // Readings of 101 ten minutes ago and 187 a minute ago: the widget should show the later
        // one.
        AppGraph.read(() -> {
            AppGraph.repository().insertOrUpdate(new GlucoseValue(now - 10 * 60_000L, null, 101,
                    GlucoseValue.TrendArrow.FLAT,
                    null, GlucoseValue.SourceSensor.RANDOM));
            AppGraph.repository().insertOrUpdate(new GlucoseValue(now - 60_000L, null, 187,
                    GlucoseValue.TrendArrow.FLAT,
                    null, GlucoseValue.SourceSensor.RANDOM));
            // The last insert's result is returned so the block gives AppGraph.read a value.
            return AppGraph.repository().insertOrUpdate(new Bolus(now, 1.5, Bolus.Type.NORMAL, null, false, null));
        });
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(AppGraph.app()));
        // Creates a widget instance with the app's layout; its id is used to read the views back.
        int id = widgets.createWidget(Widget.class, R.layout.widget_layout);
        // The widget's views are filled asynchronously, so the test waits for the BG text before
        // reading the other fields.
        AppGraph.waitFor(() ->
                ((TextView) widgets.getViewFor(id).findViewById(R.id.bg)).getText().toString().equals("187"));
        View widget = widgets.getViewFor(id);
        // The bolus was given at now and has not acted yet, so the full 1.5 U shows as "1.50 U".
        assertEquals("1.50 U", ((TextView) widget.findViewById(R.id.iob)).getText().toString());
        // 187 is shown in the widget_high colour.
        assertEquals(AppGraph.app().getColor(app.welmevo.core.ui.R.color.widget_high),
                ((TextView) widget.findViewById(R.id.bg)).getCurrentTextColor());
        // The reading is 60 000 ms old, shown as "1 min".
        assertEquals("1 min", ((TextView) widget.findViewById(R.id.time_ago)).getText().toString());
    }
}
