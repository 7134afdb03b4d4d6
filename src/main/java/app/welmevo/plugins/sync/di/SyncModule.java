/*
 * Collects the sync plugins' Dagger contributors for their fragments, services, workers and
 * activities, plus OpenHumansModule, into one module. It binds LoopHubImpl as the LoopHub that
 * GarminPlugin reads through. The nested Provide module supplies the WorkManager that the sync
 * workers are enqueued on, taken from the injected Context.
 */
package app.welmevo.plugins.sync.di;

import android.content.Context;

import androidx.work.WorkManager;

import app.welmevo.plugins.sync.garmin.LoopHub;
import app.welmevo.plugins.sync.garmin.LoopHubImpl;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/** The sync plugins' screens, services and workers, and the WorkManager they enqueue on. */
@Module(includes = {
        SyncModule_ContributesNSClientFragment.class,
        SyncModule_ContributesNSClientV3Service.class,
        SyncModule_ContributesNSClientService.class,
        SyncModule_ContributesNSClientWorker.class,
        SyncModule_ContributesNSClientAddAckWorker.class,
        SyncModule_ContributesNSClientUpdateRemoveAckWorker.class,
        SyncModule_ContributesNSClientMbgWorker.class,
        SyncModule_ContributesDataSyncWorker.class,
        SyncModule_ContributesLoadBgWorker.class,
        SyncModule_ContributesLoadDeviceStatusWorker.class,
        SyncModule_ContributesLoadFoodsWorker.class,
        SyncModule_ContributesLoadLastModificationWorker.class,
        SyncModule_ContributesLoadProfileStoreWorker.class,
        SyncModule_ContributesLoadStatusWorker.class,
        SyncModule_ContributesTreatmentWorker.class,
        SyncModule_ContributesXdripFragment.class,
        SyncModule_ContributesXdripDataSyncWorker.class,
        SyncModule_ContributesTidepoolFragment.class,
        SyncModule_ContributesWearFragment.class,
        SyncModule_ContributesWatchUpdaterService.class,
        SyncModule_ContributesCustomWatchfaceInfosActivity.class,
        OpenHumansModule.class,
        SyncModule.Provide.class
})
public abstract class SyncModule {
    // @Binds has no body; Dagger builds LoopHubImpl through its @Inject constructor, and the
    // class's @Singleton gives every LoopHub user the same instance.
    @Binds
    abstract LoopHub bindLoopHub(LoopHubImpl loopHub);

    @Module
    public static class Provide {
        /**
         * Not scoped, so each injection calls WorkManager.getInstance, which returns the
         * process-wide instance.
         */
        @Provides
        WorkManager providesWorkManager(Context context) {
            return WorkManager.getInstance(context);
        }
    }
}
