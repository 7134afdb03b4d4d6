/*
 * Supplies the dependencies of a DanaRSPacketNotifyDeliveryComplete once the packet object exists.
 * Six providers are captured at construction and resolved only inside injectMembers. That method
 * sets the three fields common to all packets via DanaRSPacket_MembersInjector, then the event
 * bus, ResourceHelper (rh) and DanaPump declared on this packet type. Each of the latter three has
 * its own static setter, which writes the field straight onto the instance.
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

public final class DanaRSPacketNotifyDeliveryComplete_MembersInjector implements MembersInjector<DanaRSPacketNotifyDeliveryComplete> {
  /**
   * Storing providers instead of values defers every lookup to injectMembers. Construction
   * therefore cannot fail because of a dependency, only because of the arguments passed.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketNotifyDeliveryComplete_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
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

  public static MembersInjector<DanaRSPacketNotifyDeliveryComplete> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider) {
    // The static factory builds the same injector as the constructor. It exists so the result can
    // be used purely through the MembersInjector interface.
    return new DanaRSPacketNotifyDeliveryComplete_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, rxBusProvider, rhProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketNotifyDeliveryComplete instance) {
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    // The three subclass fields follow the base fields. The order matters only when a provider
    // throws, because every field after the failing one then remains unset.
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * These static setters each assign one field with no null check. They need the fields to be
   * visible from this package.
   */
  public static void injectRxBus(DanaRSPacketNotifyDeliveryComplete instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(DanaRSPacketNotifyDeliveryComplete instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  /**
   * The final assignment made by injectMembers. Repeating injection replaces the stored DanaPump
   * with whatever the provider returns next.
   */
  public static void injectDanaPump(DanaRSPacketNotifyDeliveryComplete instance,
      DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
