/*
 * Creates StartTempBasalTask objects for Dagger from five providers. get() builds the task through
 * newInstance, sets the logger, preference manager and task queue through
 * TaskBase_MembersInjector, then hands a second IPreferenceManager and the Rx schedulers to
 * StartTempBasalTask_MembersInjector. Two IPreferenceManager providers are kept because two
 * separate setters take one each, and create passes both straight through in parameter order.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StartTempBasalTask_Factory implements Factory<StartTempBasalTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  /**
   * Feeds StartTempBasalTask_MembersInjector.injectPm, apart from pmProvider, which feeds the
   * TaskBase setter; swapping the two arguments to create would swap which setter gets which
   * value.
   */
  private final Provider<IPreferenceManager> pmProvider2;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  public StartTempBasalTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IPreferenceManager> pmProvider2, Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.pmProvider2 = pmProvider2;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  @Override
  public StartTempBasalTask get() {
    StartTempBasalTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    // Runs after the TaskBase injectPm call, so if both setters write the same field, this value
    // is the one that remains.
    StartTempBasalTask_MembersInjector.injectPm(instance, pmProvider2.get());
    StartTempBasalTask_MembersInjector.injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    return instance;
  }

  public static StartTempBasalTask_Factory create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider,
      Provider<IPreferenceManager> pmProvider2,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new StartTempBasalTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider, pmProvider2, aapsSchedulersProvider);
  }

  public static StartTempBasalTask newInstance() {
    return new StartTempBasalTask();
  }
}
