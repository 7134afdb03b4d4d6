/*
 * Fills the injectable fields of an already constructed PauseBasalTask from nine Dagger providers.
 * injectMembers first sets the three fields reached through TaskBase (logger, preference manager,
 * task queue) via TaskBase_MembersInjector. It then sets the task's own alarm registry, preference
 * manager, command queue, logger, pump sync and user-entry logger through the static setters
 * below. Those setters can also be called on their own, for example by a factory that builds the
 * task and fills the same fields in the same order.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class PauseBasalTask_MembersInjector implements MembersInjector<PauseBasalTask> {
  /**
   * Feeds the logger set through TaskBase_MembersInjector; taskLoggerProvider feeds the one
   * written by this class's own injectAapsLogger.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<IAlarmRegistry> alarmRegistryProvider;

  /**
   * Kept apart from pmProvider: pmProvider goes to TaskBase_MembersInjector.injectPm, while this
   * one goes to the PauseBasalTask setter injectPm below.
   */
  private final Provider<IPreferenceManager> taskPmProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<AAPSLogger> taskLoggerProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<UserEntryLogger> uelProvider;

  public PauseBasalTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider, Provider<IPreferenceManager> taskPmProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AAPSLogger> taskLoggerProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UserEntryLogger> uelProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.alarmRegistryProvider = alarmRegistryProvider;
    this.taskPmProvider = taskPmProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.taskLoggerProvider = taskLoggerProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.uelProvider = uelProvider;
  }

  /**
   * Static entry point Dagger uses; it only stores the providers and calls none of them.
   */
  public static MembersInjector<PauseBasalTask> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider, Provider<IPreferenceManager> taskPmProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AAPSLogger> taskLoggerProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UserEntryLogger> uelProvider) {
    return new PauseBasalTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider, alarmRegistryProvider, taskPmProvider, commandQueueProvider, taskLoggerProvider, pumpSyncProvider, uelProvider);
  }

  @Override
  public void injectMembers(PauseBasalTask instance) {
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    injectAlarmRegistry(instance, alarmRegistryProvider.get());
    injectPm(instance, taskPmProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectAapsLogger(instance, taskLoggerProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    injectUel(instance, uelProvider.get());
  }

  public static void injectAlarmRegistry(PauseBasalTask instance, IAlarmRegistry alarmRegistry) {
    instance.alarmRegistry = alarmRegistry;
  }

  /**
   * Writes instance.pm as seen from PauseBasalTask, and receives its value from taskPmProvider
   * rather than pmProvider.
   */
  public static void injectPm(PauseBasalTask instance, IPreferenceManager pm) {
    instance.pm = pm;
  }

  public static void injectCommandQueue(PauseBasalTask instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectAapsLogger(PauseBasalTask instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectPumpSync(PauseBasalTask instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  public static void injectUel(PauseBasalTask instance, UserEntryLogger uel) {
    instance.uel = uel;
  }
}
