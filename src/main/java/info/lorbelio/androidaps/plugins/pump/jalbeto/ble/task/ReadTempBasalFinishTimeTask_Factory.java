/*
 * Dagger factory for ReadTempBasalFinishTimeTask: get() builds the task with its no-argument
 * constructor, whose super call fixes the task function, and then writes the logger, preference
 * manager and task queue through TaskBase_MembersInjector.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class ReadTempBasalFinishTimeTask_Factory implements Factory<ReadTempBasalFinishTimeTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  public ReadTempBasalFinishTimeTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  @Override
  public ReadTempBasalFinishTimeTask get() {
    // get() itself returns a new object on every call; any single-instance behaviour comes from
    // outside this method.
    ReadTempBasalFinishTimeTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    return instance;
  }

  public static ReadTempBasalFinishTimeTask_Factory create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider) {
    return new ReadTempBasalFinishTimeTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider);
  }

  /**
   * The returned instance has no aapsLogger set yet, and read()'s error handler logs through
   * aapsLogger, so it needs injection before it is used.
   */
  public static ReadTempBasalFinishTimeTask newInstance() {
    return new ReadTempBasalFinishTimeTask();
  }
}
