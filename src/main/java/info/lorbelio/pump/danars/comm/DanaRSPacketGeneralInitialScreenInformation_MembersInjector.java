/*
 * Injects dependencies into an existing DanaRSPacketGeneralInitialScreenInformation. The
 * constructor and create only store four Provider references. injectMembers resolves each of them
 * once and writes the results into the instance: first the logger, date utility and UI interaction
 * through the base-packet helpers of DanaRSPacket_MembersInjector, then danaPump through this
 * class's own static setter. The instance must already exist, because this class only fills fields
 * and never creates the packet.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketGeneralInitialScreenInformation_MembersInjector implements MembersInjector<DanaRSPacketGeneralInitialScreenInformation> {
  /**
   * A null provider passes through the constructor unnoticed. It surfaces only when injectMembers
   * calls get() on it.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketGeneralInitialScreenInformation_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  public static MembersInjector<DanaRSPacketGeneralInitialScreenInformation> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketGeneralInitialScreenInformation_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketGeneralInitialScreenInformation instance) {
    // The base-class fields are set by the helper that owns them, so this injector does not need
    // access to DanaRSPacket's fields itself.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * A direct field write, which needs danaPump to be visible within this package. Calling it twice
   * replaces the earlier value.
   */
  public static void injectDanaPump(DanaRSPacketGeneralInitialScreenInformation instance,
      DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
