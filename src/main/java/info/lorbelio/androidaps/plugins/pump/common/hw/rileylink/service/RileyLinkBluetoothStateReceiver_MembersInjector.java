/*
 * Supplies a RileyLinkBluetoothStateReceiver with its logger, active plugin and utility. Unlike
 * the dialog injectors, this one sets no Android injector field. injectMembers therefore only
 * calls the three static setters, reading each provider once per call.
 */
package info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;

import dagger.MembersInjector;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RileyLinkBluetoothStateReceiver_MembersInjector implements MembersInjector<RileyLinkBluetoothStateReceiver> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  /**
   * Only stores the providers. No get() happens here, so building this injector creates none of
   * the three dependencies; they are resolved on each injectMembers call.
   */
  public RileyLinkBluetoothStateReceiver_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<RileyLinkUtil> rileyLinkUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.activePluginProvider = activePluginProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
  }

  public static MembersInjector<RileyLinkBluetoothStateReceiver> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider) {
    return new RileyLinkBluetoothStateReceiver_MembersInjector(aapsLoggerProvider, activePluginProvider, rileyLinkUtilProvider);
  }

  /**
   * Order is logger, then plugin, then utility. Each call is independent, so if one get() throws,
   * the fields before it are already set and the ones after it are left untouched.
   */
  @Override
  public void injectMembers(RileyLinkBluetoothStateReceiver instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRileyLinkUtil(instance, rileyLinkUtilProvider.get());
  }

  /**
   * Plain assignment with no check; whatever the provider returned, null included, becomes the
   * receiver's logger.
   */
  public static void injectAapsLogger(RileyLinkBluetoothStateReceiver instance,
      AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectActivePlugin(RileyLinkBluetoothStateReceiver instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectRileyLinkUtil(RileyLinkBluetoothStateReceiver instance,
      RileyLinkUtil rileyLinkUtil) {
    instance.rileyLinkUtil = rileyLinkUtil;
  }
}
