/*
 * Sets the eight dependency fields of an ActionStartTempTarget, the largest set among these action
 * injectors. Providers are captured by the constructor or create. injectMembers reads each one
 * once per call, in a fixed order. It fills aapsLogger and rh on Action first through
 * Action_MembersInjector. It then sets activePlugin, repository, profileFunction, dateUtil, uel
 * and profileUtil on the subclass. The public static setters let code assign one field at a time.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionStartTempTarget_MembersInjector implements MembersInjector<ActionStartTempTarget> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  /**
   * Parameter order is the contract shared with create. No two parameters have the same type, so a
   * mismatch there fails to compile instead of misrouting a value.
   */
  public ActionStartTempTarget_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<AppRepository> repositoryProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UserEntryLogger> uelProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
    this.repositoryProvider = repositoryProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uelProvider = uelProvider;
    this.profileUtilProvider = profileUtilProvider;
  }

  public static MembersInjector<ActionStartTempTarget> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<AppRepository> repositoryProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UserEntryLogger> uelProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    return new ActionStartTempTarget_MembersInjector(aapsLoggerProvider, rhProvider, activePluginProvider, repositoryProvider, profileFunctionProvider, dateUtilProvider, uelProvider, profileUtilProvider);
  }

  /**
   * Runs the eight gets in order. If one throws, the fields already set stay set and the rest stay
   * unset, because the method does not roll back.
   */
  @Override
  public void injectMembers(ActionStartTempTarget instance) {
    Action_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Action_MembersInjector.injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    // The repository value is stored as given, without any check or wrapping.
    injectRepository(instance, repositoryProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectUel(instance, uelProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
  }

  public static void injectActivePlugin(ActionStartTempTarget instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  /**
   * Sets the repository field directly. Calling it again replaces the earlier value.
   */
  public static void injectRepository(ActionStartTempTarget instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectProfileFunction(ActionStartTempTarget instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectDateUtil(ActionStartTempTarget instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectUel(ActionStartTempTarget instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  /**
   * Last step of injectMembers. profileUtil is the only dependency here that none of the other
   * shown action injectors set.
   */
  public static void injectProfileUtil(ActionStartTempTarget instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }
}
