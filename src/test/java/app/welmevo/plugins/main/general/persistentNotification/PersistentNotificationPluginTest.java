/*
 * Checks that the persistent notification plugin posts an ongoing notification reflecting the
 * latest BG, its delta and the IOB. A profile and two readings are seeded, and the test waits
 * until the IOB/COB calculator has bucketed both. A bolus is then given, and the shadow
 * NotificationManager is polled until the posted notification carries the new values.
 */
package app.welmevo.plugins.main.general.persistentNotification;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welmevo.AppGraph;
import app.welmevo.plugins.main.Treatments;
import app.welmevo.plugins.main.iob.iobCobCalculator.IobCobCalculatorPlugin;

/** The ongoing notification follows the last BG and IOB. */
@RunWith(RobolectricTestRunner.class)
public class PersistentNotificationPluginTest {
    /**
     * The notification id under which the ongoing notification is looked up.
     */
    private static final int ONGOING = 4711;

    @Test
    public void theOngoingNotificationShowsTheLastBgAndIob() throws Exception {
        AppGraph.resetWorkManager();
        NotificationManager manager = AppGraph.app().getSystemService(NotificationManager.class);
        Treatments.activateProfile();
        Treatments.bg(5, 100);
        Treatments.bg(0, 110);
        IobCobCalculatorPlugin calculator = AppGraph.plugin(IobCobCalculatorPlugin.class);
        // Both readings must be bucketed before the bolus is given, so the delta comes from them.
        AppGraph.waitFor(() -> AppGraph.read(() -> calculator.getAds().getBucketedData().size()) == 2);
        Treatments.bolus(1.5, 0);

        // Polled because the notification is posted again as values change: 100 then 110 gives
        // "Delta: +10", and the 1.5 U bolus given just now reads "IOB: 1.50 U".
        AppGraph.waitFor(() -> {
            Notification shown = shadowOf(manager).getNotification(ONGOING);
            return shown != null && shadowOf(shown).getContentText().toString().startsWith("IOB: 1.50 U")
                    && shadowOf(shown).getContentTitle().toString().equals("110 Delta: +10");
        });
        // A content intent must be set on the notification.
        assertNotNull(shadowOf(manager).getNotification(ONGOING).contentIntent);
    }
}
