/*
 * Sets the injected dependencies on an already constructed DanaRSPacketBolusGetBolusOption from
 * six javax.inject providers. The providers arrive either through the constructor or through the
 * static create factory, which only forwards to it. injectMembers takes one value from each
 * provider and stores it. The logger, date utility and UI interaction go through
 * DanaRSPacket_MembersInjector, which handles fields of the shared packet base, while the bus,
 * resource helper and pump state are written by this class's own static setters, which can also be
 * called alone to fill one field.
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

public final class DanaRSPacketBolusGetBolusOption_MembersInjector
    implements MembersInjector<DanaRSPacketBolusGetBolusOption> {
  /**
   * Each provider is only stored, never queried, until injectMembers runs, so a null provider
   * surfaces there as a NullPointerException rather than at construction.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketBolusGetBolusOption_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  public static MembersInjector<DanaRSPacketBolusGetBolusOption> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketBolusGetBolusOption_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, rxBusProvider, rhProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketBolusGetBolusOption instance) {
    // Base-type fields are filled first and this type's own fields after them; get() is called
    // afresh for each packet, so whether packets share one object depends on how the provider is
    // bound.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  public static void injectRxBus(DanaRSPacketBolusGetBolusOption instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(DanaRSPacketBolusGetBolusOption instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDanaPump(DanaRSPacketBolusGetBolusOption instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
