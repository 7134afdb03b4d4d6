/*
 * Completes a DanaRSPacketGeneralGetShippingVersion instance by writing its injected fields from
 * four providers held since construction. The three fields common to all packets (logger, date
 * utility, UI interaction) are written through DanaRSPacket_MembersInjector. Only after those does
 * injectDanaPump write the field that this packet type declares itself. Every injectMembers call
 * asks each provider for a value again, so the results depend on how each provider's binding is
 * scoped.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketGeneralGetShippingVersion_MembersInjector implements MembersInjector<DanaRSPacketGeneralGetShippingVersion> {
  /**
   * The four providers are kept unresolved until injectMembers needs a value. Nothing in this
   * class checks them for null.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  public DanaRSPacketGeneralGetShippingVersion_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
  }

  public static MembersInjector<DanaRSPacketGeneralGetShippingVersion> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider) {
    return new DanaRSPacketGeneralGetShippingVersion_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketGeneralGetShippingVersion instance) {
    // The shared base helpers always run before the type-specific field is set. Each packet
    // injector in this package fills the common fields with these same three calls.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
  }

  /**
   * This is a static setter, so a caller that already holds a DanaPump can set the field without
   * going through a Provider. The argument is written as given, with no null check.
   */
  public static void injectDanaPump(DanaRSPacketGeneralGetShippingVersion instance,
      DanaPump danaPump) {
    instance.danaPump = danaPump;
  }
}
