/*
 * Injects six dependencies into an existing DanaRSPacketNotifyDeliveryRateDisplay. The constructor
 * records six providers without resolving them. injectMembers later calls get() on each one once,
 * passing the logger, date utility and UI interaction to the DanaRSPacket_MembersInjector helpers
 * for the common packet fields. It then assigns rxBus, rh and danaPump through this class's static
 * setters. Because values are fetched on each call, injecting the same packet twice asks the
 * providers again and overwrites the earlier fields.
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

public final class DanaRSPacketNotifyDeliveryRateDisplay_MembersInjector implements MembersInjector<DanaRSPacketNotifyDeliveryRateDisplay> {
  /**
   * A null provider is not rejected here. The failure appears only when injectMembers calls get()
   * on it.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketNotifyDeliveryRateDisplay_MembersInjector(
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

  public static MembersInjector<DanaRSPacketNotifyDeliveryRateDisplay> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider) {
    // Returns the same injector the constructor would build, typed as the MembersInjector
    // interface, with the providers in constructor order.
    return new DanaRSPacketNotifyDeliveryRateDisplay_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, rxBusProvider, rhProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketNotifyDeliveryRateDisplay instance) {
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    // Base fields are always written before the packet's own three. If a provider throws, only the
    // fields assigned before it are set.
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  public static void injectRxBus(DanaRSPacketNotifyDeliveryRateDisplay instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Stores the ResourceHelper in the rh field as given, with no null check. The field must be
   * reachable from this package.
   */
  public static void injectRh(DanaRSPacketNotifyDeliveryRateDisplay instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  /**
   * The final step of injectMembers. It writes danaPump directly onto the instance.
   */
  public static void injectDanaPump(DanaRSPacketNotifyDeliveryRateDisplay instance,
      DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
