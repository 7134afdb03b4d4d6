/*
 * Builds StopNowBolusTask objects for Dagger. get() calls the no-argument constructor, then sets
 * the logger, preference manager and task queue fields through TaskBase_MembersInjector, and then
 * the schedulers field through StopNowBolusTask_MembersInjector. Each get() call creates a new
 * task and asks each of the four providers once.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StopNowBolusTask_Factory implements Factory<StopNowBolusTask> {
    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<IPreferenceManager> pmProvider;

    private final Provider<TaskQueue> taskQueueProvider;

    private final Provider<AapsSchedulers> aapsSchedulersProvider;

    public StopNowBolusTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
            Provider<AapsSchedulers> aapsSchedulersProvider) {
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.pmProvider = pmProvider;
        this.taskQueueProvider = taskQueueProvider;
        this.aapsSchedulersProvider = aapsSchedulersProvider;
    }

    @Override
    public StopNowBolusTask get() {
        // The fields are written only after construction, so the constructor cannot use any of
        // them. The TaskBase fields are set before the subclass's schedulers field.
        StopNowBolusTask instance = newInstance();
        TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
        TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
        TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
        StopNowBolusTask_MembersInjector.injectAapsSchedulers(instance, aapsSchedulersProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is resolved until get() runs.
     */
    public static StopNowBolusTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
            Provider<AapsSchedulers> aapsSchedulersProvider) {
        return new StopNowBolusTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider, aapsSchedulersProvider);
    }

    /**
     * Does no injection, so a task made here has none of the four fields set by this method.
     */
    public static StopNowBolusTask newInstance() {
        return new StopNowBolusTask();
    }
}
