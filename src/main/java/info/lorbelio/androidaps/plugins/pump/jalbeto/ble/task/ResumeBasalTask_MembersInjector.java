/*
 * Dagger member injector for ResumeBasalTask. It keeps one provider for each injected field, three
 * of TaskBase and three of the task's own. On each injectMembers call it asks every provider for a
 * value and writes the fields directly, which works because they are package-private and this
 * class shares their package. Whether two calls get the same instances depends on how each
 * provider is scoped.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.PatchStateManager;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for ResumeBasalTask. Its factory calls the static inject methods for the
 * task's own fields after TaskBase's.
 */
public final class ResumeBasalTask_MembersInjector implements MembersInjector<ResumeBasalTask> {
  /**
   * Providers are held and not resolved until injectMembers runs, so building the injector needs
   * none of the dependencies to exist yet.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<IAlarmRegistry> alarmRegistryProvider;

  private final Provider<StartNormalBasalTask> startNormalBasalTaskProvider;

  private final Provider<PatchStateManager> patchStateManagerProvider;

  /**
   * Argument order is TaskBase's fields first, then the task's own; callers of create must keep
   * this order, since all types are Providers and a swap of two same-typed arguments would not be
   * caught.
   */
  public ResumeBasalTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider,
      Provider<StartNormalBasalTask> startNormalBasalTaskProvider,
      Provider<PatchStateManager> patchStateManagerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.alarmRegistryProvider = alarmRegistryProvider;
    this.startNormalBasalTaskProvider = startNormalBasalTaskProvider;
    this.patchStateManagerProvider = patchStateManagerProvider;
  }

  /**
   * Static factory used by generated components; it only forwards to the constructor.
   */
  public static MembersInjector<ResumeBasalTask> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider,
      Provider<StartNormalBasalTask> startNormalBasalTaskProvider,
      Provider<PatchStateManager> patchStateManagerProvider) {
    return new ResumeBasalTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider, alarmRegistryProvider, startNormalBasalTaskProvider, patchStateManagerProvider);
  }

  @Override
  public void injectMembers(ResumeBasalTask instance) {
    // TaskBase's logger, preference manager and queue are set before the subclass fields, through
    // TaskBase's own injector so those fields are written the same way for every task.
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    injectAlarmRegistry(instance, alarmRegistryProvider.get());
    injectStartNormalBasalTask(instance, startNormalBasalTaskProvider.get());
    injectPatchStateManager(instance, patchStateManagerProvider.get());
  }

  /**
   * Static setters let other generated code inject one field without building a full injector.
   */
  public static void injectAlarmRegistry(ResumeBasalTask instance, IAlarmRegistry alarmRegistry) {
    instance.alarmRegistry = alarmRegistry;
  }

  public static void injectStartNormalBasalTask(ResumeBasalTask instance,
      StartNormalBasalTask startNormalBasalTask) {
    instance.startNormalBasalTask = startNormalBasalTask;
  }

  public static void injectPatchStateManager(ResumeBasalTask instance,
      PatchStateManager patchStateManager) {
    instance.patchStateManager = patchStateManager;
  }
}
