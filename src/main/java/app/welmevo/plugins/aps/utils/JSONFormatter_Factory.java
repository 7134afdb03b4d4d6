/*
 * Supplies JSONFormatter objects for Dagger. get() resolves the AAPSLogger provider and builds a
 * new formatter on each call, while newInstance builds one from a logger already in hand.
 */
package app.welmevo.plugins.aps.utils;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JSONFormatter_Factory implements Factory<JSONFormatter> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  public JSONFormatter_Factory(Provider<AAPSLogger> aapsLoggerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  @Override
  public JSONFormatter get() {
    // The logger is fetched each time get() runs, not when the factory is created.
    return newInstance(aapsLoggerProvider.get());
  }

  public static JSONFormatter_Factory create(Provider<AAPSLogger> aapsLoggerProvider) {
    return new JSONFormatter_Factory(aapsLoggerProvider);
  }

  public static JSONFormatter newInstance(AAPSLogger aapsLogger) {
    return new JSONFormatter(aapsLogger);
  }
}
