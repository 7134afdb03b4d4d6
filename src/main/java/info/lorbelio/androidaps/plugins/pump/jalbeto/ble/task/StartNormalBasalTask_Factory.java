/*
 * Creates StartNormalBasalTask objects for Dagger with five dependencies. get() constructs the
 * task through newInstance, fills the three TaskBase fields (logger, preference manager, task
 * queue) via TaskBase_MembersInjector, then the two fields that belong to StartNormalBasalTask
 * itself, the patch state manager and the Rx schedulers, via the static setters of
 * StartNormalBasalTask_MembersInjector. That members injector calls the same setters in the same
 * order, so both paths wire a task identically.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.PatchStateManager;

import javax.inject.Provider;

public final class StartNormalBasalTask_Factory implements Factory<StartNormalBasalTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  /**
   * Source of the PatchStateManager that is written straight into the task's patchStateManager
   * field.
   */
  private final Provider<PatchStateManager> patchStateManagerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  public StartNormalBasalTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<PatchStateManager> patchStateManagerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.patchStateManagerProvider = patchStateManagerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  @Override
  public StartNormalBasalTask get() {
    StartNormalBasalTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    // Base-class fields are set before the subclass ones; every value comes from a provider read
    // during this call, and the task receives nothing until newInstance has returned.
    StartNormalBasalTask_MembersInjector.injectPatchStateManager(instance, patchStateManagerProvider.get());
    StartNormalBasalTask_MembersInjector.injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    return instance;
  }

  public static StartNormalBasalTask_Factory create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider,
      Provider<PatchStateManager> patchStateManagerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new StartNormalBasalTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider, patchStateManagerProvider, aapsSchedulersProvider);
  }

  public static StartNormalBasalTask newInstance() {
    return new StartNormalBasalTask();
  }
}
