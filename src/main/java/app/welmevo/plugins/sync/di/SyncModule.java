package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.garmin.LoopHub;
import app.welmevo.plugins.sync.garmin.LoopHubImpl;

import dagger.Binds;
import dagger.Module;

/** The sync plugins' screens, services and workers. */
@Module(includes = {
        SyncModule_ContributesTidepoolFragment.class,
        SyncModule_ContributesWearFragment.class,
        SyncModule_ContributesWatchUpdaterService.class,
        SyncModule_ContributesCustomWatchfaceInfosActivity.class,
        OpenHumansModule.class,
})
public abstract class SyncModule {
    @Binds
    abstract LoopHub bindLoopHub(LoopHubImpl loopHub);
}
