/*
 * Builds a StopComboBolusTask and fills only the three TaskBase fields (logger, preference manager
 * and task queue) through TaskBase_MembersInjector. This task class adds no injected fields of its
 * own, so get() finishes after those three writes.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StopComboBolusTask_Factory implements Factory<StopComboBolusTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  public StopComboBolusTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  @Override
  public StopComboBolusTask get() {
    // The object is constructed before injection, so its constructor sees all three fields as
    // null.
    StopComboBolusTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    // Each get() calls all three providers again and injects a newly constructed task.
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    return instance;
  }

  public static StopComboBolusTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    return new StopComboBolusTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider);
  }

  /**
   * Returns an uninjected task. Using it without running injection leaves the logger, pm and task
   * queue null.
   */
  public static StopComboBolusTask newInstance() {
    return new StopComboBolusTask();
  }
}
