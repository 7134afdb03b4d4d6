/*
 * Builds SkinClassic objects for dependency injection: get() asks the stored Config provider for a
 * value and hands it to the static newInstance, which calls the SkinClassic constructor.
 */
package app.welmevo.plugins.main.skins;

import app.welmevo.core.interfaces.configuration.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkinClassic_Factory implements Factory<SkinClassic> {
  private final Provider<Config> configProvider;

  public SkinClassic_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SkinClassic get() {
    // The Config is fetched on every call rather than at factory creation, and newInstance uses
    // new, so each call returns a separate SkinClassic.
    return newInstance(configProvider.get());
  }

  public static SkinClassic_Factory create(Provider<Config> configProvider) {
    return new SkinClassic_Factory(configProvider);
  }

  public static SkinClassic newInstance(Config config) {
    return new SkinClassic(config);
  }
}
