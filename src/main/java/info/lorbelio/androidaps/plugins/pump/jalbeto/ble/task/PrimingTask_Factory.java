/*
 * Builds PrimingTask instances for Dagger: get() constructs a task with the no-argument
 * constructor and then fills the logger, preference manager and task queue it holds through
 * TaskBase, in that order, from the three stored providers.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class PrimingTask_Factory implements Factory<PrimingTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  public PrimingTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  @Override
  public PrimingTask get() {
    // Construction comes first because the TaskBase setters assign fields on an existing object;
    // each provider is queried once per get().
    PrimingTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    return instance;
  }

  public static PrimingTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    return new PrimingTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider);
  }

  /**
   * Returns a bare task with none of the injections above applied.
   */
  public static PrimingTask newInstance() {
    return new PrimingTask();
  }
}
