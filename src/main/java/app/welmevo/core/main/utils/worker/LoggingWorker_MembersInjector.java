/*
 * Sets the two injected fields of a LoggingWorker. create wraps two providers in a new injector;
 * injectMembers asks each provider for one value per call, logger first, and passes it to a static
 * inject method that writes the field straight onto the instance.
 */
package app.welmevo.core.main.utils.worker;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for LoggingWorker, the base of the app's workers. The workers' own
 * injectors call its static inject methods for the two fields every worker inherits.
 */
public final class LoggingWorker_MembersInjector implements MembersInjector<LoggingWorker> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  public LoggingWorker_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
  }

  public static MembersInjector<LoggingWorker> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider) {
    return new LoggingWorker_MembersInjector(aapsLoggerProvider, fabricPrivacyProvider);
  }

  @Override
  public void injectMembers(LoggingWorker instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
  }

  public static void injectAapsLogger(LoggingWorker instance, AAPSLogger aapsLogger) {
    // This assignment compiles because the class sits in LoggingWorker's package, where its
    // protected fields are visible.
    instance.aapsLogger = aapsLogger;
  }

  public static void injectFabricPrivacy(LoggingWorker instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }
}
