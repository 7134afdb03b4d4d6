/*
 * Fills the logger and pump fields of an already-constructed NotificationPacket through Dagger's
 * MembersInjector contract. The constructor or create captures one provider per field.
 * injectMembers then pulls a value from each provider and hands it to the matching static setter,
 * which writes the field directly.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class NotificationPacket_MembersInjector implements MembersInjector<NotificationPacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  public NotificationPacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtrumPump> medtrumPumpProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
  }

  public static MembersInjector<NotificationPacket> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MedtrumPump> medtrumPumpProvider) {
    return new NotificationPacket_MembersInjector(aapsLoggerProvider, medtrumPumpProvider);
  }

  @Override
  public void injectMembers(NotificationPacket instance) {
    // The logger is assigned before the pump, and each provider is queried once per call. Whatever
    // a provider returns is stored unchecked.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
  }

  /**
   * Static and stateless, so a caller that already holds a logger can assign it without building
   * an injector. It writes the package-visible field directly.
   */
  public static void injectAapsLogger(NotificationPacket instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectMedtrumPump(NotificationPacket instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }
}
