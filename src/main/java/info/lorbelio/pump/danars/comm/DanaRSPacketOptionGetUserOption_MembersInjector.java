/*
 * Sets the fields of a DanaRSPacketOptionGetUserOption from four providers when injectMembers is
 * called. The shared packet fields (logger, date utility, UI interaction) go through the static
 * setters of DanaRSPacket_MembersInjector. The danaPump field is written by this class's own
 * injectDanaPump. Nothing is cached between calls, so each injection reads fresh values from the
 * providers.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketOptionGetUserOption_MembersInjector implements MembersInjector<DanaRSPacketOptionGetUserOption> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketOptionGetUserOption_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  /**
   * Returns a new injector wrapping the given providers; it keeps no state besides them.
   */
  public static MembersInjector<DanaRSPacketOptionGetUserOption> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketOptionGetUserOption_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketOptionGetUserOption instance) {
    // The order is base class first, then subclass, matching the other packet injectors; no step
    // depends on an earlier one.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * Usable on its own to set danaPump without touching the three base fields.
   */
  public static void injectDanaPump(DanaRSPacketOptionGetUserOption instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
