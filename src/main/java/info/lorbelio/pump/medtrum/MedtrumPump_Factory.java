/*
 * Builds MedtrumPump objects from six javax.inject Providers, in the same way as
 * MedtrumPlugin_Factory: create and the constructor only store the providers, get resolves them in
 * order, and newInstance calls the MedtrumPump constructor. An instance can serve as the
 * Provider<MedtrumPump> that MedtrumPlugin_Factory takes.
 */
package info.lorbelio.pump.medtrum;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedtrumPump_Factory implements Factory<MedtrumPump> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<TemporaryBasalStorage> temporaryBasalStorageProvider;

  public MedtrumPump_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<TemporaryBasalStorage> temporaryBasalStorageProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.temporaryBasalStorageProvider = temporaryBasalStorageProvider;
  }

  /**
   * Each call resolves all six providers again and returns a new MedtrumPump, so this factory
   * shares no instance between calls.
   */
  @Override
  public MedtrumPump get() {
    return newInstance(aapsLoggerProvider.get(), rhProvider.get(), spProvider.get(), dateUtilProvider.get(), pumpSyncProvider.get(), temporaryBasalStorageProvider.get());
  }

  public static MedtrumPump_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<TemporaryBasalStorage> temporaryBasalStorageProvider) {
    return new MedtrumPump_Factory(aapsLoggerProvider, rhProvider, spProvider, dateUtilProvider, pumpSyncProvider, temporaryBasalStorageProvider);
  }

  /**
   * Arguments go to the MedtrumPump constructor in exactly this order; any change to that
   * constructor must be repeated here, in get and in create.
   */
  public static MedtrumPump newInstance(AAPSLogger aapsLogger, ResourceHelper rh, SP sp,
      DateUtil dateUtil, PumpSync pumpSync, TemporaryBasalStorage temporaryBasalStorage) {
    return new MedtrumPump(aapsLogger, rh, sp, dateUtil, pumpSync, temporaryBasalStorage);
  }
}
