/*
 * Fills the injectable fields of a DanaRSPacketOptionGetPumpUTCAndTimeZone through the Dagger
 * MembersInjector interface. The four providers are fixed at construction, and each injectMembers
 * call asks every provider for a value and writes it into the packet. The three fields that every
 * DanaRSPacket carries are set through the static helpers of DanaRSPacket_MembersInjector. Only
 * danaPump is assigned here, by a direct field write that needs the field to be visible from this
 * package.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketOptionGetPumpUTCAndTimeZone_MembersInjector implements MembersInjector<DanaRSPacketOptionGetPumpUTCAndTimeZone> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketOptionGetPumpUTCAndTimeZone_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the interface so callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<DanaRSPacketOptionGetPumpUTCAndTimeZone> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketOptionGetPumpUTCAndTimeZone_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketOptionGetPumpUTCAndTimeZone instance) {
    // Base-class fields are written before the subclass field, and each provider's get() runs once
    // per injected packet.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument leaves danaPump null on the packet.
   */
  public static void injectDanaPump(DanaRSPacketOptionGetPumpUTCAndTimeZone instance,
      DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
