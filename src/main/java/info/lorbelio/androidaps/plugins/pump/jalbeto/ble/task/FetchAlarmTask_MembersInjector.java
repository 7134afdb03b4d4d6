/*
 * Fills the injectable fields of a FetchAlarmTask that already exists instead of creating one.
 * injectMembers asks each provider for a value at call time, writes the three TaskBase fields
 * through TaskBase_MembersInjector and then the rxBus and alarmRegistry fields through this
 * class's static helpers. FetchAlarmTask_Factory calls the same static helpers, so both paths
 * write these fields the same way.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class FetchAlarmTask_MembersInjector implements MembersInjector<FetchAlarmTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<IAlarmRegistry> alarmRegistryProvider;

  public FetchAlarmTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<RxBus> rxBusProvider, Provider<IAlarmRegistry> alarmRegistryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.rxBusProvider = rxBusProvider;
    this.alarmRegistryProvider = alarmRegistryProvider;
  }

  public static MembersInjector<FetchAlarmTask> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<RxBus> rxBusProvider, Provider<IAlarmRegistry> alarmRegistryProvider) {
    return new FetchAlarmTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider, rxBusProvider, alarmRegistryProvider);
  }

  @Override
  public void injectMembers(FetchAlarmTask instance) {
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    // Subclass fields come after the base-class ones, in the same order the factory uses.
    injectRxBus(instance, rxBusProvider.get());
    injectAlarmRegistry(instance, alarmRegistryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument is stored as given.
   */
  public static void injectRxBus(FetchAlarmTask instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Like injectRxBus, this is a direct assignment that the factory also uses, so it works without
   * an injector instance.
   */
  public static void injectAlarmRegistry(FetchAlarmTask instance, IAlarmRegistry alarmRegistry) {
    instance.alarmRegistry = alarmRegistry;
  }
}
