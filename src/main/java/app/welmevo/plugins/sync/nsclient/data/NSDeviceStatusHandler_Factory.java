/*
 * Builds NSDeviceStatusHandler objects for dependency injection from seven javax.inject Providers.
 * The constructor or create() only stores them. Each get() resolves every provider in constructor
 * order and passes the values to newInstance(), which calls the NSDeviceStatusHandler constructor.
 * Along with SP, Config, DateUtil, UiInteraction and ResourceHelper, the handler receives a
 * RunningConfiguration and a ProcessedDeviceStatusData.
 */
package app.welmevo.plugins.sync.nsclient.data;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.nssdk.interfaces.RunningConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NSDeviceStatusHandler_Factory implements Factory<NSDeviceStatusHandler> {
  private final Provider<SP> spProvider;

  private final Provider<Config> configProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<RunningConfiguration> runningConfigurationProvider;

  /**
   * This is typed as the ProcessedDeviceStatusData interface, not ProcessedDeviceStatusDataImpl.
   * Which implementation arrives, and whether other consumers share it, is decided by the binding
   * behind this provider, not by this class.
   */
  private final Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<ResourceHelper> rhProvider;

  public NSDeviceStatusHandler_Factory(Provider<SP> spProvider, Provider<Config> configProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<RunningConfiguration> runningConfigurationProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<ResourceHelper> rhProvider) {
    this.spProvider = spProvider;
    this.configProvider = configProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.runningConfigurationProvider = runningConfigurationProvider;
    this.processedDeviceStatusDataProvider = processedDeviceStatusDataProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.rhProvider = rhProvider;
  }

  @Override
  public NSDeviceStatusHandler get() {
    // If a provider throws, construction stops before the constructor runs and the exception
    // propagates to the caller of get(). The seven parameter types differ, so swapped arguments
    // would not compile.
    return newInstance(spProvider.get(), configProvider.get(), dateUtilProvider.get(), runningConfigurationProvider.get(), processedDeviceStatusDataProvider.get(), uiInteractionProvider.get(), rhProvider.get());
  }

  public static NSDeviceStatusHandler_Factory create(Provider<SP> spProvider,
      Provider<Config> configProvider, Provider<DateUtil> dateUtilProvider,
      Provider<RunningConfiguration> runningConfigurationProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<ResourceHelper> rhProvider) {
    // Stores the providers without resolving them; this is the same as using the constructor.
    return new NSDeviceStatusHandler_Factory(spProvider, configProvider, dateUtilProvider, runningConfigurationProvider, processedDeviceStatusDataProvider, uiInteractionProvider, rhProvider);
  }

  /**
   * Constructs the handler from resolved values without calling any provider; get() delegates
   * here.
   */
  public static NSDeviceStatusHandler newInstance(SP sp, Config config, DateUtil dateUtil,
      RunningConfiguration runningConfiguration,
      ProcessedDeviceStatusData processedDeviceStatusData, UiInteraction uiInteraction,
      ResourceHelper rh) {
    return new NSDeviceStatusHandler(sp, config, dateUtil, runningConfiguration, processedDeviceStatusData, uiInteraction, rh);
  }
}
