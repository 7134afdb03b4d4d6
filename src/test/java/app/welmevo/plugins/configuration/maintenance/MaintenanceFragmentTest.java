/*
 * Opens the maintenance screen before each test and checks three of its actions against the app's
 * repository. The CSV export must write the stored user entries to a single file in the export
 * folder. The database reset must do nothing until its confirmation is accepted, then leave only
 * its own RESET_DATABASES entry. The reset must also clear the autosens data and the COB and BG
 * graph series, and after it a bolus for a new pump of the same type is accepted. Database calls
 * run on the io scheduler, and results that arrive later are polled with waitFor.
 */
package app.welmevo.plugins.configuration.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.welmevo.AppGraph;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.Carbs;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.ValueWithUnit;
import app.welmevo.database.entities.embedments.PumpType;
import app.welmevo.plugins.configuration.R;
import app.welmevo.plugins.configuration.activities.SingleFragmentActivity;
import app.welmevo.workflow.CalculationWorkflowImplTest;
import app.welmevo.workflow.InvokeLoopWorker;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The maintenance screen's CSV export and database reset, on records the app stored and what it calculated of them. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceFragmentTest {
    /**
     * Set afresh by openMaintenance for each test; the tests also reach its pumpSync,
     * iobCobCalculator and overviewData fields.
     */
    private MaintenanceFragment fragment;

    @Before
    public void openMaintenance() {
        // The activity receives the plugin as its index in the store's list.
        int index = AppGraph.pluginStore().getPluginsList().indexOf(AppGraph.plugin(MaintenancePlugin.class));
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class,
                new Intent().putExtra(SingleFragmentActivity.PLUGIN, index)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (MaintenanceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** Runs the database work off the main thread, as the app does. */
    private static <T> T io(Callable<T> work) {
        // blockingGet holds the test thread until the work has run on an io thread and rethrows
        // its error, so each call is finished before the next line.
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls for up to 20 seconds. Each round advances the main looper by 50 ms of its clock
        // and sleeps 20 ms of real time so background threads can progress; once the deadline
        // passes with the condition still false, the assertion fails with "timed out".
        for (long end = System.currentTimeMillis() + 20_000; !condition.call(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The text of the one CSV file of the folder, or "" while there is none. */
    private static String csv(File folder) throws Exception {
        File[] files = folder.listFiles((dir, name) -> name.endsWith("_UserEntry.csv"));
        // listFiles returns null when the folder does not exist yet, which is treated like an
        // empty folder.
        if (files == null || files.length == 0) return "";
        // More than one export would leave it unclear which to read, so exactly one is required.
        assertEquals(1, files.length);
        return new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void theCsvExportWritesTheStoredUserEntries() throws Exception {
        AppGraph.resetWorkManager();
        long now = System.currentTimeMillis();
        io(() -> {
            // Two entries a minute apart; the newer one's note contains the CSV separator, and it
            // has no values.
            AppGraph.repository().insertUserEntries(Arrays.asList(
                    new UserEntry(now - 60_000, UserEntry.Action.PLUGIN_ENABLED, "ConfigBuilder", "Virtual pump",
                            Collections.singletonList(new ValueWithUnit("1", ValueWithUnit.Unit.NONE))),
                    new UserEntry(now, UserEntry.Action.OBJECTIVE_STARTED, "Objectives", "a note; with a separator",
                            Collections.emptyList())));
            return true;
        });

        // The file is not read at once but polled for below.
        fragment.requireView().findViewById(R.id.export_csv).performClick();

        File exports = new File(Environment.getExternalStorageDirectory(), "welmevo/exports");
        // Polls until the file exists and holds the older entry.
        waitFor(() -> csv(exports).contains("PLUGIN_ENABLED"));
        List<String> lines = Arrays.asList(csv(exports).split("\n"));
        // newest first; the export's own entry may be there too, the entries stored before it are
        assertEquals("Date;UTC Offset;Action;Source;Note;Values", lines.get(0));
        // Newest first puts the two stored entries last. Example: the header, the export's own
        // entry and the two stored entries make four lines, so started = 2.
        int started = lines.size() - 2;
        // A note containing ';' is wrapped in quotes, and an empty value list leaves the last
        // field empty after the final ';'.
        assertTrue(lines.get(started), lines.get(started).endsWith(";OBJECTIVE_STARTED;Objectives;\"a note; with a separator\";"));
        assertTrue(lines.get(started + 1), lines.get(started + 1).endsWith(";PLUGIN_ENABLED;ConfigBuilder;Virtual pump;1"));
    }

    @Test
    public void theDatabaseResetClearsTheRecordsOnceConfirmed() throws Exception {
        long now = System.currentTimeMillis();
        // One reading at now, which the query from 0 to now is expected to include, so the count
        // below is 1.
        io(() -> AppGraph.repository().insertOrUpdate(new GlucoseValue(now, null, 120, GlucoseValue.TrendArrow.FLAT,
                null, GlucoseValue.SourceSensor.RANDOM)));
        io(() -> AppGraph.repository().insertOrUpdate(new Carbs(now, 0, 20, null)));

        fragment.requireView().findViewById(R.id.nav_resetdb).performClick();
        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining the confirmation must delete nothing.
        confirmation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, (int) io(() -> AppGraph.repository().getBgReadingsDataFromTimeToTime(0, now).blockingGet().size()));

        fragment.requireView().findViewById(R.id.nav_resetdb).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The reset is finished when its own RESET_DATABASES entry is the only user entry.
        waitFor(() -> io(() -> {
            List<UserEntry> entries = AppGraph.repository().getUserEntriesFromTime(0).blockingGet();
            return entries.size() == 1 && entries.get(0).getAction() == UserEntry.Action.RESET_DATABASES;
        }));
        assertTrue(io(() -> AppGraph.repository().getBgReadingsDataFromTimeToTime(0, now).blockingGet().isEmpty()));
        assertTrue(io(() -> AppGraph.repository().getCarbsFromTime(0).blockingGet().isEmpty()));
    }

    @Test
    public void theDatabaseResetAlsoDropsTheCobTheGraphsAndThePumpOfRecordOfTheDeletedRecords() throws Exception {
        AppGraph.resetWorkManager();
        long now = System.currentTimeMillis();
        // Sets up a profile starting an hour before now, earlier than every record inserted below.
        CalculationWorkflowImplTest.profile(now - 3_600_000L);
        List<GlucoseValue> readings = new ArrayList<>();
        // Seven readings of 120, every 5 minutes from 30 minutes ago up to now: -30, -25, and so
        // on to 0.
        for (long time = now - 30 * 60_000L; time <= now; time += 5 * 60_000L)
            readings.add(new GlucoseValue(time, null, 120, GlucoseValue.TrendArrow.FLAT, null, GlucoseValue.SourceSensor.RANDOM));
        io(() -> AppGraph.repository().insertCgmSourceData(readings, Collections.emptyList(), null));
        io(() -> AppGraph.repository().insertOrUpdate(new Carbs(now - 10 * 60_000L, 0, 20, null)));
        // Records a bolus for a virtual pump; the same call with a different last argument must
        // also succeed after the reset.
        assertTrue(io(() -> fragment.pumpSync.addBolus(now, 1.0, Bolus.Type.NORMAL, 1, PumpType.VIRTUAL, "first")));
        // COB above zero shows the carbs were taken into the calculation before the reset runs.
        waitFor(() -> fragment.iobCobCalculator.getLastAutosensData("test") != null
                && fragment.iobCobCalculator.getLastAutosensData("test").cob > 0);
        AppGraph.awaitWork(InvokeLoopWorker.class);

        fragment.requireView().findViewById(R.id.nav_resetdb).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> io(() -> {
            List<UserEntry> entries = AppGraph.repository().getUserEntriesFromTime(0).blockingGet();
            return entries.size() == 1 && entries.get(0).getAction() == UserEntry.Action.RESET_DATABASES;
        }));

        // After the reset the calculator holds no autosens data at all, not merely zero COB.
        assertNull(fragment.iobCobCalculator.getLastAutosensData("test"));
        assertTrue(fragment.overviewData.getSeries(OverviewData.Series.COB).isEmpty());
        assertTrue(fragment.overviewData.getSeries(OverviewData.Series.BG).isEmpty());
        // a new pump of the same kind is no longer refused
        assertTrue(io(() -> fragment.pumpSync.addBolus(now, 1.0, Bolus.Type.NORMAL, 1, PumpType.VIRTUAL, "second")));
    }
}
