/*
 * Gives a DanaRSPacketBolusGetStepBolusInformation its logger, date utility, UI interaction and
 * pump state, taken from providers supplied at construction or through create. injectMembers hands
 * the first three to the shared packet-base injector and sets the pump state itself, so this class
 * touches only one field of its target directly.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketBolusGetStepBolusInformation_MembersInjector
    implements MembersInjector<DanaRSPacketBolusGetStepBolusInformation> {
  /**
   * Kept as providers rather than values, so each injectMembers call obtains its objects at
   * injection time instead of when the injector is built.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketBolusGetStepBolusInformation_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  public static MembersInjector<DanaRSPacketBolusGetStepBolusInformation> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketBolusGetStepBolusInformation_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketBolusGetStepBolusInformation instance) {
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * Writes the field straight onto the instance, which requires it to be non-private and visible
   * in this package; a null argument is stored as is.
   */
  public static void injectDanaPump(DanaRSPacketBolusGetStepBolusInformation instance,
      DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
