/*
 * Fills a DanaRSPacketAPSSetEventHistory packet with four dependencies. The logger, date utility
 * and UI interaction it inherits are written through DanaRSPacket_MembersInjector, and its own
 * DanaPump field is set last by the static setter here. Providers are stored at construction and
 * asked for objects only inside injectMembers.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketAPSSetEventHistory_MembersInjector implements MembersInjector<DanaRSPacketAPSSetEventHistory> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  /**
   * Stores the providers without calling them.
   */
  public DanaRSPacketAPSSetEventHistory_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  public static MembersInjector<DanaRSPacketAPSSetEventHistory> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketAPSSetEventHistory_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketAPSSetEventHistory instance) {
    // Inherited fields go through the base packet injector, so that class alone decides how they
    // are written.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * Plain assignment; it can be used on its own because it is public and static, and it stores
   * null if given null.
   */
  public static void injectDanaPump(DanaRSPacketAPSSetEventHistory instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
