/*
 * Supplies StartCalcBolusTask objects to Dagger: each get() makes a new task with the no-argument
 * constructor via newInstance, then sets its logger, preference manager and task queue, all
 * handled by the static setters of TaskBase_MembersInjector. The three providers are fixed at
 * construction, and create only forwards them to the constructor.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StartCalcBolusTask_Factory implements Factory<StartCalcBolusTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  public StartCalcBolusTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  @Override
  public StartCalcBolusTask get() {
    // Fields are set only after construction, so nothing in the StartCalcBolusTask constructor can
    // rely on them; a null provider passed to create is not caught there and surfaces here as a
    // NullPointerException on its get().
    StartCalcBolusTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    return instance;
  }

  public static StartCalcBolusTask_Factory create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider) {
    return new StartCalcBolusTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider);
  }

  public static StartCalcBolusTask newInstance() {
    return new StartCalcBolusTask();
  }
}
