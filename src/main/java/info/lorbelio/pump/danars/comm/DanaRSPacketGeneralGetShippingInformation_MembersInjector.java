/*
 * Fills the dependency fields of an already built DanaRSPacketGeneralGetShippingInformation from
 * four stored Provider objects. injectMembers first passes the logger, date utility and UI
 * interaction to the static helpers of DanaRSPacket_MembersInjector, which set the fields declared
 * on the shared packet base. It then sets the packet's own danaPump field through injectDanaPump.
 * The providers are queried only inside injectMembers, with one get() each per call.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketGeneralGetShippingInformation_MembersInjector implements MembersInjector<DanaRSPacketGeneralGetShippingInformation> {
  /**
   * Only the Provider is kept, so building the injector calls no get(). A null provider is
   * accepted here and only fails later, as a NullPointerException inside injectMembers.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketGeneralGetShippingInformation_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  public static MembersInjector<DanaRSPacketGeneralGetShippingInformation> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    // Does the same as the constructor, but hands the result back typed as MembersInjector, so
    // callers never name the concrete class.
    return new DanaRSPacketGeneralGetShippingInformation_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketGeneralGetShippingInformation instance) {
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * Assigns the field directly, so danaPump must be visible from this package and not private. The
   * value is stored without any check, so null is stored as null.
   */
  public static void injectDanaPump(DanaRSPacketGeneralGetShippingInformation instance,
      DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
