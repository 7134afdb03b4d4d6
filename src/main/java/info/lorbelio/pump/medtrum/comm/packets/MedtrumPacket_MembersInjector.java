/*
 * Injects the logger into any MedtrumPacket from a single Dagger provider, read once per
 * injectMembers call.
 */
package info.lorbelio.pump.medtrum.comm.packets;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedtrumPacket_MembersInjector implements MembersInjector<MedtrumPacket> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  public MedtrumPacket_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  public static MembersInjector<MedtrumPacket> create(Provider<AAPSLogger> aapsLoggerProvider) {
    return new MedtrumPacket_MembersInjector(aapsLoggerProvider);
  }

  @Override
  public void injectMembers(MedtrumPacket instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  /**
   * Shared setter for the base logger field. Each subtype injector shown calls it first in its own
   * injectMembers instead of assigning the field itself, so the field must stay visible within
   * this package.
   */
  public static void injectAapsLogger(MedtrumPacket instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
