/*
 * Fills an ActivatePacket's injected fields from four Dagger providers: the logger, the pump
 * object, the total-daily-dose calculator and pump sync. The constructor and create only keep the
 * providers. injectMembers pulls one value from each provider per call and passes it to a static
 * setter. The logger goes through the MedtrumPacket injector because that field is declared on the
 * base packet type. The static setters also let other Dagger code assign a single field without
 * building an injector.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.stats.TddCalculator;

import dagger.MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class ActivatePacket_MembersInjector implements MembersInjector<ActivatePacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  private final Provider<TddCalculator> tddCalculatorProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  public ActivatePacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider, Provider<TddCalculator> tddCalculatorProvider,
      Provider<PumpSync> pumpSyncProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
    this.tddCalculatorProvider = tddCalculatorProvider;
    this.pumpSyncProvider = pumpSyncProvider;
  }

  public static MembersInjector<ActivatePacket> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MedtrumPump> medtrumPumpProvider,
      Provider<TddCalculator> tddCalculatorProvider, Provider<PumpSync> pumpSyncProvider) {
    return new ActivatePacket_MembersInjector(aapsLoggerProvider, medtrumPumpProvider, tddCalculatorProvider, pumpSyncProvider);
  }

  @Override
  public void injectMembers(ActivatePacket instance) {
    // The base-class logger is set before the ActivatePacket fields. Each get() runs on every
    // injection, so whether the same instance comes back depends on how the provider is bound.
    MedtrumPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
    injectTddCalculator(instance, tddCalculatorProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
  }

  public static void injectMedtrumPump(ActivatePacket instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }

  public static void injectTddCalculator(ActivatePacket instance, TddCalculator tddCalculator) {
    instance.tddCalculator = tddCalculator;
  }

  public static void injectPumpSync(ActivatePacket instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }
}
