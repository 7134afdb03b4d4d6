/*
 * Builds a fully injected StopBasalTask. get() calls the no-argument constructor through
 * newInstance, then writes nine values: three into the TaskBase fields through
 * TaskBase_MembersInjector and six into the task's own fields through
 * StopBasalTask_MembersInjector's static setters. The logger and the preference manager each come
 * from two providers, one for the base write and one for the task's write, so pm and aapsLogger
 * are each written twice. An UpdateConnectionTask is itself one of the injected values, taken from
 * its own provider.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StopBasalTask_Factory implements Factory<StopBasalTask> {
  /**
   * The base* providers feed only the TaskBase writes. pmProvider and aapsLoggerProvider below
   * feed the task's own setters.
   */
  private final Provider<AAPSLogger> baseAapsLoggerProvider;

  private final Provider<IPreferenceManager> basePmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<UpdateConnectionTask> updateConnectionTaskProvider;

  /**
   * Only stores the providers. No value is fetched until get() is called.
   */
  public StopBasalTask_Factory(Provider<AAPSLogger> baseAapsLoggerProvider,
      Provider<IPreferenceManager> basePmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IPreferenceManager> pmProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<UserEntryLogger> uelProvider,
      Provider<UpdateConnectionTask> updateConnectionTaskProvider) {
    this.baseAapsLoggerProvider = baseAapsLoggerProvider;
    this.basePmProvider = basePmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.pmProvider = pmProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.uelProvider = uelProvider;
    this.updateConnectionTaskProvider = updateConnectionTaskProvider;
  }

  @Override
  public StopBasalTask get() {
    // Construction happens before any injection, so the StopBasalTask constructor cannot use any
    // injected field; each one is still null at that point.
    StopBasalTask instance = newInstance();
    // Base fields are set before the task's fields, the same order
    // StopBasalTask_MembersInjector.injectMembers uses.
    TaskBase_MembersInjector.injectAapsLogger(instance, baseAapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, basePmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    StopBasalTask_MembersInjector.injectPm(instance, pmProvider.get());
    StopBasalTask_MembersInjector.injectCommandQueue(instance, commandQueueProvider.get());
    StopBasalTask_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    StopBasalTask_MembersInjector.injectPumpSync(instance, pumpSyncProvider.get());
    StopBasalTask_MembersInjector.injectUel(instance, uelProvider.get());
    // Each get() fetches fresh values from every provider. Two StopBasalTask instances share one
    // UpdateConnectionTask only if that provider returns the same object both times.
    StopBasalTask_MembersInjector.injectUpdateConnectionTask(instance, updateConnectionTaskProvider.get());
    return instance;
  }

  public static StopBasalTask_Factory create(Provider<AAPSLogger> baseAapsLoggerProvider,
      Provider<IPreferenceManager> basePmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IPreferenceManager> pmProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<UserEntryLogger> uelProvider,
      Provider<UpdateConnectionTask> updateConnectionTaskProvider) {
    return new StopBasalTask_Factory(baseAapsLoggerProvider, basePmProvider, taskQueueProvider, pmProvider, commandQueueProvider, aapsLoggerProvider, pumpSyncProvider, uelProvider, updateConnectionTaskProvider);
  }

  /**
   * Returns a bare task with nothing injected. A caller that uses it directly must run the
   * injection itself.
   */
  public static StopBasalTask newInstance() {
    return new StopBasalTask();
  }
}
