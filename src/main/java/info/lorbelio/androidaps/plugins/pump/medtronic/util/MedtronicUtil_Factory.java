/*
 * Builds MedtronicUtil objects for Dagger injection from five dependencies: a logger, an event
 * bus, RileyLinkUtil, the pump status and UI interaction. The providers are captured once at
 * construction. Each get() call resolves all five and hands them to newInstance, which runs the
 * MedtronicUtil constructor.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.util;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;

import javax.inject.Provider;

public final class MedtronicUtil_Factory implements Factory<MedtronicUtil> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  private final Provider<MedtronicPumpStatus> medtronicPumpStatusProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Stores providers rather than resolved values, so no dependency is looked up until get() is
   * called.
   */
  public MedtronicUtil_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<RileyLinkUtil> rileyLinkUtilProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
    this.medtronicPumpStatusProvider = medtronicPumpStatusProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  @Override
  public MedtronicUtil get() {
    // Resolves the providers in the constructor's parameter order and builds a new MedtronicUtil
    // on every call, though a provider may still return a shared dependency.
    return newInstance(aapsLoggerProvider.get(), rxBusProvider.get(), rileyLinkUtilProvider.get(), medtronicPumpStatusProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static MedtronicUtil_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<RileyLinkUtil> rileyLinkUtilProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new MedtronicUtil_Factory(aapsLoggerProvider, rxBusProvider, rileyLinkUtilProvider, medtronicPumpStatusProvider, uiInteractionProvider);
  }

  /**
   * Builds the object straight from ready dependencies, without going through providers.
   */
  public static MedtronicUtil newInstance(AAPSLogger aapsLogger, RxBus rxBus,
      RileyLinkUtil rileyLinkUtil, MedtronicPumpStatus medtronicPumpStatus,
      UiInteraction uiInteraction) {
    return new MedtronicUtil(aapsLogger, rxBus, rileyLinkUtil, medtronicPumpStatus, uiInteraction);
  }
}
