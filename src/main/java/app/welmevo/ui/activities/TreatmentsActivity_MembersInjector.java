/*
 * Supplies a TreatmentsActivity with four dependencies: the Android injector kept by the library's
 * base activity, plus config, activePlugin and rh on the activity itself. injectMembers fetches
 * one value from each stored provider and assigns it, in that order. A second call repeats the
 * fetch and overwrites the fields.
 */
package app.welmevo.ui.activities;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TreatmentsActivity_MembersInjector implements MembersInjector<TreatmentsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Config> configProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ResourceHelper> rhProvider;

  // Only keeps the providers; nothing is fetched until injectMembers.
  public TreatmentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Config> configProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.configProvider = configProvider;
    this.activePluginProvider = activePluginProvider;
    this.rhProvider = rhProvider;
  }

  public static MembersInjector<TreatmentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Config> configProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ResourceHelper> rhProvider) {
    // Uses the same parameter order as the constructor, which it simply calls.
    return new TreatmentsActivity_MembersInjector(androidInjectorProvider, configProvider, activePluginProvider, rhProvider);
  }

  @Override
  public void injectMembers(TreatmentsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRh(instance, rhProvider.get());
  }

  // Writes the field directly, so TreatmentsActivity's config, activePlugin and rh must stay
  // reachable from this package under these names.
  public static void injectConfig(TreatmentsActivity instance, Config config) {
    instance.config = config;
  }

  public static void injectActivePlugin(TreatmentsActivity instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectRh(TreatmentsActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }
}
