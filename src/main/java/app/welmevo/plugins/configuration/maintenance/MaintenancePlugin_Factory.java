/*
 * Builds MaintenancePlugin objects from nine providers of its constructor arguments. The
 * constructor or create stores the providers. get resolves all of them and passes the values to
 * newInstance, which calls the plugin constructor directly. No instance is kept, so each get call
 * yields a new plugin; any single-instance behaviour has to come from whoever holds this factory.
 */
package app.welmevo.plugins.configuration.maintenance;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.LoggerUtils;
import app.welmevo.core.interfaces.maintenance.PrefFileListProvider;
import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenancePlugin_Factory implements Factory<MaintenancePlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<NSSettingsStatus> nsSettingsStatusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<Config> configProvider;

  private final Provider<PrefFileListProvider> fileListProvider;

  private final Provider<LoggerUtils> loggerUtilsProvider;

  /**
   * Only stores the providers; none is queried until get runs, so building the factory never
   * creates a Context, logger or preference object.
   */
  public MaintenancePlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<Context> contextProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<NSSettingsStatus> nsSettingsStatusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<Config> configProvider,
      Provider<PrefFileListProvider> fileListProvider,
      Provider<LoggerUtils> loggerUtilsProvider) {
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.nsSettingsStatusProvider = nsSettingsStatusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.configProvider = configProvider;
    this.fileListProvider = fileListProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public MaintenancePlugin get() {
    // Providers are queried in the order of the constructor arguments, injector first and
    // loggerUtils last. If one throws, the ones after it are never asked and no plugin is built.
    return newInstance(injectorProvider.get(), contextProvider.get(), rhProvider.get(), spProvider.get(), nsSettingsStatusProvider.get(), aapsLoggerProvider.get(), configProvider.get(), fileListProvider.get(), loggerUtilsProvider.get());
  }

  /**
   * Static alternative to the constructor with the same nine providers in the same order.
   */
  public static MaintenancePlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<Context> contextProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<NSSettingsStatus> nsSettingsStatusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<Config> configProvider,
      Provider<PrefFileListProvider> fileListProvider,
      Provider<LoggerUtils> loggerUtilsProvider) {
    return new MaintenancePlugin_Factory(injectorProvider, contextProvider, rhProvider, spProvider, nsSettingsStatusProvider, aapsLoggerProvider, configProvider, fileListProvider, loggerUtilsProvider);
  }

  /**
   * Lets a caller that already holds all nine values build a plugin without any providers. The
   * argument order must match the MaintenancePlugin constructor exactly.
   */
  public static MaintenancePlugin newInstance(HasAndroidInjector injector, Context context,
      ResourceHelper rh, SP sp, NSSettingsStatus nsSettingsStatus, AAPSLogger aapsLogger,
      Config config, PrefFileListProvider fileListProvider, LoggerUtils loggerUtils) {
    return new MaintenancePlugin(injector, context, rh, sp, nsSettingsStatus, aapsLogger, config, fileListProvider, loggerUtils);
  }
}
