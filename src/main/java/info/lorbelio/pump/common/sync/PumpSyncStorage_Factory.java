/*
 * Builds PumpSyncStorage by calling its constructor with a PumpSync, an SP and an AAPSLogger. The
 * providers are only stored at construction, and get() reads them and forwards the values to
 * newInstance.
 */
package info.lorbelio.pump.common.sync;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpSyncStorage_Factory implements Factory<PumpSyncStorage> {
  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<SP> spProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public PumpSyncStorage_Factory(Provider<PumpSync> pumpSyncProvider, Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    this.pumpSyncProvider = pumpSyncProvider;
    this.spProvider = spProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  @Override
  public PumpSyncStorage get() {
    // Providers are read in constructor-argument order, and newInstance uses new, so each call
    // yields a distinct PumpSyncStorage.
    return newInstance(pumpSyncProvider.get(), spProvider.get(), aapsLoggerProvider.get());
  }

  public static PumpSyncStorage_Factory create(Provider<PumpSync> pumpSyncProvider,
      Provider<SP> spProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    return new PumpSyncStorage_Factory(pumpSyncProvider, spProvider, aapsLoggerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the storage without any
   * providers.
   */
  public static PumpSyncStorage newInstance(PumpSync pumpSync, SP sp, AAPSLogger aapsLogger) {
    return new PumpSyncStorage(pumpSync, sp, aapsLogger);
  }
}
