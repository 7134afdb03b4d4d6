package app.welmevo.plugins.main;

import static org.junit.Assert.assertTrue;

import app.welmevo.AppGraph;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.DetailedBolusInfo;
import app.welmevo.database.entities.Bolus;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.plugins.main.profile.ProfilePlugin;

/** What the tests of the main plugins enter, through the app's own plugins, queue and database. */
public final class Treatments {
    private Treatments() {
    }

    /** A local profile of one value a day (DIA 5 h, basal 0.5 U/h, target 100-110 mg/dl), saved and switched to. */
    public static String activateProfile() {
        ProfilePlugin profiles = AppGraph.plugin(ProfilePlugin.class);
        profiles.addNewProfile();
        assertTrue(profiles.storeSettings() == null);
        String name = profiles.currentProfile().name;
        ProfileFunction profileFunction = AppGraph.profileFunction();
        AppGraph.read(() -> profileFunction.createProfileSwitch(profiles.getProfile(), name, 0, 100, 0,
                System.currentTimeMillis()));
        try {
            AppGraph.waitFor(() -> profileFunction.getProfile() != null);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return name;
    }

    /** A reading of the value minutesAgo, without a trend of its own. */
    public static void bg(int minutesAgo, double value) {
        AppGraph.read(() -> AppGraph.repository().insertOrUpdate(new GlucoseValue(
                System.currentTimeMillis() - minutesAgo * 60_000L, null, value, GlucoseValue.TrendArrow.NONE, null,
                GlucoseValue.SourceSensor.RANDOM)));
    }

    /** A bolus with carbs through the queue, on the virtual pump. */
    public static void bolus(double insulin, double carbs) throws InterruptedException {
        DetailedBolusInfo info = new DetailedBolusInfo();
        info.insulin = insulin;
        info.carbs = carbs;
        info.bolusType = Bolus.Type.NORMAL;
        AppGraph.Waiting given = new AppGraph.Waiting();
        AppGraph.commandQueue().bolus(info, given);
        assertTrue(given.await().success);
    }
}
