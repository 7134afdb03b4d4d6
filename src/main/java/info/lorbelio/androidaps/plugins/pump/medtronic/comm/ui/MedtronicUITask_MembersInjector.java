/*
 * Fills the rxBus, aapsLogger, medtronicPumpStatus and medtronicUtil fields of an existing
 * MedtronicUITask instead of constructing one. injectMembers resolves each provider once and hands
 * the value to a matching static inject method that assigns the field directly. Those fields must
 * therefore be visible within this package, and they are set only after the task's constructor has
 * run.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm.ui;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.bus.RxBus;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.medtronic.driver.MedtronicPumpStatus;
import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import javax.inject.Provider;

public final class MedtronicUITask_MembersInjector implements MembersInjector<MedtronicUITask> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtronicPumpStatus> medtronicPumpStatusProvider;

  private final Provider<MedtronicUtil> medtronicUtilProvider;

  public MedtronicUITask_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<MedtronicUtil> medtronicUtilProvider) {
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtronicPumpStatusProvider = medtronicPumpStatusProvider;
    this.medtronicUtilProvider = medtronicUtilProvider;
  }

  public static MembersInjector<MedtronicUITask> create(Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtronicPumpStatus> medtronicPumpStatusProvider,
      Provider<MedtronicUtil> medtronicUtilProvider) {
    return new MedtronicUITask_MembersInjector(rxBusProvider, aapsLoggerProvider, medtronicPumpStatusProvider, medtronicUtilProvider);
  }

  @Override
  public void injectMembers(MedtronicUITask instance) {
    // Fields are set in this fixed order. Calling injectMembers again on the same task overwrites
    // all four with freshly resolved values.
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtronicPumpStatus(instance, medtronicPumpStatusProvider.get());
    injectMedtronicUtil(instance, medtronicUtilProvider.get());
  }

  /**
   * Each static setter can be called alone to set one field without touching the providers. It
   * does no null check, so a null argument leaves the field null.
   */
  public static void injectRxBus(MedtronicUITask instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsLogger(MedtronicUITask instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectMedtronicPumpStatus(MedtronicUITask instance,
      MedtronicPumpStatus medtronicPumpStatus) {
    instance.medtronicPumpStatus = medtronicPumpStatus;
  }

  public static void injectMedtronicUtil(MedtronicUITask instance, MedtronicUtil medtronicUtil) {
    instance.medtronicUtil = medtronicUtil;
  }
}
