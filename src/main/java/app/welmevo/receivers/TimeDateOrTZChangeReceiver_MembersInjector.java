/*
 * Sets a TimeDateOrTZChangeReceiver's logger and ActivePlugin fields. injectMembers takes one
 * value from each provider, logger first, and passes it to the matching static setter. Each setter
 * is a single field write and can also be called alone with a value already in hand.
 */
package app.welmevo.receivers;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeDateOrTZChangeReceiver_MembersInjector implements MembersInjector<TimeDateOrTZChangeReceiver> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public TimeDateOrTZChangeReceiver_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<TimeDateOrTZChangeReceiver> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ActivePlugin> activePluginProvider) {
    // Static factory with the same effect as the constructor, typed as the MembersInjector
    // interface.
    return new TimeDateOrTZChangeReceiver_MembersInjector(aapsLoggerProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(TimeDateOrTZChangeReceiver instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    // If the logger provider throws, this line does not run and activePlugin keeps its earlier
    // value.
    injectActivePlugin(instance, activePluginProvider.get());
  }

  public static void injectAapsLogger(TimeDateOrTZChangeReceiver instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectActivePlugin(TimeDateOrTZChangeReceiver instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }
}
