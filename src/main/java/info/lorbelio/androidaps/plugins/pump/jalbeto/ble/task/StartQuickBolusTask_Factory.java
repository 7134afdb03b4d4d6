/*
 * Produces StartQuickBolusTask objects for Dagger: get() calls newInstance for a task built with
 * no arguments, then passes it to TaskBase_MembersInjector to receive the logger, preference
 * manager and task queue from the three stored providers. Nothing beyond those inherited fields is
 * set, and every get() returns a distinct new task.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StartQuickBolusTask_Factory implements Factory<StartQuickBolusTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  public StartQuickBolusTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  @Override
  public StartQuickBolusTask get() {
    // Construction comes first and injection second, so the three fields are still unset inside
    // the constructor.
    StartQuickBolusTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    return instance;
  }

  public static StartQuickBolusTask_Factory create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider) {
    return new StartQuickBolusTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider);
  }

  public static StartQuickBolusTask newInstance() {
    return new StartQuickBolusTask();
  }
}
