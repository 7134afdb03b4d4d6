/*
 * Supplies SkinLowRes objects through Dagger's Factory interface: get() takes a Config from the
 * stored provider and passes it to newInstance, which runs the SkinLowRes constructor.
 */
package app.welmevo.plugins.main.skins;

import app.welmevo.core.interfaces.configuration.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkinLowRes_Factory implements Factory<SkinLowRes> {
  private final Provider<Config> configProvider;

  public SkinLowRes_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SkinLowRes get() {
    // Because the provider is consulted here and not in the constructor, each get() builds a fresh
    // SkinLowRes from the current Config.
    return newInstance(configProvider.get());
  }

  public static SkinLowRes_Factory create(Provider<Config> configProvider) {
    return new SkinLowRes_Factory(configProvider);
  }

  public static SkinLowRes newInstance(Config config) {
    return new SkinLowRes(config);
  }
}
