/*
 * Supplies DetailedBolusInfoStorageImpl objects to Dagger. The three Providers (logger, SP,
 * ResourceHelper) are stored at construction and only resolved when get() runs, after which
 * newInstance passes them to the constructor in the same order.
 */
package app.welmevo.implementation.pump;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailedBolusInfoStorageImpl_Factory implements Factory<DetailedBolusInfoStorageImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  public DetailedBolusInfoStorageImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
  }

  @Override
  public DetailedBolusInfoStorageImpl get() {
    // Every call resolves all three providers anew and returns a separate storage object, so this
    // factory itself keeps no instance between calls.
    return newInstance(aapsLoggerProvider.get(), spProvider.get(), rhProvider.get());
  }

  public static DetailedBolusInfoStorageImpl_Factory create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider) {
    return new DetailedBolusInfoStorageImpl_Factory(aapsLoggerProvider, spProvider, rhProvider);
  }

  /**
   * Usable without providers when the dependencies are already in hand.
   */
  public static DetailedBolusInfoStorageImpl newInstance(AAPSLogger aapsLogger, SP sp,
      ResourceHelper rh) {
    return new DetailedBolusInfoStorageImpl(aapsLogger, sp, rh);
  }
}
