/*
 * Fills the injected fields of a StopNowBolusTask that already exists, with the same four values
 * in the same order as StopNowBolusTask_Factory.get(). injectMembers resolves every provider on
 * each call, so a second call replaces all four fields with whatever the providers return then.
 * The factory also calls the static injectAapsSchedulers, so both creation paths write the
 * schedulers field the same way.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StopNowBolusTask_MembersInjector implements MembersInjector<StopNowBolusTask> {
    private final Provider<AAPSLogger> aapsLoggerProvider;

    private final Provider<IPreferenceManager> pmProvider;

    private final Provider<TaskQueue> taskQueueProvider;

    private final Provider<AapsSchedulers> aapsSchedulersProvider;

    public StopNowBolusTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
            Provider<AapsSchedulers> aapsSchedulersProvider) {
        this.aapsLoggerProvider = aapsLoggerProvider;
        this.pmProvider = pmProvider;
        this.taskQueueProvider = taskQueueProvider;
        this.aapsSchedulersProvider = aapsSchedulersProvider;
    }

    public static MembersInjector<StopNowBolusTask> create(Provider<AAPSLogger> aapsLoggerProvider,
            Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
            Provider<AapsSchedulers> aapsSchedulersProvider) {
        return new StopNowBolusTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider, aapsSchedulersProvider);
    }

    @Override
    public void injectMembers(StopNowBolusTask instance) {
        // The three TaskBase fields belong to the superclass and are set through TaskBase's own
        // helpers; only the schedulers field is handled in this class.
        TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
        TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
        TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
        injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    }

    /**
     * Writes the field directly with no null check, so a null argument leaves the task with a null
     * schedulers field. The field must stay visible to this package for the assignment to compile.
     */
    public static void injectAapsSchedulers(StopNowBolusTask instance,
            AapsSchedulers aapsSchedulers) {
        instance.aapsSchedulers = aapsSchedulers;
    }
}
