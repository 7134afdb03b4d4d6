package app.welmevo.plugins.main.general.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.TherapyEvent;
import app.welmevo.plugins.main.R;
import app.welmevo.plugins.main.Treatments;

/** The main screen, the app's first tab, on readings, a bolus with carbs and care events entered here. */
@RunWith(RobolectricTestRunner.class)
public class OverviewFragmentTest {
    private static final long HOUR = 3600_000L;

    private MainActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int color(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    private static void careEvent(TherapyEvent.Type type, long hoursAgo) {
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new TherapyEvent(System.currentTimeMillis() - hoursAgo * HOUR,
                0, type, null, null, null, null, ProfileSwitch.GlucoseUnit.MGDL)));
    }

    @Test
    public void readingsIobCobTheExpiredNotificationAndTheStatusLightsShow() throws Exception {
        AppGraph.resetWorkManager();
        String profile = Treatments.activateProfile();
        Treatments.bg(5, 100);
        Treatments.bg(0, 110);
        Treatments.bolus(2.0, 30.0);
        careEvent(TherapyEvent.Type.CANNULA_CHANGE, 80);
        careEvent(TherapyEvent.Type.INSULIN_CHANGE, 100);
        careEvent(TherapyEvent.Type.SENSOR_CHANGE, 1);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AppGraph.waitFor(() -> text(R.id.bg).equals("110") && text(R.id.iob).startsWith("IOB: 2.00 U")
                && text(R.id.cob).equals("COB: 30 g") && text(R.id.cannula_age).equals("3d 8h")
                && text(R.id.delta).equals("+10"));
        assertEquals("FORTY_FIVE_UP", activity.findViewById(R.id.arrow).getContentDescription());
        assertEquals(profile, text(R.id.active_profile));
        assertEquals("105 mg/dl", text(R.id.temp_target));
        // 80 hours is past the cannula's critical age (72), 100 past the insulin's warning (72), 1 hour nothing.
        assertEquals(AppGraph.rh().gc(app.welmevo.core.ui.R.color.red), color(R.id.cannula_age));
        assertEquals("4d 4h", text(R.id.insulin_age));
        assertEquals(AppGraph.rh().gc(app.welmevo.core.ui.R.color.warning), color(R.id.insulin_age));
        assertEquals("1h", text(R.id.sensor_age));
        assertTrue(color(R.id.sensor_age) != AppGraph.rh().gc(app.welmevo.core.ui.R.color.red)
                && color(R.id.sensor_age) != AppGraph.rh().gc(app.welmevo.core.ui.R.color.warning));
        assertEquals("-", text(R.id.pb_age));

        RecyclerView notifications = activity.findViewById(R.id.notifications);
        AppGraph.waitFor(() -> notifications.getChildCount() == 1);
        View expired = notifications.getChildAt(0);
        assertTrue(((TextView) expired.findViewById(R.id.text)).getText().toString().endsWith("This version of the app has expired. Please update."));
        expired.findViewById(R.id.dismiss).performClick();
        AppGraph.waitFor(() -> notifications.getVisibility() == View.GONE);
    }
}
