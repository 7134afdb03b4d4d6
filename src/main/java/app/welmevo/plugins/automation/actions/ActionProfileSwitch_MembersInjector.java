/*
 * Sets the six dependency fields of an ActionProfileSwitch. Providers are captured once, at
 * construction or through create, and are read again on every injectMembers call. Each call sets
 * aapsLogger and rh through Action_MembersInjector, then activePlugin, profileFunction, dateUtil
 * and uel through this class's static setters, in that order. The setters are public and static,
 * so code can set a single field without building an injector.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionProfileSwitch_MembersInjector implements MembersInjector<ActionProfileSwitch> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UserEntryLogger> uelProvider;

  public ActionProfileSwitch_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UserEntryLogger> uelProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uelProvider = uelProvider;
  }

  /**
   * Factory with the same argument order as the constructor. Passing two same-typed providers in
   * swapped positions would compile and silently put each value into the other's field.
   */
  public static MembersInjector<ActionProfileSwitch> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UserEntryLogger> uelProvider) {
    return new ActionProfileSwitch_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider, profileFunctionProvider, dateUtilProvider, uelProvider);
  }

  /**
   * Calls get on every provider on each call. Injecting two instances therefore asks each provider
   * twice, and whether both receive the same object depends on how that provider is bound.
   */
  @Override
  public void injectMembers(ActionProfileSwitch instance) {
    // Base-class fields come first. Nothing here reads one field while setting another, so the
    // order only matters if a provider's get has side effects.
    Action_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Action_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectUel(instance, uelProvider.get());
  }

  /**
   * Plain assignment with no null check or guard against being called twice. A second call
   * replaces whatever the action already holds.
   */
  public static void injectActivePlugin(ActionProfileSwitch instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectProfileFunction(ActionProfileSwitch instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectDateUtil(ActionProfileSwitch instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectUel(ActionProfileSwitch instance, UserEntryLogger uel) {
    instance.uel = uel;
  }
}
