/*
 * Creates PauseBasalTask objects for Dagger from nine providers, resolving them only when get() is
 * called. get() builds a bare task and then fills it in two stages. First come the three TaskBase
 * fields through TaskBase_MembersInjector. Then come six fields through
 * PauseBasalTask_MembersInjector, with an alarm registry, command queue, pump sync and user-entry
 * logger, plus a second preference manager and a second logger from their own providers.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class PauseBasalTask_Factory implements Factory<PauseBasalTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<IAlarmRegistry> alarmRegistryProvider;

  /**
   * This is a second IPreferenceManager source, kept apart from pmProvider: pmProvider goes to
   * TaskBase_MembersInjector.injectPm, and this one goes to
   * PauseBasalTask_MembersInjector.injectPm.
   */
  private final Provider<IPreferenceManager> basalPmProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  /**
   * This logger source goes to PauseBasalTask_MembersInjector.injectAapsLogger, while
   * aapsLoggerProvider goes to the TaskBase setter.
   */
  private final Provider<AAPSLogger> basalAapsLoggerProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<UserEntryLogger> uelProvider;

  /**
   * The arguments are positional, and two pairs share a type (the IPreferenceManager pair and the
   * AAPSLogger pair). Swapping either pair here or in create still compiles but wires the wrong
   * object into each field.
   */
  public PauseBasalTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider, Provider<IPreferenceManager> basalPmProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AAPSLogger> basalAapsLoggerProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UserEntryLogger> uelProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.alarmRegistryProvider = alarmRegistryProvider;
    this.basalPmProvider = basalPmProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.basalAapsLoggerProvider = basalAapsLoggerProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.uelProvider = uelProvider;
  }

  @Override
  public PauseBasalTask get() {
    PauseBasalTask instance = newInstance();
    // The base stage must run first: if the subclass setters for pm or aapsLogger write the same
    // field as the TaskBase ones, the later basal values are the ones that stay.
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    PauseBasalTask_MembersInjector.injectAlarmRegistry(instance, alarmRegistryProvider.get());
    PauseBasalTask_MembersInjector.injectPm(instance, basalPmProvider.get());
    PauseBasalTask_MembersInjector.injectCommandQueue(instance, commandQueueProvider.get());
    PauseBasalTask_MembersInjector.injectAapsLogger(instance, basalAapsLoggerProvider.get());
    PauseBasalTask_MembersInjector.injectPumpSync(instance, pumpSyncProvider.get());
    PauseBasalTask_MembersInjector.injectUel(instance, uelProvider.get());
    return instance;
  }

  public static PauseBasalTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider, Provider<IPreferenceManager> basalPmProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AAPSLogger> basalAapsLoggerProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UserEntryLogger> uelProvider) {
    return new PauseBasalTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider, alarmRegistryProvider, basalPmProvider, commandQueueProvider, basalAapsLoggerProvider, pumpSyncProvider, uelProvider);
  }

  /**
   * Runs only the no-argument constructor, so the result has none of the nine injected values
   * until get() fills them in, or its caller does.
   */
  public static PauseBasalTask newInstance() {
    return new PauseBasalTask();
  }
}
