/*
 * Fills the fields of a NeedleSensingTask that has already been constructed. It sets the same four
 * values, in the same order, as NeedleSensingTask_Factory.get(). The logger, preference manager
 * and task queue go through TaskBase_MembersInjector, and only the alarm registry is set here.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class NeedleSensingTask_MembersInjector implements MembersInjector<NeedleSensingTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<IAlarmRegistry> alarmRegistryProvider;

  public NeedleSensingTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.alarmRegistryProvider = alarmRegistryProvider;
  }

  public static MembersInjector<NeedleSensingTask> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider, Provider<IAlarmRegistry> alarmRegistryProvider) {
    return new NeedleSensingTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider, alarmRegistryProvider);
  }

  /**
   * Calls get() on each provider every time it runs, so injecting the same task twice may replace
   * its fields with different objects if a provider is unscoped.
   */
  @Override
  public void injectMembers(NeedleSensingTask instance) {
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    injectAlarmRegistry(instance, alarmRegistryProvider.get());
  }

  /**
   * NeedleSensingTask_Factory calls this setter too, so changing its name or signature breaks the
   * factory as well.
   */
  public static void injectAlarmRegistry(NeedleSensingTask instance,
      IAlarmRegistry alarmRegistry) {
    instance.alarmRegistry = alarmRegistry;
  }
}
