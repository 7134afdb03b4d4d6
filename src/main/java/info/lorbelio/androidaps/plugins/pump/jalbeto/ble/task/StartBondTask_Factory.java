/*
 * Builds StartBondTask objects for Dagger: get() creates a bare task through newInstance and then
 * fills the three fields it inherits from TaskBase (logger, preference manager, task queue) from
 * the stored providers. The providers are fixed when the factory is built and read again on every
 * get(), so each call yields a fresh task wired with whatever the providers return at that moment.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StartBondTask_Factory implements Factory<StartBondTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  public StartBondTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  @Override
  public StartBondTask get() {
    // The task is built with its no-argument constructor before any injection, so its injected
    // fields are still unset while that constructor runs.
    StartBondTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    return instance;
  }

  public static StartBondTask_Factory create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider) {
    return new StartBondTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider);
  }

  public static StartBondTask newInstance() {
    return new StartBondTask();
  }
}
