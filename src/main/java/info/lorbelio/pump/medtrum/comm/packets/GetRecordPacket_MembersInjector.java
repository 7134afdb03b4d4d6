/*
 * Populates a GetRecordPacket with six dependencies from Dagger providers: the logger, pump
 * object, pump sync, temporary basal storage, detailed bolus info storage and DateUtil. The
 * constructor and create only keep the providers. The values are fetched in injectMembers, one
 * get() per provider per call, and passed to static setters that write the packet's
 * package-visible fields. The logger is assigned by the MedtrumPacket injector because that field
 * is declared on the base packet type, and every injector in this package reuses that one setter
 * for it.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.DetailedBolusInfoStorage;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class GetRecordPacket_MembersInjector implements MembersInjector<GetRecordPacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<TemporaryBasalStorage> temporaryBasalStorageProvider;

  private final Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Stores the providers in the order create passes them. Each parameter has a distinct type, so
   * swapping two arguments is a compile error rather than a silent mix-up.
   */
  public GetRecordPacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<TemporaryBasalStorage> temporaryBasalStorageProvider,
      Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.temporaryBasalStorageProvider = temporaryBasalStorageProvider;
    this.detailedBolusInfoStorageProvider = detailedBolusInfoStorageProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  public static MembersInjector<GetRecordPacket> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<TemporaryBasalStorage> temporaryBasalStorageProvider,
      Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new GetRecordPacket_MembersInjector(aapsLoggerProvider, medtrumPumpProvider, pumpSyncProvider, temporaryBasalStorageProvider, detailedBolusInfoStorageProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(GetRecordPacket instance) {
    // The base-class logger is set before the five GetRecordPacket fields. None of the setters
    // read the packet; they only assign.
    MedtrumPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    injectTemporaryBasalStorage(instance, temporaryBasalStorageProvider.get());
    injectDetailedBolusInfoStorage(instance, detailedBolusInfoStorageProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  public static void injectMedtrumPump(GetRecordPacket instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }

  public static void injectPumpSync(GetRecordPacket instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  /**
   * Overwrites any value already in the field, so injecting the same packet twice replaces all six
   * references with fresh provider results.
   */
  public static void injectTemporaryBasalStorage(GetRecordPacket instance,
      TemporaryBasalStorage temporaryBasalStorage) {
    instance.temporaryBasalStorage = temporaryBasalStorage;
  }

  public static void injectDetailedBolusInfoStorage(GetRecordPacket instance,
      DetailedBolusInfoStorage detailedBolusInfoStorage) {
    instance.detailedBolusInfoStorage = detailedBolusInfoStorage;
  }

  public static void injectDateUtil(GetRecordPacket instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
