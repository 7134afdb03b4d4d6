/*
 * Builds TaskQueue objects for Dagger in two separate steps. get() makes a bare instance through
 * newInstance() and then fills its logger and scheduler fields through the static setters of
 * TaskQueue_MembersInjector.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto.ble.task;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskQueue_Factory implements Factory<TaskQueue> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  public TaskQueue_Factory(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
  }

  @Override
  public TaskQueue get() {
    // Each call builds a fresh queue, since nothing here caches the instance.
    TaskQueue instance = newInstance();
    // Fields are set only after the no-arg constructor returns, so TaskQueue's constructor cannot
    // rely on the logger or schedulers.
    TaskQueue_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    TaskQueue_MembersInjector.injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    return instance;
  }

  public static TaskQueue_Factory create(
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider) {
    return new TaskQueue_Factory(aapsLoggerProvider, aapsSchedulersProvider);
  }

  /**
   * Exposed so a queue can be constructed without going through any provider.
   */
  public static TaskQueue newInstance() {
    return new TaskQueue();
  }
}
