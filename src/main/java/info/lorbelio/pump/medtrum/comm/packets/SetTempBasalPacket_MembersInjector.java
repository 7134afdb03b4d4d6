/*
 * Injects the logger and pump into a SetTempBasalPacket once it exists. create wraps two providers
 * in a new injector. injectMembers then resolves both providers and assigns the results in a fixed
 * order: the logger, then the pump.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class SetTempBasalPacket_MembersInjector implements MembersInjector<SetTempBasalPacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  public SetTempBasalPacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
  }

  public static MembersInjector<SetTempBasalPacket> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MedtrumPump> medtrumPumpProvider) {
    return new SetTempBasalPacket_MembersInjector(aapsLoggerProvider, medtrumPumpProvider);
  }

  @Override
  public void injectMembers(SetTempBasalPacket instance) {
    // The logger goes through MedtrumPacket_MembersInjector.injectAapsLogger instead of a local
    // method, because that field is assigned by the MedtrumPacket injector. The pump is set by
    // this class alone.
    MedtrumPacket_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
  }

  /**
   * Static helper that can also be called on its own. It replaces whatever pump the packet already
   * references.
   */
  public static void injectMedtrumPump(SetTempBasalPacket instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }
}
