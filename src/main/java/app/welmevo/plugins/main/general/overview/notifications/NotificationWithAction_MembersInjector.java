/*
 * Fills four fields of an existing NotificationWithAction after it has been built elsewhere: a
 * logger, a resource helper, shared preferences and the active plugin. injectMembers pulls one
 * value from each held provider and passes it to the matching public static setter. Each setter
 * assigns its field directly.
 */
package app.welmevo.plugins.main.general.overview.notifications;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationWithAction_MembersInjector implements MembersInjector<NotificationWithAction> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Holds the providers unchanged; lookups happen only inside injectMembers, so building this
   * injector resolves nothing.
   */
  public NotificationWithAction_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.activePluginProvider = activePluginProvider;
  }

  public static MembersInjector<NotificationWithAction> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<ActivePlugin> activePluginProvider) {
    return new NotificationWithAction_MembersInjector(aapsLoggerProvider, rhProvider, spProvider, activePluginProvider);
  }

  @Override
  public void injectMembers(NotificationWithAction instance) {
    // Each provider is read exactly once per call, in this order. Calling injectMembers again on
    // the same object overwrites all four fields with whatever the providers return at that time.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
    injectSp(instance, spProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  public static void injectAapsLogger(NotificationWithAction instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(NotificationWithAction instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectSp(NotificationWithAction instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectActivePlugin(NotificationWithAction instance,
      ActivePlugin activePlugin) {
    // Assigns without a check, so the field must be reachable from this package, and a null value
    // is stored as given.
    instance.activePlugin = activePlugin;
  }
}
