/*
 * Creates PluginStore objects from a logger and the app Config. get fetches one value from each of
 * the two providers and passes them to newInstance, which calls the PluginStore constructor.
 */
package app.welmevo.implementation.plugin;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PluginStore_Factory implements Factory<PluginStore> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<Config> configProvider;

  public PluginStore_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<Config> configProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PluginStore get() {
    // A separate PluginStore is constructed on each call, so repeated calls do not return the same
    // store.
    return newInstance(aapsLoggerProvider.get(), configProvider.get());
  }

  public static PluginStore_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<Config> configProvider) {
    return new PluginStore_Factory(aapsLoggerProvider, configProvider);
  }

  public static PluginStore newInstance(AAPSLogger aapsLogger, Config config) {
    return new PluginStore(aapsLogger, config);
  }
}
