/*
 * Tests profile switches in three ways: through ProfileSwitchDialog and the profile viewer,
 * through ProfileFunction.createProfileSwitch directly, and on EffectiveProfile arithmetic alone.
 * The first two use the app's stored state and poll with AppGraph.waitFor because switches take
 * effect asynchronously. The last builds an EffectiveProfile from a hand-made ProfileSwitch and
 * needs no UI or waiting.
 */
package app.welmevo.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.welmevo.AppGraph;
import app.welmevo.MainActivity;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.database.entities.ProfileSwitch;
import app.welmevo.database.entities.UserEntry;
import app.welmevo.database.entities.data.Block;
import app.welmevo.database.entities.data.TargetBlock;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.implementation.profile.EffectiveProfile;
import app.welmevo.plugins.main.Treatments;
import app.welmevo.plugins.main.profile.ProfilePlugin;
import app.welmevo.ui.R;
import app.welmevo.ui.UiTests;

/** A switch to a stored profile with percentage and time shift, in effect at once and shown by the profile viewer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSwitchDialogTest {
    /**
     * One hour in milliseconds, for time shifts, switch start times and block lengths.
     */
    private static final long HOUR = 3600_000L;

    private final AppRepository repository = AppGraph.repository();

    @Test
    public void aSwitchWithPercentageAndTimeShiftIsRecordedAndTakesEffectAndTheViewerShowsIt() throws Exception {
        // The activated profile's name is returned. The dialog's profile list loads after it
        // opens, hence the wait for the name to appear there.
        String name = Treatments.activateProfile();
        MainActivity activity = UiTests.activity();
        View dialog = UiTests.show(activity, new ProfileSwitchDialog());
        AppGraph.waitFor(() -> name.equals(((TextView) dialog.findViewById(R.id.profileList)).getText().toString()));
        UiTests.pick(dialog, R.id.percentage, 150);
        // A shift of 2 is stored as 2 × HOUR, as the assertion on getTimeshift shows.
        UiTests.pick(dialog, R.id.timeshift, 2);
        UiTests.ok(dialog);
        assertTrue(UiTests.message(), UiTests.message().contains("150%"));
        UiTests.confirm();
        AppGraph.waitFor(() -> AppGraph.read(() -> repository.getProfileSwitchesFromTime(0,
                false).blockingGet()).stream().anyMatch(ps -> ps.getPercentage() == 150));
        ProfileSwitch recorded = AppGraph.read(() -> repository.getProfileSwitchesFromTime(0,
                false).blockingGet()).stream().filter(ps -> ps.getPercentage() == 150).findFirst().get();
        assertEquals(name, recorded.getProfileName());
        assertEquals(2 * HOUR, recorded.getTimeshift());
        // The recorded blocks keep the unscaled basal of 0.5. The percentage is applied only when
        // the profile is used: 0.5 × 150 % = 0.75.
        assertEquals(0.5, recorded.getBasalBlocks().get(0).getAmount(), 1e-9);
        // the switch is the profile in effect from now on
        ProfileFunction profileFunction = AppGraph.profileFunction();
        // The name in effect carries the percentage and shift as a suffix, here "(150%,2h)".
        AppGraph.waitFor(() -> (name + " (150%,2h)").equals(profileFunction.getProfileName()));
        assertEquals(0.75, profileFunction.getProfile().getBasal(), 1e-9);
        AppGraph.waitFor(() -> AppGraph.read(() -> repository.getUserEntriesFromTime(0).blockingGet()).stream()
                .anyMatch(e -> e.getAction() == UserEntry.Action.PROFILE_SWITCH));

        // Two viewers: one for the recorded switch by its id, and one with no argument for the
        // running profile. Both show the 0.75 basal.
        View viewer = UiTests.show(activity, ProfileViewerDialog.forProfileSwitch(recorded.getId()));
        AppGraph.waitFor(() -> ((TextView) viewer.findViewById(R.id.basal)).getText().toString().contains("0.75"));
        assertEquals(name, ((TextView) viewer.findViewById(R.id.active_profile)).getText().toString());
        View running = UiTests.show(activity, new ProfileViewerDialog());
        assertTrue(((TextView) running.findViewById(R.id.basal)).getText().toString().contains("0.75"));
    }

    @Test
    public void aTemporarySwitchEndsAndTheProfileBeforeItIsInEffectAgain() throws Exception {
        ProfilePlugin profiles = AppGraph.plugin(ProfilePlugin.class);
        profiles.addNewProfile();
        assertNull(profiles.storeSettings());
        String name = profiles.currentProfile().name;
        ProfileFunction profileFunction = AppGraph.profileFunction();
        // Five seconds ahead, so the temporary switch below ends soon after the test starts.
        long end = System.currentTimeMillis() + 5000;
        // A switch at 100 % starting two hours before end. With its 0, it is still in effect once
        // the later switch has ended.
        AppGraph.read(() -> profileFunction.createProfileSwitch(profiles.getProfile(), name, 0, 100, 0, end - 2 * HOUR));
        // Starts an hour before end with 60 and 150, so it runs until end at 150 %. Until then the
        // basal is 0.5 × 1.5 = 0.75.
        AppGraph.read(() -> profileFunction.createProfileSwitch(profiles.getProfile(), name, 60, 150, 0, end - HOUR));
        AppGraph.waitFor(() -> profileFunction.getProfile() != null && profileFunction.getProfile().getBasal() == 0.75);
        // Asking about a time one second past end already gives the earlier switch's 0.5, before
        // the clock gets there.
        assertEquals(0.5, AppGraph.read(() -> profileFunction.getProfile(end + 1000)).getBasal(), 1e-9);
        // Then waits for the real clock to pass end, when the profile in effect drops back to 0.5.
        AppGraph.waitFor(() -> profileFunction.getProfile().getBasal() == 0.5);
        // The name loses the percentage suffix once the 100 % switch is back.
        assertEquals(name, profileFunction.getProfileName());
    }

    @Test
    public void percentageScalesAndTheShiftMovesTheBlocks() {
        long now = System.currentTimeMillis();
        // Two twelve-hour blocks: 1.0 from midnight, 2.0 from noon.
        List<Block> basal = Arrays.asList(new Block(12 * HOUR, 1.0), new Block(12 * HOUR, 2.0));
        List<Block> flat = UiTests.blocks(10);
        List<TargetBlock> target = Collections.singletonList(new TargetBlock(24 * HOUR, 100, 100));
        // Two-hour shift and 150 % on a profile named "Day".
        EffectiveProfile profile = new EffectiveProfile(new ProfileSwitch(now, basal, flat, flat, target,
                ProfileSwitch.GlucoseUnit.MGDL, "Day", 2 * HOUR, 150, 0, null), AppGraph.dateUtil());
        long midnight = AppGraph.dateUtil().beginOfDay(now);
        // what held at 11:00 holds at 13:00, scaled by 150 %; 1:00 has 23:00's
        assertEquals(1.5, profile.getBasal(midnight + 13 * HOUR), 1e-9);
        // 14:00 reads the 12:00 value of 2.0, and 2.0 × 1.5 = 3.0.
        assertEquals(3.0, profile.getBasal(midnight + 14 * HOUR), 1e-9);
        // 1:00 reads 23:00's value of 2.0, which wraps round midnight: 3.0.
        assertEquals(3.0, profile.getBasal(midnight + HOUR), 1e-9);
        // 2:00 reads 0:00's value of 1.0, giving 1.5.
        assertEquals(1.5, profile.getBasal(midnight + 2 * HOUR), 1e-9);
        // The percentage acts on IC by dividing it: 10 / 1.5 ≈ 6.67 g/U, so each gram asks for
        // more insulin.
        assertEquals(10 / 1.5, profile.getIc(now), 1e-9);
        // 12 h × 1.0 + 12 h × 2.0 = 36 U, and 36 × 1.5 = 54. The shift moves the blocks but does
        // not change their sum.
        assertEquals(54.0, profile.baseBasalSum(), 1e-9);
    }
}
