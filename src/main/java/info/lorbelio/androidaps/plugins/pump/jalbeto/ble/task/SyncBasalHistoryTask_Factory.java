/*
 * Builds SyncBasalHistoryTask objects for Dagger. get() calls the no-argument constructor and sets
 * the three TaskBase fields. It then sets pm a second time through
 * SyncBasalHistoryTask_MembersInjector, using pmProvider2. The two preference manager providers
 * are kept apart and each is asked once per call, so the TaskBase path and the subclass path can
 * receive different objects.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class SyncBasalHistoryTask_Factory implements Factory<SyncBasalHistoryTask> {
    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<IPreferenceManager> pmProvider;

    private final Provider<TaskQueue> taskQueueProvider;

    /**
     * Feeds pm as seen from SyncBasalHistoryTask. It is kept separate from pmProvider, which feeds
     * the pm written through TaskBase.
     */
    private final Provider<IPreferenceManager> pmProvider2;

    public SyncBasalHistoryTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
            Provider<IPreferenceManager> pmProvider2) {
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.pmProvider = pmProvider;
        this.taskQueueProvider = taskQueueProvider;
        this.pmProvider2 = pmProvider2;
    }

    @Override
    public SyncBasalHistoryTask get() {
        SyncBasalHistoryTask instance = newInstance();
        TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
        TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
        TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
        // Runs after TaskBase's pm is set. If the name resolves to the same field in both classes,
        // this later value from pmProvider2 is the one that stays.
        SyncBasalHistoryTask_MembersInjector.injectPm(instance, pmProvider2.get());
        return instance;
    }

    public static SyncBasalHistoryTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
            Provider<IPreferenceManager> pmProvider2) {
        return new SyncBasalHistoryTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider, pmProvider2);
    }

    public static SyncBasalHistoryTask newInstance() {
        return new SyncBasalHistoryTask();
    }
}
