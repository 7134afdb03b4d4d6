/*
 * Creates InfoReminderTask objects by filling the TaskBase logger, preference manager and task
 * queue, then the pm field declared on InfoReminderTask itself. Two separate IPreferenceManager
 * providers feed these writes: pmProvider supplies the base-class value, and
 * infoReminderPmProvider supplies the subclass field that enqueue reads the patch configuration
 * from.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class InfoReminderTask_Factory implements Factory<InfoReminderTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  /**
   * Feeds InfoReminderTask_MembersInjector.injectPm. It may be bound to the same source as
   * pmProvider or to a different one.
   */
  private final Provider<IPreferenceManager> infoReminderPmProvider;

  public InfoReminderTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IPreferenceManager> infoReminderPmProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.infoReminderPmProvider = infoReminderPmProvider;
  }

  @Override
  public InfoReminderTask get() {
    // A new task is built on each call; the factory holds no instance.
    InfoReminderTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    // Written after the base-class value, this fills the field that enqueue uses.
    InfoReminderTask_MembersInjector.injectPm(instance, infoReminderPmProvider.get());
    return instance;
  }

  public static InfoReminderTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IPreferenceManager> infoReminderPmProvider) {
    // The two IPreferenceManager arguments share a type, so swapping them still compiles; keep
    // them in this order.
    return new InfoReminderTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider, infoReminderPmProvider);
  }

  public static InfoReminderTask newInstance() {
    return new InfoReminderTask();
  }
}
