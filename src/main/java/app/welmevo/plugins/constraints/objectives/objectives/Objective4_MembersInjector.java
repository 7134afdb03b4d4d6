/*
 * Fills six dependency fields of an Objective4. The preferences, resource helper and date utility
 * are set through the Objective_MembersInjector helpers. The profile function, active plugin and
 * logger are then set through this class's own static helpers. injectMembers calls each provider
 * once per invocation, in that fixed order. It only assigns fields and performs no other work on
 * the instance.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Objective4_MembersInjector implements MembersInjector<Objective4> {
  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  /**
   * The constructor takes the providers in the same order that create accepts them and
   * injectMembers uses them. Keeping the three orders in step avoids mixing up the providers,
   * which helps because several parameters share the Provider type.
   */
  public Objective4_MembersInjector(Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.activePluginProvider = activePluginProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  public static MembersInjector<Objective4> create(Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    // Forwards all six providers unchanged to the constructor.
    return new Objective4_MembersInjector(spProvider, rhProvider, dateUtilProvider, profileFunctionProvider, activePluginProvider, aapsLoggerProvider);
  }

  @Override
  public void injectMembers(Objective4 instance) {
    // These three calls match every other objective injector in this package, so the shared fields
    // of all objectives are filled in one way.
    Objective_MembersInjector.injectSp(instance, spProvider.get());
    Objective_MembersInjector.injectRh(instance, rhProvider.get());
    Objective_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // The Objective4-specific fields follow. Each one receives the value its provider returns at
    // this moment.
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  /**
   * Assigns the field directly; a null from the caller is stored as is.
   */
  public static void injectProfileFunction(Objective4 instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  /**
   * This class has its own active-plugin setter, separate from those in the Objective0, Objective1
   * and Objective3 injectors, because each one takes its own objective type.
   */
  public static void injectActivePlugin(Objective4 instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  /**
   * This is the last of the three Objective4-specific setters, matching the final call in
   * injectMembers.
   */
  public static void injectAapsLogger(Objective4 instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
