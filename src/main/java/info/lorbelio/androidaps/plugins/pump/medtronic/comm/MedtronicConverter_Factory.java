/*
 * Supplies MedtronicConverter instances by constructor injection. get() takes one value each from
 * the logger and MedtronicUtil providers and passes both to the converter's two-argument
 * constructor; no fields are injected and no init call follows.
 */
package info.lorbelio.androidaps.plugins.pump.medtronic.comm;

import app.welmevo.core.interfaces.logging.AAPSLogger;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.medtronic.util.MedtronicUtil;

import javax.inject.Provider;

public final class MedtronicConverter_Factory implements Factory<MedtronicConverter> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<MedtronicUtil> medtronicUtilProvider;

  public MedtronicConverter_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtronicUtil> medtronicUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.medtronicUtilProvider = medtronicUtilProvider;
  }

  @Override
  public MedtronicConverter get() {
    return newInstance(aapsLoggerProvider.get(), medtronicUtilProvider.get());
  }

  public static MedtronicConverter_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<MedtronicUtil> medtronicUtilProvider) {
    return new MedtronicConverter_Factory(aapsLoggerProvider, medtronicUtilProvider);
  }

  /**
   * Builds a converter from values the caller already has, with no providers involved; each call
   * returns a new object.
   */
  public static MedtronicConverter newInstance(AAPSLogger aapsLogger, MedtronicUtil medtronicUtil) {
    return new MedtronicConverter(aapsLogger, medtronicUtil);
  }
}
