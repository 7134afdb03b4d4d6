/*
 * Builds NeedleSensingTask objects for Dagger. It holds four providers and resolves none of them
 * until get() is called. get() creates a bare task with the no-argument constructor and then fills
 * its fields, using the static setters of TaskBase_MembersInjector and
 * NeedleSensingTask_MembersInjector instead of an injector instance.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class NeedleSensingTask_Factory implements Factory<NeedleSensingTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<IAlarmRegistry> alarmRegistryProvider;

  public NeedleSensingTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.alarmRegistryProvider = alarmRegistryProvider;
  }

  /**
   * Every call returns a new task, because newInstance always runs the constructor. The three
   * TaskBase fields are set before alarmRegistry.
   */
  @Override
  public NeedleSensingTask get() {
    NeedleSensingTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    // alarmRegistry is set last, after the base fields, the same order
    // NeedleSensingTask_MembersInjector.injectMembers uses.
    NeedleSensingTask_MembersInjector.injectAlarmRegistry(instance, alarmRegistryProvider.get());
    return instance;
  }

  public static NeedleSensingTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider) {
    return new NeedleSensingTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider, alarmRegistryProvider);
  }

  /**
   * Returns a task with none of the injected fields set, so any caller that uses it directly must
   * inject the fields itself before the task is used.
   */
  public static NeedleSensingTask newInstance() {
    return new NeedleSensingTask();
  }
}
