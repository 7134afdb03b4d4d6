/*
 * Fills the dependency fields of a DanaRSPacketAPSHistoryEvents packet from ten stored providers.
 * The first three are the logger, date utility and UI interaction, which the packet inherits from
 * its base class; they are written through DanaRSPacket_MembersInjector's static setters. The
 * other seven belong to this subclass and use the setters below: the event bus, resources,
 * DanaPump state, bolus-info storage, temporary-basal storage, preferences and PumpSync. Nothing
 * is resolved at construction, so the packet gets its objects only when injectMembers is called,
 * and each call fetches them again.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.DetailedBolusInfoStorage;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketAPSHistoryEvents_MembersInjector implements MembersInjector<DanaRSPacketAPSHistoryEvents> {
  /**
   * Base-class dependency; resolved here but written through the base packet injector.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DanaPump> danaPumpProvider;

  private final Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider;

  private final Provider<TemporaryBasalStorage> temporaryBasalStorageProvider;

  private final Provider<SP> spProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  /**
   * Only stores the ten providers; none is called yet, so building this injector never triggers a
   * provider lookup.
   */
  public DanaRSPacketAPSHistoryEvents_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<DanaPump> danaPumpProvider,
      Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider,
      Provider<TemporaryBasalStorage> temporaryBasalStorageProvider, Provider<SP> spProvider,
      Provider<PumpSync> pumpSyncProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.danaPumpProvider = danaPumpProvider;
    this.detailedBolusInfoStorageProvider = detailedBolusInfoStorageProvider;
    this.temporaryBasalStorageProvider = temporaryBasalStorageProvider;
    this.spProvider = spProvider;
    this.pumpSyncProvider = pumpSyncProvider;
  }

  /**
   * Same argument order as the constructor; each provider type is distinct, so a mismatch is a
   * compile error.
   */
  public static MembersInjector<DanaRSPacketAPSHistoryEvents> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider,
      Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider,
      Provider<TemporaryBasalStorage> temporaryBasalStorageProvider, Provider<SP> spProvider,
      Provider<PumpSync> pumpSyncProvider) {
    return new DanaRSPacketAPSHistoryEvents_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, rxBusProvider, rhProvider, danaPumpProvider, detailedBolusInfoStorageProvider, temporaryBasalStorageProvider, spProvider, pumpSyncProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketAPSHistoryEvents instance) {
    // Base-class fields are set before subclass fields, so the inherited logger and date utility
    // are already present when the storage and PumpSync fields are assigned.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    // Subclass fields from here on, each set by one of this class's static setters.
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
    // The two storage objects and PumpSync come after DanaPump, but the setters are independent
    // field writes, so this order changes no stored value.
    injectDetailedBolusInfoStorage(instance, detailedBolusInfoStorageProvider.get());
    injectTemporaryBasalStorage(instance, temporaryBasalStorageProvider.get());
    injectSp(instance, spProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
  }

  public static void injectRxBus(DanaRSPacketAPSHistoryEvents instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(DanaRSPacketAPSHistoryEvents instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDanaPump(DanaRSPacketAPSHistoryEvents instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }

  /**
   * Bare field write with no null check; a null from the provider is stored as null.
   */
  public static void injectDetailedBolusInfoStorage(DanaRSPacketAPSHistoryEvents instance,
      DetailedBolusInfoStorage detailedBolusInfoStorage) {
    instance.detailedBolusInfoStorage = detailedBolusInfoStorage;
  }

  public static void injectTemporaryBasalStorage(DanaRSPacketAPSHistoryEvents instance,
      TemporaryBasalStorage temporaryBasalStorage) {
    instance.temporaryBasalStorage = temporaryBasalStorage;
  }

  public static void injectSp(DanaRSPacketAPSHistoryEvents instance, SP sp) {
    instance.sp = sp;
  }

  /**
   * Last field set; once this returns, every dependency this injector knows for the packet is in
   * place.
   */
  public static void injectPumpSync(DanaRSPacketAPSHistoryEvents instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }
}
