/*
 * Wires an existing StartNormalBasalTask: injectMembers sets the three TaskBase fields through
 * TaskBase_MembersInjector and then the task's own patchStateManager and aapsSchedulers through
 * the two static setters declared here. StartNormalBasalTask_Factory.get() also calls those
 * setters, so this class decides how the two subclass fields are assigned both when a task is
 * created and when an existing one is injected later.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.PatchStateManager;

import javax.inject.Provider;

public final class StartNormalBasalTask_MembersInjector implements MembersInjector<StartNormalBasalTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<PatchStateManager> patchStateManagerProvider;

  /**
   * Provider for the schedulers object handed to the task's aapsSchedulers field.
   */
  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  public StartNormalBasalTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<PatchStateManager> patchStateManagerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.patchStateManagerProvider = patchStateManagerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  public static MembersInjector<StartNormalBasalTask> create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider,
      Provider<PatchStateManager> patchStateManagerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new StartNormalBasalTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider, patchStateManagerProvider, aapsSchedulersProvider);
  }

  @Override
  public void injectMembers(StartNormalBasalTask instance) {
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    // Subclass fields follow the inherited ones, matching the order the factory uses.
    injectPatchStateManager(instance, patchStateManagerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
  }

  /**
   * Assigns the field directly, so patchStateManager on StartNormalBasalTask must be reachable
   * from this package rather than private; a null argument is stored as is.
   */
  public static void injectPatchStateManager(StartNormalBasalTask instance,
      PatchStateManager patchStateManager) {
    instance.patchStateManager = patchStateManager;
  }

  /**
   * Same direct assignment for the schedulers; calling it again replaces the earlier value.
   */
  public static void injectAapsSchedulers(StartNormalBasalTask instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }
}
