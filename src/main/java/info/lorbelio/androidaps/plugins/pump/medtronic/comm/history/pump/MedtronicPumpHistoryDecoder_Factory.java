/*
 * Builds MedtronicPumpHistoryDecoder objects for Dagger. The two stored providers are resolved on
 * every get() call, and their values go to the decoder's constructor through newInstance, so each
 * get() yields a fresh decoder.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm.history.pump;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import javax.inject.Provider;

public final class MedtronicPumpHistoryDecoder_Factory implements Factory<MedtronicPumpHistoryDecoder> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtronicUtil> medtronicUtilProvider;

  public MedtronicPumpHistoryDecoder_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtronicUtil> medtronicUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtronicUtilProvider = medtronicUtilProvider;
  }

  @Override
  public MedtronicPumpHistoryDecoder get() {
    // The logger is fetched before MedtronicUtil, following Java's left-to-right argument order.
    // Nothing is cached, so repeated calls build separate decoders.
    return newInstance(aapsLoggerProvider.get(), medtronicUtilProvider.get());
  }

  public static MedtronicPumpHistoryDecoder_Factory create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<MedtronicUtil> medtronicUtilProvider) {
    return new MedtronicPumpHistoryDecoder_Factory(aapsLoggerProvider, medtronicUtilProvider);
  }

  public static MedtronicPumpHistoryDecoder newInstance(AAPSLogger aapsLogger,
      MedtronicUtil medtronicUtil) {
    return new MedtronicPumpHistoryDecoder(aapsLogger, medtronicUtil);
  }
}
