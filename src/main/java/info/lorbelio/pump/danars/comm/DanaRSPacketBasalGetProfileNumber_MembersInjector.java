/*
 * Fills a DanaRSPacketBasalGetProfileNumber packet with its four dependencies. The three inherited
 * ones, the logger, date utility and UI interaction, are handed to DanaRSPacket_MembersInjector,
 * and the DanaPump field is set here. The providers stay unresolved until injectMembers runs, and
 * each call asks them again.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketBasalGetProfileNumber_MembersInjector implements MembersInjector<DanaRSPacketBasalGetProfileNumber> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  /**
   * Only records the providers; constructing the injector asks none of them for an object.
   */
  public DanaRSPacketBasalGetProfileNumber_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  /**
   * Forwards to the constructor with the providers in the same order.
   */
  public static MembersInjector<DanaRSPacketBasalGetProfileNumber> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketBasalGetProfileNumber_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketBasalGetProfileNumber instance) {
    // Base packet fields first, then the DanaPump field, with one provider call each.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * Direct field write with no check; a null DanaPump would be stored unchanged.
   */
  public static void injectDanaPump(DanaRSPacketBasalGetProfileNumber instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
