/*
 * Builds a TaskBase object for Dagger, with the work to run supplied as a TaskFunc. The subclass
 * factories use no-argument constructors, but this get() passes funcProvider's value to the
 * constructor. It then sets the logger, preference manager and task queue fields. Each get() call
 * asks each of the four providers once.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class TaskBase_Factory implements Factory<TaskBase> {
    private final Provider<TaskFunc> funcProvider;

    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<IPreferenceManager> pmProvider;

    private final Provider<TaskQueue> taskQueueProvider;

    public TaskBase_Factory(Provider<TaskFunc> funcProvider, Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
        this.funcProvider = funcProvider;
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.pmProvider = pmProvider;
        this.taskQueueProvider = taskQueueProvider;
    }

    @Override
    public TaskBase get() {
        // The TaskFunc is resolved first because the constructor needs it; the other three values
        // can only be set on the finished object.
        TaskBase instance = newInstance(funcProvider.get());
        TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
        TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
        TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
        return instance;
    }

    public static TaskBase_Factory create(Provider<TaskFunc> funcProvider,
            Provider<AAPSLogger> aapsLoggerProvider, Provider<IPreferenceManager> pmProvider,
            Provider<TaskQueue> taskQueueProvider) {
        return new TaskBase_Factory(funcProvider, aapsLoggerProvider, pmProvider, taskQueueProvider);
    }

    /**
     * Passes func straight to the constructor with no injection. The caller must then set the
     * logger, preference manager and task queue fields itself, for example through
     * TaskBase_MembersInjector.
     */
    public static TaskBase newInstance(TaskFunc func) {
        return new TaskBase(func);
    }
}
