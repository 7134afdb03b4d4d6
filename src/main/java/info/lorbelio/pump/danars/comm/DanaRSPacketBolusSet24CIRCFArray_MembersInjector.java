/*
 * Fills five dependencies of a DanaRSPacketBolusSet24CIRCFArray. The logger, date utility and UI
 * interaction go through DanaRSPacket_MembersInjector for the packet base, then the pump state and
 * a profile utility are set through this class's two static setters. The constructor only stores
 * the providers and create simply wraps it, so no provider is consulted until injectMembers is
 * called on a packet.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketBolusSet24CIRCFArray_MembersInjector
    implements MembersInjector<DanaRSPacketBolusSet24CIRCFArray> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  /**
   * The one provider this injector has beyond the four that the DanaRSPacketBolusGetCIRCFArray
   * injector also takes.
   */
  private final Provider<ProfileUtil> profileUtilProvider;

  public DanaRSPacketBolusSet24CIRCFArray_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
    this.profileUtilProvider = profileUtilProvider;
  }

  public static MembersInjector<DanaRSPacketBolusSet24CIRCFArray> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    return new DanaRSPacketBolusSet24CIRCFArray_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider, profileUtilProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketBolusSet24CIRCFArray instance) {
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    // The pump state is set before the profile utility; if either get() throws, the earlier
    // assignments remain on the instance.
    injectDanaPump(instance, danaPumpProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
  }

  public static void injectDanaPump(DanaRSPacketBolusSet24CIRCFArray instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }

  /**
   * Usable on its own to replace only the profile utility, for example on a packet built by hand.
   */
  public static void injectProfileUtil(DanaRSPacketBolusSet24CIRCFArray instance,
      ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }
}
