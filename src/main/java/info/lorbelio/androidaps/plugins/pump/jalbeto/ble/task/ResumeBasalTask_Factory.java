/*
 * Creates ResumeBasalTask objects for Dagger: get() constructs the task and fills the three fields
 * it reaches through TaskBase. It then sets the task's own alarm registry, StartNormalBasalTask
 * and PatchStateManager through ResumeBasalTask_MembersInjector. Six providers are stored at
 * construction, and each is asked for a value once per get() call.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.alarm.IAlarmRegistry;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;
import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.PatchStateManager;

import javax.inject.Provider;

public final class ResumeBasalTask_Factory implements Factory<ResumeBasalTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<IAlarmRegistry> alarmRegistryProvider;

  /**
   * Supplies another task object, so each ResumeBasalTask built here holds a reference to whatever
   * StartNormalBasalTask this provider returns.
   */
  private final Provider<StartNormalBasalTask> startNormalBasalTaskProvider;

  private final Provider<PatchStateManager> patchStateManagerProvider;

  public ResumeBasalTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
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

  @Override
  public ResumeBasalTask get() {
    // Injection happens after construction, so ResumeBasalTask's constructor cannot use any of
    // these six dependencies.
    ResumeBasalTask instance = newInstance();
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    // The three ResumeBasalTask-specific setters run after the base ones, taking their values from
    // alarmRegistryProvider, startNormalBasalTaskProvider and patchStateManagerProvider
    // respectively.
    ResumeBasalTask_MembersInjector.injectAlarmRegistry(instance, alarmRegistryProvider.get());
    ResumeBasalTask_MembersInjector.injectStartNormalBasalTask(instance, startNormalBasalTaskProvider.get());
    ResumeBasalTask_MembersInjector.injectPatchStateManager(instance, patchStateManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers; no provider is called here.
   */
  public static ResumeBasalTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<IAlarmRegistry> alarmRegistryProvider,
      Provider<StartNormalBasalTask> startNormalBasalTaskProvider,
      Provider<PatchStateManager> patchStateManagerProvider) {
    return new ResumeBasalTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider, alarmRegistryProvider, startNormalBasalTaskProvider, patchStateManagerProvider);
  }

  /**
   * Returns a task without any of the six injections; it is the same construction that get()
   * starts from.
   */
  public static ResumeBasalTask newInstance() {
    return new ResumeBasalTask();
  }
}
