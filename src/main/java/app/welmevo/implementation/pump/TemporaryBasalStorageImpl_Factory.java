/*
 * Builds TemporaryBasalStorageImpl objects for Dagger; the only dependency is a logger, taken from
 * the stored Provider at each get() and passed to newInstance.
 */
package app.welmevo.implementation.pump;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemporaryBasalStorageImpl_Factory implements Factory<TemporaryBasalStorageImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  public TemporaryBasalStorageImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  @Override
  public TemporaryBasalStorageImpl get() {
    // A new storage object is returned per call; this factory keeps no reference to earlier ones.
    return newInstance(aapsLoggerProvider.get());
  }

  public static TemporaryBasalStorageImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider) {
    return new TemporaryBasalStorageImpl_Factory(aapsLoggerProvider);
  }

  public static TemporaryBasalStorageImpl newInstance(AAPSLogger aapsLogger) {
    return new TemporaryBasalStorageImpl(aapsLogger);
  }
}
