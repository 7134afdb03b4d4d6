/*
 * Completes a DanaRSPacketGeneralGetPumpCheck by giving it six dependencies drawn from
 * javax.inject providers. The constructor saves the providers and create forwards to it.
 * injectMembers then asks each provider for a value, sending the logger, date utility and UI
 * interaction to DanaRSPacket_MembersInjector for the shared packet fields. It assigns the bus,
 * resource helper and pump state with the static setters declared here.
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

public final class DanaRSPacketGeneralGetPumpCheck_MembersInjector
    implements MembersInjector<DanaRSPacketGeneralGetPumpCheck> {
  /**
   * Storing providers instead of instances lets each injectMembers call obtain fresh values, or
   * the same ones, according to how each provider is bound.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketGeneralGetPumpCheck_MembersInjector(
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

  public static MembersInjector<DanaRSPacketGeneralGetPumpCheck> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketGeneralGetPumpCheck_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, rxBusProvider, rhProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketGeneralGetPumpCheck instance) {
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    // These three run only after the base fields are set, so a failure in a base provider leaves
    // the bus, resource helper and pump state all unset.
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  public static void injectRxBus(DanaRSPacketGeneralGetPumpCheck instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Assigns the resource helper directly, with no null check; the field must be reachable from
   * this package for the assignment to compile.
   */
  public static void injectRh(DanaRSPacketGeneralGetPumpCheck instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDanaPump(DanaRSPacketGeneralGetPumpCheck instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
