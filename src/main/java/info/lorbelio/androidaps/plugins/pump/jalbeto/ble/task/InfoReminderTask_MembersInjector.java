/*
 * Fills the fields of an existing InfoReminderTask: the three TaskBase fields through
 * TaskBase_MembersInjector, then InfoReminderTask's own pm field through injectPm. It keeps two
 * IPreferenceManager providers because two distinct fields receive a preference manager.
 * InfoReminderTask_Factory calls the same static injectPm.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class InfoReminderTask_MembersInjector implements MembersInjector<InfoReminderTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  /**
   * Source for the subclass's pm field, as opposed to pmProvider, which feeds the base-class
   * value.
   */
  private final Provider<IPreferenceManager> infoReminderPmProvider;

  public InfoReminderTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IPreferenceManager> infoReminderPmProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.infoReminderPmProvider = infoReminderPmProvider;
  }

  public static MembersInjector<InfoReminderTask> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IPreferenceManager> infoReminderPmProvider) {
    return new InfoReminderTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider, infoReminderPmProvider);
  }

  @Override
  public void injectMembers(InfoReminderTask instance) {
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    // This value ends up in the field that enqueue reads.
    injectPm(instance, infoReminderPmProvider.get());
  }

  /**
   * Direct assignment with no null check; the factory can call it without an injector instance.
   */
  public static void injectPm(InfoReminderTask instance, IPreferenceManager pm) {
    instance.pm = pm;
  }
}
