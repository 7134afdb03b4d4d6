/*
 * Fills the TaskBase fields of a StartBondTask that was constructed elsewhere: injectMembers hands
 * the logger, preference manager and task queue from its providers to TaskBase_MembersInjector,
 * one setter per field. It does no construction itself, and create is only a static shortcut for
 * the constructor.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StartBondTask_MembersInjector implements MembersInjector<StartBondTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  public StartBondTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  public static MembersInjector<StartBondTask> create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider) {
    return new StartBondTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider);
  }

  @Override
  public void injectMembers(StartBondTask instance) {
    // Each call pulls from the providers anew, so injecting the same task twice overwrites its
    // fields with whatever the providers return at that point.
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
  }
}
