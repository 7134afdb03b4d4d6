/*
 * Dagger factory for ReadBolusFinishTimeTask: get() creates the task through newInstance and then
 * sets its logger, preference manager and task queue via the TaskBase setters, in that fixed
 * order. The providers are held from construction and are only queried inside get().
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class ReadBolusFinishTimeTask_Factory implements Factory<ReadBolusFinishTimeTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  public ReadBolusFinishTimeTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  @Override
  public ReadBolusFinishTimeTask get() {
    // The object must exist before injection, since the setters assign fields on the instance
    // rather than passing values to a constructor.
    ReadBolusFinishTimeTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    return instance;
  }

  public static ReadBolusFinishTimeTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    return new ReadBolusFinishTimeTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider);
  }

  /**
   * Plain construction without any field injection; a caller using it has to set the TaskBase
   * fields itself.
   */
  public static ReadBolusFinishTimeTask newInstance() {
    return new ReadBolusFinishTimeTask();
  }
}
