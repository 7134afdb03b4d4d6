/*
 * Fills the logger and openHumansUploader fields of an OpenHumansWorker that already exists, since
 * these fields are set after construction rather than passed to a constructor. injectMembers
 * resolves both providers and hands each value to a static setter, which writes the field
 * directly. For this to work, the fields must be visible from this package.
 */
package app.welmevo.plugins.sync.openhumans;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenHumansWorker_MembersInjector implements MembersInjector<OpenHumansWorker> {
  private final Provider<AAPSLogger> loggerProvider;

  private final Provider<OpenHumansUploaderPlugin> openHumansUploaderProvider;

  public OpenHumansWorker_MembersInjector(Provider<AAPSLogger> loggerProvider,
      Provider<OpenHumansUploaderPlugin> openHumansUploaderProvider) {
    this.loggerProvider = loggerProvider;
    this.openHumansUploaderProvider = openHumansUploaderProvider;
  }

  public static MembersInjector<OpenHumansWorker> create(Provider<AAPSLogger> loggerProvider,
      Provider<OpenHumansUploaderPlugin> openHumansUploaderProvider) {
    return new OpenHumansWorker_MembersInjector(loggerProvider, openHumansUploaderProvider);
  }

  @Override
  public void injectMembers(OpenHumansWorker instance) {
    // The logger is assigned before the uploader. Code in the worker that reads either field must
    // run only after injectMembers returns, because until then both fields are unset.
    injectLogger(instance, loggerProvider.get());
    injectOpenHumansUploader(instance, openHumansUploaderProvider.get());
  }

  public static void injectLogger(OpenHumansWorker instance, AAPSLogger logger) {
    instance.logger = logger;
  }

  public static void injectOpenHumansUploader(OpenHumansWorker instance,
      OpenHumansUploaderPlugin openHumansUploader) {
    instance.openHumansUploader = openHumansUploader;
  }
}
