/*
 * Completes a DanaRSPacketOptionGetPumpTime by filling its injected fields from four providers
 * stored at construction. injectMembers resolves each provider once, sets the logger, date utility
 * and UI interaction through the shared DanaRSPacket_MembersInjector helpers, and finally sets
 * danaPump through injectDanaPump. The packet must already be built before injection, because this
 * class only assigns fields.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketOptionGetPumpTime_MembersInjector implements MembersInjector<DanaRSPacketOptionGetPumpTime> {
  /**
   * The providers are resolved lazily, so the constructor succeeds even if a dependency cannot be
   * produced yet.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketOptionGetPumpTime_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  public static MembersInjector<DanaRSPacketOptionGetPumpTime> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketOptionGetPumpTime_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketOptionGetPumpTime instance) {
    // The common fields come first, through the helper that owns them. The type-specific DanaPump
    // field is written last.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * This is a direct assignment with no null check. It requires danaPump to be visible within this
   * package, and a later call replaces the earlier value.
   */
  public static void injectDanaPump(DanaRSPacketOptionGetPumpTime instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
