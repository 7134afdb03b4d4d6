/*
 * Supplies WorkManager to the graph by sending each request through
 * SyncModule.Provide.providesWorkManager with the Context taken from its provider.
 */
package app.welmevo.plugins.sync.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_Provide_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  /**
   * A module instance is held because providesWorkManager is an instance method of
   * SyncModule.Provide.
   */
  private final SyncModule.Provide module;

  private final Provider<Context> contextProvider;

  public SyncModule_Provide_ProvidesWorkManagerFactory(SyncModule.Provide module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    // The Context provider is read again on every get(), and this class keeps no result between
    // calls.
    return providesWorkManager(module, contextProvider.get());
  }

  public static SyncModule_Provide_ProvidesWorkManagerFactory create(SyncModule.Provide module,
      Provider<Context> contextProvider) {
    return new SyncModule_Provide_ProvidesWorkManagerFactory(module, contextProvider);
  }

  public static WorkManager providesWorkManager(SyncModule.Provide instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // users of the binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkManager(context));
  }
}
