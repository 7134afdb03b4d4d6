/*
 * Builds ready-to-use FetchAlarmTask objects: get() creates a bare task with the no-argument
 * constructor and fills it from the providers held here. It first sets the logger, preference
 * manager and task queue through TaskBase_MembersInjector, then the task's own RxBus and alarm
 * registry through FetchAlarmTask_MembersInjector. This class only stores providers; the field
 * writes happen in those injector helpers.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class FetchAlarmTask_Factory implements Factory<FetchAlarmTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<IAlarmRegistry> alarmRegistryProvider;

  public FetchAlarmTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<RxBus> rxBusProvider, Provider<IAlarmRegistry> alarmRegistryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.rxBusProvider = rxBusProvider;
    this.alarmRegistryProvider = alarmRegistryProvider;
  }

  @Override
  public FetchAlarmTask get() {
    // Each call builds a new object and the factory keeps none, so any sharing of tasks must come
    // from the caller or the binding that uses this factory.
    FetchAlarmTask instance = newInstance();
    // Base-class fields are written before the subclass fields, and every field is set before the
    // instance is returned.
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    FetchAlarmTask_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    FetchAlarmTask_MembersInjector.injectAlarmRegistry(instance, alarmRegistryProvider.get());
    return instance;
  }

  public static FetchAlarmTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<RxBus> rxBusProvider, Provider<IAlarmRegistry> alarmRegistryProvider) {
    // The arguments are passed on in the same order as the constructor parameters; they must not
    // be swapped.
    return new FetchAlarmTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider, rxBusProvider, alarmRegistryProvider);
  }

  /**
   * Returns a task with no injected fields; a caller using it directly must fill them itself, for
   * example with FetchAlarmTask_MembersInjector.
   */
  public static FetchAlarmTask newInstance() {
    return new FetchAlarmTask();
  }
}
