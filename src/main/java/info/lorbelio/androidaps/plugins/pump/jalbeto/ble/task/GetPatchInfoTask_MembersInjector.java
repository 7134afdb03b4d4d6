/*
 * Fills the fields of an existing GetPatchInfoTask. It writes the three TaskBase fields through
 * TaskBase_MembersInjector and then the updateConnectionTask field through this class's static
 * helper. Each provider is queried when injectMembers runs, and GetPatchInfoTask_Factory reuses
 * the same static helper for its own field write.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class GetPatchInfoTask_MembersInjector implements MembersInjector<GetPatchInfoTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<UpdateConnectionTask> updateConnectionTaskProvider;

  public GetPatchInfoTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<UpdateConnectionTask> updateConnectionTaskProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.updateConnectionTaskProvider = updateConnectionTaskProvider;
  }

  public static MembersInjector<GetPatchInfoTask> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<UpdateConnectionTask> updateConnectionTaskProvider) {
    return new GetPatchInfoTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider, updateConnectionTaskProvider);
  }

  @Override
  public void injectMembers(GetPatchInfoTask instance) {
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    // The subclass field is written last, after all base-class fields.
    injectUpdateConnectionTask(instance, updateConnectionTaskProvider.get());
  }

  /**
   * Direct assignment with no null check. Because it is static, the factory can call it without
   * creating an injector.
   */
  public static void injectUpdateConnectionTask(GetPatchInfoTask instance,
      UpdateConnectionTask updateConnectionTask) {
    instance.updateConnectionTask = updateConnectionTask;
  }
}
