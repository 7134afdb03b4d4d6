/*
 * Completes a DanaRSPacketBolusGetCIRCFArray by writing four provided dependencies into it. The
 * logger, date utility and UI interaction are passed to DanaRSPacket_MembersInjector for the
 * fields of the shared packet base, and the pump state is set by this class's injectDanaPump. The
 * static create factory just calls the constructor with the same four providers.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketBolusGetCIRCFArray_MembersInjector
    implements MembersInjector<DanaRSPacketBolusGetCIRCFArray> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketBolusGetCIRCFArray_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  public static MembersInjector<DanaRSPacketBolusGetCIRCFArray> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketBolusGetCIRCFArray_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketBolusGetCIRCFArray instance) {
    // Every call asks each provider again, so the scoping of each binding decides whether
    // successive packets receive the same instance.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * Assigns the field directly with no null check; being static, it can set the pump state alone
   * without building an injector.
   */
  public static void injectDanaPump(DanaRSPacketBolusGetCIRCFArray instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
