/*
 * Sets the three TaskBase fields (logger, preference manager, task queue) on a StopTempBasalTask
 * built elsewhere, matching what StopTempBasalTask_Factory.get() does after construction. There is
 * no StopTempBasalTask-specific setter, so every write goes through TaskBase_MembersInjector.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StopTempBasalTask_MembersInjector implements MembersInjector<StopTempBasalTask> {
    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<IPreferenceManager> pmProvider;

    private final Provider<TaskQueue> taskQueueProvider;

    public StopTempBasalTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.pmProvider = pmProvider;
        this.taskQueueProvider = taskQueueProvider;
    }

    public static MembersInjector<StopTempBasalTask> create(
            Provider<AAPSLogger> aapsLoggerProvider, Provider<IPreferenceManager> pmProvider,
            Provider<TaskQueue> taskQueueProvider) {
        return new StopTempBasalTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider);
    }

    @Override
    public void injectMembers(StopTempBasalTask instance) {
        // Each provider is asked again on every call, so repeating injectMembers overwrites the
        // earlier values. A null provider fails here with a NullPointerException before any later
        // field is set.
        TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
        TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
        TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    }
}
