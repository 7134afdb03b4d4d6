/*
 * Injects dependencies into a DanaRSPacketReviewGetPumpDecRatio using four providers captured at
 * construction. On each injectMembers call the base DanaRSPacket fields are filled through
 * DanaRSPacket_MembersInjector, then danaPump is set by injectDanaPump. The injector keeps only
 * final provider references, so a single instance can inject many packets in turn.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketReviewGetPumpDecRatio_MembersInjector implements MembersInjector<DanaRSPacketReviewGetPumpDecRatio> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketReviewGetPumpDecRatio_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  /**
   * Same as calling the constructor; the argument order must match logger, date utility, UI
   * interaction, pump.
   */
  public static MembersInjector<DanaRSPacketReviewGetPumpDecRatio> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketReviewGetPumpDecRatio_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketReviewGetPumpDecRatio instance) {
    // Three calls reach the shared static setters, so any change to how base fields are set
    // happens in DanaRSPacket_MembersInjector.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * Assigns the pump object as given; a null argument is stored without error.
   */
  public static void injectDanaPump(DanaRSPacketReviewGetPumpDecRatio instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
