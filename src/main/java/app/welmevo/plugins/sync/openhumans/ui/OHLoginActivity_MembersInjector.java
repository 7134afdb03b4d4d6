/*
 * Sets the dependencies of an OHLoginActivity after construction. These are the Android injector
 * for its DaggerAppCompatActivity base, a ViewModelFactory and an authorization URL string.
 * injectMembers resolves each provider once per call and assigns the values in order. The
 * base-class injector comes first, then the view model factory, then the URL.
 */
package app.welmevo.plugins.sync.openhumans.ui;

import app.welmevo.plugins.sync.di.AuthUrl;
import app.welmevo.plugins.sync.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class OHLoginActivity_MembersInjector implements MembersInjector<OHLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<String> authUrlProvider;

  public OHLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<String> authUrlProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authUrlProvider = authUrlProvider;
  }

  public static MembersInjector<OHLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<String> authUrlProvider) {
    return new OHLoginActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, authUrlProvider);
  }

  @Override
  public void injectMembers(OHLoginActivity instance) {
    // The base activity's injector is set before the activity's own fields, using the helper that
    // belongs to DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthUrl(instance, authUrlProvider.get());
  }

  public static void injectViewModelFactory(OHLoginActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @AuthUrl
  public static void injectAuthUrl(OHLoginActivity instance, String authUrl) {
    instance.authUrl = authUrl;
  }
}
