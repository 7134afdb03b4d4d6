/*
 * Builds OrangeLinkImpl instances for dependency injection. The factory holds four providers, and
 * each get() pulls one value from every provider and passes them, in the constructor's order, to
 * newInstance.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.device;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import javax.inject.Provider;

public final class OrangeLinkImpl_Factory implements Factory<OrangeLinkImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  private final Provider<SP> spProvider;

  public OrangeLinkImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<SP> spProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
    this.spProvider = spProvider;
  }

  @Override
  public OrangeLinkImpl get() {
    return newInstance(aapsLoggerProvider.get(), rileyLinkServiceDataProvider.get(), rileyLinkUtilProvider.get(), spProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the providers are only stored here and are
   * not queried until get() runs.
   */
  public static OrangeLinkImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<SP> spProvider) {
    return new OrangeLinkImpl_Factory(aapsLoggerProvider, rileyLinkServiceDataProvider, rileyLinkUtilProvider, spProvider);
  }

  /**
   * Skips the providers entirely, so a caller can supply dependencies it has already resolved.
   */
  public static OrangeLinkImpl newInstance(AAPSLogger aapsLogger,
      RileyLinkServiceData rileyLinkServiceData, RileyLinkUtil rileyLinkUtil, SP sp) {
    return new OrangeLinkImpl(aapsLogger, rileyLinkServiceData, rileyLinkUtil, sp);
  }
}
