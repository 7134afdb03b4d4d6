/*
 * Answers LoopHub from the app's services. IOB comes from IobCobCalculator with the profile in
 * force now, loop state from Loop, and the profile name from ProfileFunction. Glucose readings and
 * heart-rate rows go through AppRepository. getGlucoseValues blocks its caller until the
 * repository answers, which is why GarminPlugin calls it from its server thread.
 */
package app.welmevo.plugins.sync.garmin;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.profile.Profile;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.database.entities.GlucoseValue;
import app.welmevo.database.entities.HeartRate;
import app.welmevo.database.impl.AppRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * SyncModule binds this class as LoopHub.
 */
@Singleton
public class LoopHubImpl implements LoopHub {
    private final IobCobCalculator iobCobCalculator;
    private final Loop loop;
    private final ProfileFunction profileFunction;
    private final AppRepository repo;

    @Inject
    public LoopHubImpl(IobCobCalculator iobCobCalculator, Loop loop, ProfileFunction profileFunction,
                       AppRepository repo) {
        this.iobCobCalculator = iobCobCalculator;
        this.loop = loop;
        this.profileFunction = profileFunction;
        this.repo = repo;
    }

    @Override
    public double getInsulinOnboard() {
        long now = System.currentTimeMillis();
        Profile profile = profileFunction.getProfile(now);
        // With no profile, 0.0 is returned instead of calculating.
        return profile == null ? 0.0 : iobCobCalculator.calculateFromTreatmentsAndTemps(now, profile).getIob();
    }

    @Override
    public boolean isLoopEnabled() {
        return loop.isEnabled();
    }

    @Override
    public String getCurrentProfileName() {
        return profileFunction.getProfileName();
    }

    @Override
    public List<GlucoseValue> getGlucoseValues(long from) {
        // Reads from the given time up to now and waits for the result.
        return repo.getBgReadingsDataFromTimeToTime(from, System.currentTimeMillis()).blockingGet();
    }

    @Override
    public void storeHeartRate(long samplingStart, long samplingEnd, int avgHeartRate, String device) {
        // The row gets the sampling length and its end: 600000..900000 gives 300000 ending at
        // 900000.
        repo.insertOrUpdate(new HeartRate(samplingEnd - samplingStart, samplingEnd, avgHeartRate, device));
    }
}
