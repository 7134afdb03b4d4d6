/*
 * Creates UpdateConnectionTask objects for Dagger from four providers. get() calls the no-arg
 * constructor, sets the logger, preference manager and task queue through
 * TaskBase_MembersInjector, and then sets the patch state manager through
 * UpdateConnectionTask_MembersInjector. That injector performs the same steps in the same order
 * for instances made elsewhere.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.PatchStateManager;

import javax.inject.Provider;

public final class UpdateConnectionTask_Factory implements Factory<UpdateConnectionTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<PatchStateManager> patchStateManagerProvider;

  public UpdateConnectionTask_Factory(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider,
      Provider<PatchStateManager> patchStateManagerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.patchStateManagerProvider = patchStateManagerProvider;
  }

  @Override
  public UpdateConnectionTask get() {
    // Dependencies are written only after construction, so none of them is available inside the
    // UpdateConnectionTask constructor.
    UpdateConnectionTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    // The queue comes from its provider on every get(); whether tasks share one queue rests on
    // that provider, not on this factory.
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    UpdateConnectionTask_MembersInjector.injectPatchStateManager(instance, patchStateManagerProvider.get());
    return instance;
  }

  public static UpdateConnectionTask_Factory create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider,
      Provider<PatchStateManager> patchStateManagerProvider) {
    // create() only stores the providers; no dependency is fetched until get() runs.
    return new UpdateConnectionTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider, patchStateManagerProvider);
  }

  public static UpdateConnectionTask newInstance() {
    return new UpdateConnectionTask();
  }
}
