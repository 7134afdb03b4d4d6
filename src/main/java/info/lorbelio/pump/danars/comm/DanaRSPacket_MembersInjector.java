/*
 * Injects the logger, date utility and UI interaction into any DanaRSPacket. injectMembers reads
 * one value from each of the three providers and stores it in the matching field. The static
 * setters are public, so the subclass injectors for individual packet types call them to fill the
 * inherited fields before setting their own. Changing a field here therefore changes how every
 * packet subclass shown is injected.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DanaRSPacket_MembersInjector implements MembersInjector<DanaRSPacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  public DanaRSPacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  /**
   * Static factory that wraps the three providers in a new injector.
   */
  public static MembersInjector<DanaRSPacket> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider) {
    return new DanaRSPacket_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider);
  }

  @Override
  public void injectMembers(DanaRSPacket instance) {
    // Each provider is asked once per call; the three writes are independent of one another.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
  }

  /**
   * Shared entry point: subclass injectors pass their own packet here, since the parameter accepts
   * any DanaRSPacket.
   */
  public static void injectAapsLogger(DanaRSPacket instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  /**
   * Stores the date utility with no validation, so whatever the provider returned, null included,
   * is kept.
   */
  public static void injectDateUtil(DanaRSPacket instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * Stores the UI interaction object on the packet as given.
   */
  public static void injectUiInteraction(DanaRSPacket instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }
}
