/*
 * Injects dependencies into a StopBasalTask that was created elsewhere. injectMembers takes one
 * value from each of nine providers and writes them in a fixed order: the three TaskBase fields
 * through TaskBase_MembersInjector, then the task's six fields through the static setters below.
 * StopBasalTask_Factory also calls these static setters, so any change to a setter here affects
 * both the factory path and the injector path.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StopBasalTask_MembersInjector implements MembersInjector<StopBasalTask> {
  /**
   * There are two logger providers and two preference providers because the base fields and the
   * task's fields are filled separately. Each pair may or may not return the same object.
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
   * Only holds the providers; the constructor resolves nothing.
   */
  public StopBasalTask_MembersInjector(Provider<AAPSLogger> baseAapsLoggerProvider,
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

  /**
   * Static alternative to the constructor. It adds no checks, so a null provider fails only when
   * injectMembers calls it.
   */
  public static MembersInjector<StopBasalTask> create(Provider<AAPSLogger> baseAapsLoggerProvider,
      Provider<IPreferenceManager> basePmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IPreferenceManager> pmProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<UserEntryLogger> uelProvider,
      Provider<UpdateConnectionTask> updateConnectionTaskProvider) {
    return new StopBasalTask_MembersInjector(baseAapsLoggerProvider, basePmProvider, taskQueueProvider, pmProvider, commandQueueProvider, aapsLoggerProvider, pumpSyncProvider, uelProvider, updateConnectionTaskProvider);
  }

  @Override
  public void injectMembers(StopBasalTask instance) {
    TaskBase_MembersInjector.injectAapsLogger(instance, baseAapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, basePmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    // The task's own pm and aapsLogger writes come after the base writes, so they run last.
    injectPm(instance, pmProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    injectUel(instance, uelProvider.get());
    injectUpdateConnectionTask(instance, updateConnectionTaskProvider.get());
  }

  /**
   * A plain field write with no null check; a null from the provider is stored as it is.
   */
  public static void injectPm(StopBasalTask instance, IPreferenceManager pm) {
    instance.pm = pm;
  }

  public static void injectCommandQueue(StopBasalTask instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectAapsLogger(StopBasalTask instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectPumpSync(StopBasalTask instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  public static void injectUel(StopBasalTask instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  /**
   * The injected value is another task object. Which instance arrives depends on how its provider
   * is bound, not on this setter.
   */
  public static void injectUpdateConnectionTask(StopBasalTask instance,
      UpdateConnectionTask updateConnectionTask) {
    instance.updateConnectionTask = updateConnectionTask;
  }
}
