/*
 * Injects a logger and a scheduler set into an existing TaskQueue by writing its fields directly,
 * taking a fresh value from each Provider. The static setters are also called by
 * TaskQueue_Factory, so both creation paths write the same two fields in the same order.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskQueue_MembersInjector implements MembersInjector<TaskQueue> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  public TaskQueue_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  public static MembersInjector<TaskQueue> create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new TaskQueue_MembersInjector(aapsLoggerProvider, aapsSchedulersProvider);
  }

  @Override
  public void injectMembers(TaskQueue instance) {
    // Each call asks both providers again, so whether every queue gets the same logger and
    // schedulers is decided by those providers.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible from this package.
   */
  public static void injectAapsLogger(TaskQueue instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectAapsSchedulers(TaskQueue instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }
}
