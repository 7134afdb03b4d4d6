/*
 * Fills a DanaRSPacketBasalGetBasalRate packet with six dependencies from stored providers. The
 * logger, date utility and UI interaction are inherited and written by
 * DanaRSPacket_MembersInjector. The event bus, resource helper and DanaPump are this packet's own
 * fields and are set by the three static setters below, in that order, after the inherited ones.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketBasalGetBasalRate_MembersInjector implements MembersInjector<DanaRSPacketBasalGetBasalRate> {
  /**
   * Each provider is kept unresolved and consulted once per injectMembers call.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketBasalGetBasalRate_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  /**
   * Thin factory over the constructor with identical argument order.
   */
  public static MembersInjector<DanaRSPacketBasalGetBasalRate> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketBasalGetBasalRate_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, rxBusProvider, rhProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketBasalGetBasalRate instance) {
    // Inherited fields are written first, then the packet's own; each get call may yield a new or
    // a shared object depending on the binding.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    // DanaPump is set last; no setter here reads another field, so the order has no effect on the
    // values stored.
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * Public static setters let each field be set alone, for instance from a subclass's injector.
   */
  public static void injectRxBus(DanaRSPacketBasalGetBasalRate instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(DanaRSPacketBasalGetBasalRate instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDanaPump(DanaRSPacketBasalGetBasalRate instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
