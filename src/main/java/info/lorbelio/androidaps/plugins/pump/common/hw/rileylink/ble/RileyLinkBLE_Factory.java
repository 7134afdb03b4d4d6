/*
 * Builds RileyLinkBLE instances for Dagger by constructor injection, then runs their onInit hook.
 * get asks each of the seven providers for a value and passes them to newInstance, which calls the
 * RileyLinkBLE constructor. It then calls RileyLinkBLE_MembersInjector.injectOnInit on the result
 * before returning it. Every object returned by get has therefore already had onInit run, while
 * newInstance alone skips that step.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.ble.device.OrangeLinkImpl;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;

import javax.inject.Provider;

public final class RileyLinkBLE_Factory implements Factory<RileyLinkBLE> {
  /**
   * One provider per constructor argument; they are kept unresolved and read on each get call, so
   * each call builds a new RileyLinkBLE from the values the providers give at that time.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  private final Provider<SP> spProvider;

  private final Provider<OrangeLinkImpl> orangeLinkProvider;

  private final Provider<Config> configProvider;

  public RileyLinkBLE_Factory(Provider<Context> contextProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<SP> spProvider,
      Provider<OrangeLinkImpl> orangeLinkProvider, Provider<Config> configProvider) {
    this.contextProvider = contextProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
    this.spProvider = spProvider;
    this.orangeLinkProvider = orangeLinkProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RileyLinkBLE get() {
    // Provider values are read in the same order as the RileyLinkBLE constructor parameters, which
    // newInstance passes on unchanged.
    RileyLinkBLE instance = newInstance(contextProvider.get(), aapsLoggerProvider.get(), rileyLinkServiceDataProvider.get(), rileyLinkUtilProvider.get(), spProvider.get(), orangeLinkProvider.get(), configProvider.get());
    // RileyLinkBLE takes its dependencies through the constructor, so the only step left for the
    // member injector is this onInit hook.
    RileyLinkBLE_MembersInjector.injectOnInit(instance);
    return instance;
  }

  public static RileyLinkBLE_Factory create(Provider<Context> contextProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider, Provider<SP> spProvider,
      Provider<OrangeLinkImpl> orangeLinkProvider, Provider<Config> configProvider) {
    return new RileyLinkBLE_Factory(contextProvider, aapsLoggerProvider, rileyLinkServiceDataProvider, rileyLinkUtilProvider, spProvider, orangeLinkProvider, configProvider);
  }

  /**
   * Creates the object without running onInit; code that calls this directly must call
   * injectOnInit itself when the hook is needed.
   */
  public static RileyLinkBLE newInstance(Context context, AAPSLogger aapsLogger,
      RileyLinkServiceData rileyLinkServiceData, RileyLinkUtil rileyLinkUtil, SP sp,
      OrangeLinkImpl orangeLink, Config config) {
    return new RileyLinkBLE(context, aapsLogger, rileyLinkServiceData, rileyLinkUtil, sp, orangeLink, config);
  }
}
