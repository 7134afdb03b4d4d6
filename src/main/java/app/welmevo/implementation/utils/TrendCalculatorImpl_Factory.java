/*
 * Supplies TrendCalculatorImpl objects for Dagger from two stored providers, one for the
 * AppRepository and one for the ResourceHelper. Each get() resolves both and passes them to
 * newInstance, which calls the constructor. No instance is kept.
 */
package app.welmevo.implementation.utils;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendCalculatorImpl_Factory implements Factory<TrendCalculatorImpl> {
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<ResourceHelper> rhProvider;

  public TrendCalculatorImpl_Factory(Provider<AppRepository> repositoryProvider,
      Provider<ResourceHelper> rhProvider) {
    this.repositoryProvider = repositoryProvider;
    this.rhProvider = rhProvider;
  }

  @Override
  public TrendCalculatorImpl get() {
    // The repository provider is asked before the resource provider. If the first one throws, the
    // second is never called.
    return newInstance(repositoryProvider.get(), rhProvider.get());
  }

  public static TrendCalculatorImpl_Factory create(Provider<AppRepository> repositoryProvider,
      Provider<ResourceHelper> rhProvider) {
    return new TrendCalculatorImpl_Factory(repositoryProvider, rhProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; it bypasses the
   * providers entirely.
   */
  public static TrendCalculatorImpl newInstance(AppRepository repository, ResourceHelper rh) {
    return new TrendCalculatorImpl(repository, rh);
  }
}
