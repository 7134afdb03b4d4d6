/*
 * Supplies ProfilerImpl objects to a Dagger graph: the graph hands in a logger Provider once, and
 * each get() call pulls a logger from it and builds a fresh ProfilerImpl through newInstance.
 */
package app.welmevo.implementation.profiling;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilerImpl_Factory implements Factory<ProfilerImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  public ProfilerImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  @Override
  public ProfilerImpl get() {
    return newInstance(aapsLoggerProvider.get());
  }

  public static ProfilerImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider) {
    return new ProfilerImpl_Factory(aapsLoggerProvider);
  }

  public static ProfilerImpl newInstance(AAPSLogger aapsLogger) {
    return new ProfilerImpl(aapsLogger);
  }
}
