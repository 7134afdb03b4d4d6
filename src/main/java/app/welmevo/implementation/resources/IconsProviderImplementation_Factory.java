/*
 * Creates IconsProviderImplementation instances, each from a Config pulled from the stored
 * provider on every get call. newInstance is the static path that skips the provider when a Config
 * is already at hand.
 */
package app.welmevo.implementation.resources;

import app.welmevo.core.interfaces.configuration.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconsProviderImplementation_Factory implements Factory<IconsProviderImplementation> {
  private final Provider<Config> configProvider;

  public IconsProviderImplementation_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public IconsProviderImplementation get() {
    return newInstance(configProvider.get());
  }

  public static IconsProviderImplementation_Factory create(Provider<Config> configProvider) {
    return new IconsProviderImplementation_Factory(configProvider);
  }

  public static IconsProviderImplementation newInstance(Config config) {
    return new IconsProviderImplementation(config);
  }
}
