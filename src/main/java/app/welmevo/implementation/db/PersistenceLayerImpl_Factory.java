/*
 * Produces PersistenceLayerImpl from a logger provider and an AppRepository provider. get()
 * resolves both and delegates to newInstance, while create is the static entry point for wiring up
 * the factory.
 */
package app.welmevo.implementation.db;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistenceLayerImpl_Factory implements Factory<PersistenceLayerImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AppRepository> repositoryProvider;

  public PersistenceLayerImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AppRepository> repositoryProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersistenceLayerImpl get() {
    // Resolves the logger before the repository and builds a new PersistenceLayerImpl on every
    // call.
    return newInstance(aapsLoggerProvider.get(), repositoryProvider.get());
  }

  public static PersistenceLayerImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AppRepository> repositoryProvider) {
    return new PersistenceLayerImpl_Factory(aapsLoggerProvider, repositoryProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static PersistenceLayerImpl newInstance(AAPSLogger aapsLogger, AppRepository repository) {
    return new PersistenceLayerImpl(aapsLogger, repository);
  }
}
