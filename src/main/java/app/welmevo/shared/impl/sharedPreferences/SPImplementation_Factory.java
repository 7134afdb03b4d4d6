/*
 * Builds SPImplementation from a SharedPreferences and a Context, each read from its own stored
 * provider on every get(). Each call produces a new SPImplementation, with SharedPreferences read
 * before Context to match the constructor's parameter order. newInstance accepts both values
 * directly for callers that already hold them.
 */
package app.welmevo.shared.impl.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SPImplementation_Factory implements Factory<SPImplementation> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public SPImplementation_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SPImplementation get() {
    return newInstance(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static SPImplementation_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new SPImplementation_Factory(sharedPreferencesProvider, contextProvider);
  }

  public static SPImplementation newInstance(SharedPreferences sharedPreferences, Context context) {
    return new SPImplementation(sharedPreferences, context);
  }
}
