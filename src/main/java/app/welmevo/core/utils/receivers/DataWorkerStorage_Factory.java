/*
 * Dagger factory that builds a DataWorkerStorage from a Context taken from the held provider;
 * create wraps the provider and newInstance constructs directly.
 */
package app.welmevo.core.utils.receivers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataWorkerStorage_Factory implements Factory<DataWorkerStorage> {
  private final Provider<Context> contextProvider;

  public DataWorkerStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataWorkerStorage get() {
    // The provider is asked on every get call and nothing is cached, so each call returns a new
    // DataWorkerStorage.
    return newInstance(contextProvider.get());
  }

  public static DataWorkerStorage_Factory create(Provider<Context> contextProvider) {
    return new DataWorkerStorage_Factory(contextProvider);
  }

  public static DataWorkerStorage newInstance(Context context) {
    return new DataWorkerStorage(context);
  }
}
