/*
 * Fills the injectable fields of an existing StartTempBasalTask from five javax.inject providers
 * as a Dagger MembersInjector. The three TaskBase fields (logger, preference manager, task queue)
 * are set first through TaskBase_MembersInjector. The two fields the task declares itself are set
 * after that. The preference manager is requested twice, from two separate providers: once for the
 * base injection and once for injectPm.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class StartTempBasalTask_MembersInjector implements MembersInjector<StartTempBasalTask> {
  private final Provider<AAPSLogger> baseAapsLoggerProvider;

  private final Provider<IPreferenceManager> basePmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so each injection
   * gets whatever the providers return at that moment.
   */
  public StartTempBasalTask_MembersInjector(Provider<AAPSLogger> baseAapsLoggerProvider,
      Provider<IPreferenceManager> basePmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IPreferenceManager> pmProvider, Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.baseAapsLoggerProvider = baseAapsLoggerProvider;
    this.basePmProvider = basePmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.pmProvider = pmProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  /**
   * Static entry point used instead of the constructor. It checks nothing, so a null provider only
   * fails with a NullPointerException when injectMembers calls get().
   */
  public static MembersInjector<StartTempBasalTask> create(
      Provider<AAPSLogger> baseAapsLoggerProvider,
      Provider<IPreferenceManager> basePmProvider,
      Provider<TaskQueue> taskQueueProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new StartTempBasalTask_MembersInjector(baseAapsLoggerProvider, basePmProvider, taskQueueProvider, pmProvider, aapsSchedulersProvider);
  }

  @Override
  public void injectMembers(StartTempBasalTask instance) {
    TaskBase_MembersInjector.injectAapsLogger(instance, baseAapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, basePmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    injectPm(instance, pmProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
  }

  /**
   * Static so a factory can set the field on an instance it built without holding this injector.
   * The field must be visible within the package for this write to compile.
   */
  public static void injectPm(StartTempBasalTask instance, IPreferenceManager pm) {
    instance.pm = pm;
  }

  public static void injectAapsSchedulers(StartTempBasalTask instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }
}
