/*
 * Sets the logger, preference manager and task queue on an existing ReadTempBasalFinishTimeTask,
 * using the same three setters in the same order as ReadTempBasalFinishTimeTask_Factory.get().
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class ReadTempBasalFinishTimeTask_MembersInjector implements MembersInjector<ReadTempBasalFinishTimeTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  public ReadTempBasalFinishTimeTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
  }

  /**
   * Holds the providers only; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ReadTempBasalFinishTimeTask> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider) {
    return new ReadTempBasalFinishTimeTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider);
  }

  @Override
  public void injectMembers(ReadTempBasalFinishTimeTask instance) {
    // aapsLogger must be set before read() runs, because its error handler writes through it; this
    // line provides it when the task is not built by the factory.
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
  }
}
