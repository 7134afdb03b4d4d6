/*
 * Fills the dependency fields of an UpdateConnectionTask that already exists. injectMembers()
 * first sets the three fields handled by TaskBase_MembersInjector and then the patch state
 * manager, taking a fresh value from each provider on every call. The static
 * injectPatchStateManager() is also the setter that UpdateConnectionTask_Factory uses.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.PatchStateManager;

import javax.inject.Provider;

public final class UpdateConnectionTask_MembersInjector implements MembersInjector<UpdateConnectionTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<PatchStateManager> patchStateManagerProvider;

  public UpdateConnectionTask_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider,
      Provider<PatchStateManager> patchStateManagerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.patchStateManagerProvider = patchStateManagerProvider;
  }

  /**
   * The returned injector only holds the providers; nothing is resolved until injectMembers() is
   * called.
   */
  public static MembersInjector<UpdateConnectionTask> create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider,
      Provider<PatchStateManager> patchStateManagerProvider) {
    return new UpdateConnectionTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider, patchStateManagerProvider);
  }

  @Override
  public void injectMembers(UpdateConnectionTask instance) {
    // Shared fields are set before the subclass field, the same order
    // UpdateConnectionTask_Factory.get() uses.
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    injectPatchStateManager(instance, patchStateManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from the provider is stored as is.
   */
  public static void injectPatchStateManager(UpdateConnectionTask instance,
      PatchStateManager patchStateManager) {
    instance.patchStateManager = patchStateManager;
  }
}
