/*
 * Fills an OHFragment's dependencies after the fragment is constructed. These are the Android
 * injector for its DaggerFragment base, a LiveData of OpenHumansState and the uploader plugin.
 * injectMembers resolves the three providers and assigns the results in a fixed order. The
 * base-class injector goes first, through DaggerFragment_MembersInjector, and then the two
 * fragment fields are set through the static setters below.
 */
package app.welmevo.plugins.sync.openhumans.ui;

import androidx.lifecycle.LiveData;

import app.welmevo.plugins.sync.openhumans.OpenHumansState;
import app.welmevo.plugins.sync.openhumans.OpenHumansUploaderPlugin;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OHFragment_MembersInjector implements MembersInjector<OHFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LiveData<OpenHumansState>> stateLiveDataProvider;

  private final Provider<OpenHumansUploaderPlugin> pluginProvider;

  public OHFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LiveData<OpenHumansState>> stateLiveDataProvider,
      Provider<OpenHumansUploaderPlugin> pluginProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.stateLiveDataProvider = stateLiveDataProvider;
    this.pluginProvider = pluginProvider;
  }

  public static MembersInjector<OHFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LiveData<OpenHumansState>> stateLiveDataProvider,
      Provider<OpenHumansUploaderPlugin> pluginProvider) {
    return new OHFragment_MembersInjector(androidInjectorProvider, stateLiveDataProvider, pluginProvider);
  }

  @Override
  public void injectMembers(OHFragment instance) {
    // This sets the injector field that the DaggerFragment base exposes to child components; it is
    // written through the base class's own injector helper, not a field in OHFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The fragment receives the LiveData object itself, not a copy of its current value. Observers
    // registered on it later will see state updates published after injection.
    injectStateLiveData(instance, stateLiveDataProvider.get());
    injectPlugin(instance, pluginProvider.get());
  }

  public static void injectStateLiveData(OHFragment instance,
      LiveData<OpenHumansState> stateLiveData) {
    instance.stateLiveData = stateLiveData;
  }

  /**
   * The plugin is assigned as the provider returns it. Whether the fragment shares one plugin with
   * the worker and view model depends on the provider's scope, not on this setter.
   */
  public static void injectPlugin(OHFragment instance, OpenHumansUploaderPlugin plugin) {
    instance.plugin = plugin;
  }
}
