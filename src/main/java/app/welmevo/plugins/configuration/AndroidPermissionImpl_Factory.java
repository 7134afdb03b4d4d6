/*
 * Builds AndroidPermissionImpl objects for Dagger from three providers, for ResourceHelper,
 * ActivePlugin and Config. create only stores the providers. get resolves all three at call time
 * and passes them to newInstance, which calls the constructor directly.
 */
package app.welmevo.plugins.configuration;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidPermissionImpl_Factory implements Factory<AndroidPermissionImpl> {
  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<Config> configProvider;

  public AndroidPermissionImpl_Factory(Provider<ResourceHelper> rhProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<Config> configProvider) {
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AndroidPermissionImpl get() {
    // The providers are resolved left to right, in constructor argument order. Each call yields a
    // new AndroidPermissionImpl, because this factory keeps no instance.
    return newInstance(rhProvider.get(), activePluginProvider.get(), configProvider.get());
  }

  public static AndroidPermissionImpl_Factory create(Provider<ResourceHelper> rhProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<Config> configProvider) {
    return new AndroidPermissionImpl_Factory(rhProvider, activePluginProvider, configProvider);
  }

  /**
   * Static entry that bypasses the providers, for callers that already hold all three
   * dependencies.
   */
  public static AndroidPermissionImpl newInstance(ResourceHelper rh, ActivePlugin activePlugin,
      Config config) {
    return new AndroidPermissionImpl(rh, activePlugin, config);
  }
}
