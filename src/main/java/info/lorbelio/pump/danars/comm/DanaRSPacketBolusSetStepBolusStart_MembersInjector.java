/*
 * Supplies a DanaRSPacketBolusSetStepBolusStart with five dependencies after construction. The
 * constructor and the create factory only record the providers. injectMembers then takes one
 * object from each provider. It routes the logger, date utility and UI interaction to
 * DanaRSPacket_MembersInjector for the shared packet fields, and writes the pump state and a
 * ConstraintsChecker with its own static setters.
 */
package info.lorbelio.pump.danars.comm;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import info.lorbelio.pump.dana.DanaPump;

import javax.inject.Provider;

public final class DanaRSPacketBolusSetStepBolusStart_MembersInjector
    implements MembersInjector<DanaRSPacketBolusSetStepBolusStart> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DanaPump> danaPumpProvider;

  /**
   * Typed ConstraintsChecker but named constraintChecker, matching the target field it fills
   * through injectConstraintChecker.
   */
  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  public DanaRSPacketBolusSetStepBolusStart_MembersInjector(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaPumpProvider = danaPumpProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
  }

  public static MembersInjector<DanaRSPacketBolusSetStepBolusStart> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DanaPump> danaPumpProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider) {
    return new DanaRSPacketBolusSetStepBolusStart_MembersInjector(aapsLoggerProvider, dateUtilProvider, uiInteractionProvider, danaPumpProvider, constraintCheckerProvider);
  }

  @Override
  public void injectMembers(DanaRSPacketBolusSetStepBolusStart instance) {
    // Base-packet fields come first, then the pump state, then the constraint checker; a provider
    // that throws leaves every later field unset.
    DanaRSPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DanaRSPacket_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    DanaRSPacket_MembersInjector.injectUiInteraction(instance, uiInteractionProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
  }

  public static void injectDanaPump(DanaRSPacketBolusSetStepBolusStart instance,
      DanaPump danaPump) {
    instance.danaPump = danaPump;
  }

  /**
   * Stores the given checker without validation, so passing null leaves the packet with a null
   * constraintChecker.
   */
  public static void injectConstraintChecker(DanaRSPacketBolusSetStepBolusStart instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }
}
