/*
 * Fills five dependency fields of an Objective5. The preferences, resource helper and date utility
 * are set through the shared Objective_MembersInjector helpers. A SafetyPlugin and a logger are
 * then set through the helpers here. The SafetyPlugin provider yields a class from the safety
 * constraints package rather than an interface from core. injectMembers fetches each value fresh
 * on every call and stores it without checks.
 */
package app.welmevo.plugins.constraints.objectives.objectives;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.plugins.constraints.safety.SafetyPlugin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Objective5_MembersInjector implements MembersInjector<Objective5> {
  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SafetyPlugin> safetyPluginProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  /**
   * Only keeps the providers; no value is requested until injectMembers runs.
   */
  public Objective5_MembersInjector(Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SafetyPlugin> safetyPluginProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.safetyPluginProvider = safetyPluginProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  public static MembersInjector<Objective5> create(Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SafetyPlugin> safetyPluginProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    // Builds a new injector per call, with the providers in constructor order.
    return new Objective5_MembersInjector(spProvider, rhProvider, dateUtilProvider, safetyPluginProvider, aapsLoggerProvider);
  }

  @Override
  public void injectMembers(Objective5 instance) {
    // The shared fields come first, as in the other objective injectors, and the Objective5 fields
    // follow.
    Objective_MembersInjector.injectSp(instance, spProvider.get());
    Objective_MembersInjector.injectRh(instance, rhProvider.get());
    Objective_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    injectSafetyPlugin(instance, safetyPluginProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  /**
   * Public and static so a single field can be set without an injector instance. The value is
   * stored as given.
   */
  public static void injectSafetyPlugin(Objective5 instance, SafetyPlugin safetyPlugin) {
    instance.safetyPlugin = safetyPlugin;
  }

  /**
   * Writes the logger field directly; the field must be reachable from this package.
   */
  public static void injectAapsLogger(Objective5 instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
