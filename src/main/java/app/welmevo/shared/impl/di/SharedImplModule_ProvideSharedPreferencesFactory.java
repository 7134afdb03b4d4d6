/*
 * Supplies SP values by handing the Context from its provider to the module's
 * provideSharedPreferences. Construction only stores the module and provider, and every get()
 * reads the Context provider and calls the module again. The static provideSharedPreferences makes
 * the same call for a caller that already holds a Context.
 */
package app.welmevo.shared.impl.di;

import android.content.Context;

import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedImplModule_ProvideSharedPreferencesFactory implements Factory<SP> {
  private final SharedImplModule module;

  private final Provider<Context> contextProvider;

  public SharedImplModule_ProvideSharedPreferencesFactory(SharedImplModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SP get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static SharedImplModule_ProvideSharedPreferencesFactory create(SharedImplModule module,
      Provider<Context> contextProvider) {
    return new SharedImplModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SP provideSharedPreferences(SharedImplModule instance, Context context) {
    // A null SP from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
