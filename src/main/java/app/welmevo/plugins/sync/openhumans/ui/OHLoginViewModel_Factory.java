/*
 * Creates an OHLoginViewModel around the OpenHumansUploaderPlugin. get resolves the plugin
 * provider and passes the result to newInstance, which calls the view model constructor. Every
 * call therefore yields a new view model, while the plugin is whatever object the provider
 * returns.
 */
package app.welmevo.plugins.sync.openhumans.ui;

import app.welmevo.plugins.sync.openhumans.OpenHumansUploaderPlugin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OHLoginViewModel_Factory implements Factory<OHLoginViewModel> {
  private final Provider<OpenHumansUploaderPlugin> pluginProvider;

  public OHLoginViewModel_Factory(Provider<OpenHumansUploaderPlugin> pluginProvider) {
    this.pluginProvider = pluginProvider;
  }

  @Override
  public OHLoginViewModel get() {
    return newInstance(pluginProvider.get());
  }

  public static OHLoginViewModel_Factory create(Provider<OpenHumansUploaderPlugin> pluginProvider) {
    return new OHLoginViewModel_Factory(pluginProvider);
  }

  public static OHLoginViewModel newInstance(OpenHumansUploaderPlugin plugin) {
    return new OHLoginViewModel(plugin);
  }
}
