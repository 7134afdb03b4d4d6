/*
 * Builds a StopExtBolusTask and sets only the three TaskBase fields (logger, preference manager
 * and task queue) through TaskBase_MembersInjector. This task class declares no injected fields of
 * its own, so get() has nothing further to write.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StopExtBolusTask_Factory implements Factory<StopExtBolusTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  public StopExtBolusTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  @Override
  public StopExtBolusTask get() {
    // The instance is constructed first, so its constructor cannot use any of the three fields
    // injected afterwards.
    StopExtBolusTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    // Each get() asks all three providers again and returns a separately constructed task.
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    return instance;
  }

  public static StopExtBolusTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    return new StopExtBolusTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider);
  }

  /**
   * Returns a task with no fields injected; the logger, pm and task queue stay null until
   * injection runs.
   */
  public static StopExtBolusTask newInstance() {
    return new StopExtBolusTask();
  }
}
