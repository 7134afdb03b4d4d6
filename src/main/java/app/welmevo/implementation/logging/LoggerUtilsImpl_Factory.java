/*
 * Creates LoggerUtilsImpl objects from a PrefFileListProvider. The dependency is obtained from a
 * provider on each get call and passed through newInstance to the constructor.
 */
package app.welmevo.implementation.logging;

import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggerUtilsImpl_Factory implements Factory<LoggerUtilsImpl> {
  private final Provider<PrefFileListProvider> prefFileListProvider;

  public LoggerUtilsImpl_Factory(Provider<PrefFileListProvider> prefFileListProvider) {
    this.prefFileListProvider = prefFileListProvider;
  }

  @Override
  public LoggerUtilsImpl get() {
    // Every call builds a separate LoggerUtilsImpl; the factory stores nothing besides the
    // provider.
    return newInstance(prefFileListProvider.get());
  }

  public static LoggerUtilsImpl_Factory create(
      Provider<PrefFileListProvider> prefFileListProvider) {
    return new LoggerUtilsImpl_Factory(prefFileListProvider);
  }

  public static LoggerUtilsImpl newInstance(PrefFileListProvider prefFileListProvider) {
    return new LoggerUtilsImpl(prefFileListProvider);
  }
}
