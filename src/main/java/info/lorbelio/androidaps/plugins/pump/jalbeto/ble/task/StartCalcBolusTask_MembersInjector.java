/*
 * Injects the shared task dependencies into a StartCalcBolusTask that already exists:
 * injectMembers reads the logger, preference manager and task queue providers and passes each
 * value to the TaskBase_MembersInjector setter for that field. No StartCalcBolusTask-specific
 * setter is called, so only those three inherited fields change.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StartCalcBolusTask_MembersInjector implements MembersInjector<StartCalcBolusTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  public StartCalcBolusTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  public static MembersInjector<StartCalcBolusTask> create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider) {
    return new StartCalcBolusTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider);
  }

  @Override
  public void injectMembers(StartCalcBolusTask instance) {
    // The providers are queried on every injectMembers call rather than once when this injector is
    // built.
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
  }
}
