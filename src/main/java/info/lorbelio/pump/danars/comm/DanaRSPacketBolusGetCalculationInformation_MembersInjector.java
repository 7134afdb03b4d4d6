/*
 * Injects four dependencies into a DanaRSPacketBolusGetCalculationInformation once it exists. The
 * constructor keeps the providers, create is a plain factory over that constructor, and
 * injectMembers draws one value from each. Three values land in base-packet fields through
 * DanaRSPacket_MembersInjector, and the fourth, the pump state, is written by injectDanaPump
 * below.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketBolusGetCalculationInformation_MembersInjector
    implements MembersInjector<DanaRSPacketBolusGetCalculationInformation> {
  /**
   * The providers are held for the injector's whole life and queried only inside injectMembers, so
   * the same injector can fill any number of packets.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketBolusGetCalculationInformation_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  public static MembersInjector<DanaRSPacketBolusGetCalculationInformation> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketBolusGetCalculationInformation_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketBolusGetCalculationInformation instance) {
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    // If a provider's get() throws, the fields set before it stay assigned and the later ones stay
    // unset.
    injectDanaPump(instance, danaPumpProvider.get());
  }

  public static void injectDanaPump(DanaRSPacketBolusGetCalculationInformation instance,
      DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
