/*
 * Builds InternalSuspendedTask objects with the no-argument constructor and then fills them. It
 * first sets the TaskBase logger, preference manager and task queue, then the task's own command
 * queue, logger, pump sync and user-entry logger. Of the seven providers held here, two supply
 * AAPSLogger: aapsLoggerProvider feeds the base-class value, and internalAapsLoggerProvider feeds
 * the field written by InternalSuspendedTask_MembersInjector.injectAapsLogger. Every field is set
 * before get() returns the task.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.jalbeto.ble.IPreferenceManager;

import javax.inject.Provider;

public final class InternalSuspendedTask_Factory implements Factory<InternalSuspendedTask> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<IPreferenceManager> pmProvider;

  private final Provider<TaskQueue> taskQueueProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  /**
   * This logger provider is separate from aapsLoggerProvider and goes only to the subclass's
   * logger field.
   */
  private final Provider<AAPSLogger> internalAapsLoggerProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<UserEntryLogger> uelProvider;

  /**
   * Both AAPSLogger parameters have the same type, so passing them in the wrong order compiles
   * without error; create must keep this order.
   */
  public InternalSuspendedTask_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AAPSLogger> internalAapsLoggerProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UserEntryLogger> uelProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.pmProvider = pmProvider;
    this.taskQueueProvider = taskQueueProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.internalAapsLoggerProvider = internalAapsLoggerProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.uelProvider = uelProvider;
  }

  @Override
  public InternalSuspendedTask get() {
    // A new task is built on every call; none is cached here.
    InternalSuspendedTask instance = newInstance();
    // Base-class fields are written first, matching the order used by the other task factories in
    // this package.
    TaskBase_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskBase_MembersInjector.injectPm(instance, pmProvider.get());
    TaskBase_MembersInjector.injectTaskQueue(instance, taskQueueProvider.get());
    InternalSuspendedTask_MembersInjector.injectCommandQueue(instance, commandQueueProvider.get());
    // This write uses the second logger provider, not the one passed to TaskBase_MembersInjector
    // above.
    InternalSuspendedTask_MembersInjector.injectAapsLogger(instance, internalAapsLoggerProvider.get());
    InternalSuspendedTask_MembersInjector.injectPumpSync(instance, pumpSyncProvider.get());
    InternalSuspendedTask_MembersInjector.injectUel(instance, uelProvider.get());
    return instance;
  }

  public static InternalSuspendedTask_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<IPreferenceManager> pmProvider, Provider<TaskQueue> taskQueueProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AAPSLogger> internalAapsLoggerProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UserEntryLogger> uelProvider) {
    return new InternalSuspendedTask_Factory(aapsLoggerProvider, pmProvider, taskQueueProvider, commandQueueProvider, internalAapsLoggerProvider, pumpSyncProvider, uelProvider);
  }

  /**
   * Returns a task with every injected field still unset.
   */
  public static InternalSuspendedTask newInstance() {
    return new InternalSuspendedTask();
  }
}
