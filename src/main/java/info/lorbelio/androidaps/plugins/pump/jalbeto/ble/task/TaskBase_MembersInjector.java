/*
 * Sets the logger, preference manager and task queue fields that TaskBase declares. The static
 * inject methods take a TaskBase, so every task factory and injector in this package calls them
 * for its own subclass instead of repeating the assignments. injectMembers asks each provider once
 * per call and applies the values in a fixed order: logger, preference manager, then task queue.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class TaskBase_MembersInjector implements MembersInjector<TaskBase> {
    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<IPreferenceManager> pmProvider;

    private final Provider<TaskQueue> taskQueueProvider;

    public TaskBase_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.pmProvider = pmProvider;
        this.taskQueueProvider = taskQueueProvider;
    }

    public static MembersInjector<TaskBase> create(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
        return new TaskBase_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider);
    }

    @Override
    public void injectMembers(TaskBase instance) {
        // If a provider throws, the fields set before it keep their new values and the later ones
        // are not touched.
        injectAapsLogger(instance, aapsLoggerProvider.get());
        injectPm(instance, pmProvider.get());
        injectTaskQueue(instance, taskQueueProvider.get());
    }

    /**
     * Each setter assigns directly, with no null check and no locking. The fields must stay
     * non-private for these assignments to compile from this class.
     */
    public static void injectAapsLogger(TaskBase instance, AAPSLogger aapsLogger) {
        instance.aapsLogger = aapsLogger;
    }

    public static void injectPm(TaskBase instance, IPreferenceManager pm) {
        instance.pm = pm;
    }

    public static void injectTaskQueue(TaskBase instance, TaskQueue taskQueue) {
        instance.taskQueue = taskQueue;
    }
}
