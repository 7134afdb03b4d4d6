/*
 * Injects an InternalSuspendedTask object that was built elsewhere, copying one value from each of
 * seven Dagger providers into its fields. The fields it inherits from TaskBase are filled first,
 * through TaskBase_MembersInjector's static methods, and then the task's own fields through the
 * static methods below. Each call to injectMembers calls get() on every provider again, so whether
 * two tasks share a dependency depends on how that provider is scoped.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class InternalSuspendedTask_MembersInjector implements MembersInjector<InternalSuspendedTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  /**
   * This is a second AAPSLogger source, kept apart from aapsLoggerProvider: that one feeds
   * TaskBase's logger, and this one feeds InternalSuspendedTask.aapsLogger.
   */
  private final Provider<AAPSLogger> taskAapsLoggerProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<UserEntryLogger> uelProvider;

  /**
   * Both providers have the same type, so the compiler cannot catch a swap of aapsLoggerProvider
   * and taskAapsLoggerProvider in this argument list, or in create's; a swap would silently hand
   * each field the other logger.
   */
  public InternalSuspendedTask_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AAPSLogger> taskAapsLoggerProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UserEntryLogger> uelProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.taskAapsLoggerProvider = taskAapsLoggerProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.uelProvider = uelProvider;
  }

  public static MembersInjector<InternalSuspendedTask> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<IPreferenceManager> pmProvider,
      Provider<TaskQueue> taskQueueProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<AAPSLogger> taskAapsLoggerProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<UserEntryLogger> uelProvider) {
    return new InternalSuspendedTask_MembersInjector(aapsLoggerProvider, pmProvider, taskQueueProvider, commandQueueProvider, taskAapsLoggerProvider, pumpSyncProvider, uelProvider);
  }

  @Override
  public void injectMembers(InternalSuspendedTask instance) {
    // The base-class fields go in before the subclass fields, and this order decides the result
    // when both write the same field.
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    // If instance.aapsLogger is the same field that TaskBase_MembersInjector.injectAapsLogger set
    // two lines above, this write replaces it, and the value from taskAapsLoggerProvider is the
    // one that stays.
    injectAapsLogger(instance, taskAapsLoggerProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    injectUel(instance, uelProvider.get());
  }

  /**
   * These setters are static and public so that a factory can fill a new instance without making
   * an injector object; they assign the field directly, which is why the target fields cannot be
   * private.
   */
  public static void injectCommandQueue(InternalSuspendedTask instance,
      CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectAapsLogger(InternalSuspendedTask instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectPumpSync(InternalSuspendedTask instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  public static void injectUel(InternalSuspendedTask instance, UserEntryLogger uel) {
    instance.uel = uel;
  }
}
