/*
 * Supplies a PumpSyncStorage by handing construction to PumpCommonModule.providesPumpSyncStorage
 * instead of calling the constructor itself. The constructor and create only store the module and
 * three providers. get() resolves a PumpSync, an SP and an AAPSLogger in that order and passes
 * them to the static helper, which null-checks the module's result.
 */
package info.lorbelio.pump.common.di;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import info.lorbelio.pump.common.sync.PumpSyncStorage;

import javax.inject.Provider;

public final class PumpCommonModule_ProvidesPumpSyncStorageFactory implements Factory<PumpSyncStorage> {
  private final PumpCommonModule module;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<SP> spProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  public PumpCommonModule_ProvidesPumpSyncStorageFactory(PumpCommonModule module,
      Provider<PumpSync> pumpSyncProvider, Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    this.module = module;
    this.pumpSyncProvider = pumpSyncProvider;
    this.spProvider = spProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  @Override
  public PumpSyncStorage get() {
    // Every call asks all three providers again, so whether callers share one storage depends on
    // how those providers and this factory are scoped elsewhere.
    return providesPumpSyncStorage(module, pumpSyncProvider.get(), spProvider.get(), aapsLoggerProvider.get());
  }

  public static PumpCommonModule_ProvidesPumpSyncStorageFactory create(
      PumpCommonModule module, Provider<PumpSync> pumpSyncProvider, Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    return new PumpCommonModule_ProvidesPumpSyncStorageFactory(module, pumpSyncProvider, spProvider, aapsLoggerProvider);
  }

  public static PumpSyncStorage providesPumpSyncStorage(PumpCommonModule instance,
      PumpSync pumpSync, SP sp, AAPSLogger aapsLogger) {
    // A null from the module method becomes a NullPointerException here, so the null is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPumpSyncStorage(pumpSync, sp, aapsLogger));
  }
}
