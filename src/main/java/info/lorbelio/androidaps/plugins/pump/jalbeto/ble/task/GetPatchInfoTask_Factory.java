/*
 * Produces GetPatchInfoTask objects: get() creates one with the no-argument constructor and fills
 * the logger, preference manager and task queue that come from TaskBase. It then sets the task's
 * updateConnectionTask field from its own provider. As a result, each task holds the
 * UpdateConnectionTask obtained when it was built.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class GetPatchInfoTask_Factory implements Factory<GetPatchInfoTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  /**
   * Supplies the UpdateConnectionTask that each built GetPatchInfoTask keeps a reference to.
   */
  private final Provider<UpdateConnectionTask> updateConnectionTaskProvider;

  public GetPatchInfoTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<UpdateConnectionTask> updateConnectionTaskProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.updateConnectionTaskProvider = updateConnectionTaskProvider;
  }

  @Override
  public GetPatchInfoTask get() {
    // A fresh task is created on every call; nothing is cached here.
    GetPatchInfoTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    // The UpdateConnectionTask is resolved once, at this point, and stored in the field. The task
    // does not ask the provider again later.
    GetPatchInfoTask_MembersInjector.injectUpdateConnectionTask(instance, updateConnectionTaskProvider.get());
    return instance;
  }

  public static GetPatchInfoTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<UpdateConnectionTask> updateConnectionTaskProvider) {
    return new GetPatchInfoTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider, updateConnectionTaskProvider);
  }

  /**
   * Returns a task whose injected fields are all still unset.
   */
  public static GetPatchInfoTask newInstance() {
    return new GetPatchInfoTask();
  }
}
