package app.welmevo.plugins.sync.di;

import app.welmevo.plugins.sync.garmin.LoopHub;
import app.welmevo.plugins.sync.garmin.LoopHubImpl;

import dagger.Binds;
import dagger.Module;

/** The sync plugins' screens, services and workers. */
@Module(includes = {
        SyncModule_ContributesTidepoolFragment.class,
        OpenHumansModule.class,
})
public abstract class SyncModule {
    @Binds
    abstract LoopHub bindLoopHub(LoopHubImpl loopHub);
}
