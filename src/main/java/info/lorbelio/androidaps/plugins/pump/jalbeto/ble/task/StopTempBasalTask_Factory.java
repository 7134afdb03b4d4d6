/*
 * Builds StopTempBasalTask objects for Dagger from three providers. get() constructs the task with
 * no arguments and then sets the logger, preference manager and task queue fields through
 * TaskBase_MembersInjector. Only fields reached through TaskBase are injected; none belong to
 * StopTempBasalTask itself. Each get() call creates a new task and asks each provider once.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StopTempBasalTask_Factory implements Factory<StopTempBasalTask> {
    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<IPreferenceManager> pmProvider;

    private final Provider<TaskQueue> taskQueueProvider;

    public StopTempBasalTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.pmProvider = pmProvider;
        this.taskQueueProvider = taskQueueProvider;
    }

    @Override
    public StopTempBasalTask get() {
        // Injection follows construction, so these three values are not available inside the
        // StopTempBasalTask constructor.
        StopTempBasalTask instance = newInstance();
        TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
        TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
        TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
        return instance;
    }

    /**
     * Stores the providers only; resolution waits until get().
     */
    public static StopTempBasalTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
        return new StopTempBasalTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider);
    }

    public static StopTempBasalTask newInstance() {
        return new StopTempBasalTask();
    }
}
