/*
 * Supplies StaticInjector objects for Dagger. Each get() fetches the HasAndroidInjector from the
 * stored provider and wraps it in a new StaticInjector, while create and the constructor only
 * store that provider.
 */
package app.welmevo.plugins.aps.utils;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticInjector_Factory implements Factory<StaticInjector> {
  private final Provider<HasAndroidInjector> injectorProvider;

  public StaticInjector_Factory(Provider<HasAndroidInjector> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public StaticInjector get() {
    return newInstance(injectorProvider.get());
  }

  public static StaticInjector_Factory create(Provider<HasAndroidInjector> injectorProvider) {
    return new StaticInjector_Factory(injectorProvider);
  }

  /**
   * This skips the provider, so a caller that already holds an injector can build the object
   * directly.
   */
  public static StaticInjector newInstance(HasAndroidInjector injector) {
    return new StaticInjector(injector);
  }
}
