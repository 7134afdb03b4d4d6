/*
 * Injects the logger, preference manager and task queue into an existing ReadBolusFinishTimeTask
 * by delegating to the TaskBase setters. It does the same field work as
 * ReadBolusFinishTimeTask_Factory.get() but without constructing the task.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class ReadBolusFinishTimeTask_MembersInjector implements MembersInjector<ReadBolusFinishTimeTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  public ReadBolusFinishTimeTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  /**
   * Only keeps the providers; none of them is called until injectMembers.
   */
  public static MembersInjector<ReadBolusFinishTimeTask> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider) {
    return new ReadBolusFinishTimeTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider);
  }

  @Override
  public void injectMembers(ReadBolusFinishTimeTask instance) {
    // The order of the three setters matches the factory, so a task filled either way ends in the
    // same state given the same provider results.
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
  }
}
