/*
 * Fills the aapsLogger field of an existing LoggerCallback. injectMembers asks the held Provider
 * for a logger and passes it to the static injectAapsLogger, which only writes the field and can
 * also be called directly with a logger of the caller's choosing.
 */
package app.welmevo.plugins.aps.logger;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggerCallback_MembersInjector implements MembersInjector<LoggerCallback> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  public LoggerCallback_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  public static MembersInjector<LoggerCallback> create(Provider<AAPSLogger> aapsLoggerProvider) {
    return new LoggerCallback_MembersInjector(aapsLoggerProvider);
  }

  @Override
  public void injectMembers(LoggerCallback instance) {
    // The provider is queried on every call, so whether separate callbacks share one logger
    // depends on how that Provider is scoped.
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  public static void injectAapsLogger(LoggerCallback instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
