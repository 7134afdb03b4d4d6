/*
 * Sets the injected fields of an existing SyncBasalHistoryTask in the same order as
 * SyncBasalHistoryTask_Factory.get(): the three TaskBase fields first, then pm through this
 * class's injectPm. Two preference manager providers are held, one for each pm assignment. The
 * factory shares the static injectPm, so both creation paths write the same field.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class SyncBasalHistoryTask_MembersInjector implements MembersInjector<SyncBasalHistoryTask> {
    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<IPreferenceManager> pmProvider;

    private final Provider<TaskQueue> taskQueueProvider;

    private final Provider<IPreferenceManager> pmProvider2;

    public SyncBasalHistoryTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
            Provider<IPreferenceManager> pmProvider2) {
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.pmProvider = pmProvider;
        this.taskQueueProvider = taskQueueProvider;
        this.pmProvider2 = pmProvider2;
    }

    public static MembersInjector<SyncBasalHistoryTask> create(
            Provider<AAPSLogger> aapsLoggerProvider, Provider<IPreferenceManager> pmProvider,
            Provider<TaskQueue> taskQueueProvider, Provider<IPreferenceManager> pmProvider2) {
        return new SyncBasalHistoryTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider, pmProvider2);
    }

    @Override
    public void injectMembers(SyncBasalHistoryTask instance) {
        TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
        TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
        TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
        // Order matters: this write comes after TaskBase's pm, so if both refer to one field,
        // pmProvider2's value wins.
        injectPm(instance, pmProvider2.get());
    }

    /**
     * The parameter type is SyncBasalHistoryTask, so instance.pm resolves to the pm field visible
     * from that class. That is not necessarily the field TaskBase_MembersInjector.injectPm writes.
     */
    public static void injectPm(SyncBasalHistoryTask instance, IPreferenceManager pm) {
        instance.pm = pm;
    }
}
