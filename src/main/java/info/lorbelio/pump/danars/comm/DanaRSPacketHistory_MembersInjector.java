/*
 * Populates a DanaRSPacketHistory with seven dependencies taken from providers captured at
 * construction time. injectMembers sets the three fields shared by all packets through
 * DanaRSPacket_MembersInjector. It then sets the history packet's own four fields in a fixed
 * order: event bus, history record DAO, pump sync and DanaPump. Each of these four has a static
 * setter that writes the field directly. Values are fetched from the providers only when
 * injectMembers runs, with one get() per provider per call. That gives the packet everything it
 * uses to publish events, store history records and sync with the pump data.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.database.DanaHistoryRecordDao;

import javax.inject.Provider;

public final class DanaRSPacketHistory_MembersInjector implements MembersInjector<DanaRSPacketHistory> {
  /**
   * The seven providers are held but not resolved. Any of them could be null, and that would show
   * up only as a NullPointerException when injectMembers reaches its get() call.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DanaHistoryRecordDao> danaHistoryRecordDaoProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketHistory_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<RxBus> rxBusProvider,
      Provider<DanaHistoryRecordDao> danaHistoryRecordDaoProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.rxBusProvider = rxBusProvider;
    this.danaHistoryRecordDaoProvider = danaHistoryRecordDaoProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  public static MembersInjector<DanaRSPacketHistory> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<RxBus> rxBusProvider,
      Provider<DanaHistoryRecordDao> danaHistoryRecordDaoProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<DanaPump> danaPumpProvider) {
    // The arguments must arrive in the constructor's order. Swapping two providers of the same
    // generic type would not compile, but the order still decides which field receives which
    // value.
    return new DanaRSPacketHistory_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, rxBusProvider, danaHistoryRecordDaoProvider, pumpSyncProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketHistory instance) {
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    // The subclass fields follow the three base fields. Each assignment is independent of the
    // others, so if an earlier provider throws, the fields after it stay unset.
    injectRxBus(instance, rxBusProvider.get());
    injectDanaHistoryRecordDao(instance, danaHistoryRecordDaoProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * Each static setter below writes one field directly, so that field must be visible to this
   * package. Null arguments are stored unchanged.
   */
  public static void injectRxBus(DanaRSPacketHistory instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * The DAO is passed on as it comes from its provider. This class never opens or closes it.
   */
  public static void injectDanaHistoryRecordDao(DanaRSPacketHistory instance,
      DanaHistoryRecordDao danaHistoryRecordDao) {
    instance.danaHistoryRecordDao = danaHistoryRecordDao;
  }

  public static void injectPumpSync(DanaRSPacketHistory instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  public static void injectDanaPump(DanaRSPacketHistory instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
