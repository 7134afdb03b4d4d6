/*
 * Fills the four injected fields of an already built GraphData: a logger, a profile function, a
 * resource helper and a default value helper. injectMembers asks each stored Provider for one
 * value and hands it to the matching public static setter. Because the setters are public and
 * static, a caller can also set a single field without touching the others.
 */
package app.welmevo.plugins.main.general.overview.graphData;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphData_MembersInjector implements MembersInjector<GraphData> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  /**
   * Keeps the providers rather than their values, so nothing is looked up here; values are fetched
   * only when injectMembers runs.
   */
  public GraphData_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ResourceHelper> rhProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.rhProvider = rhProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
  }

  public static MembersInjector<GraphData> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ResourceHelper> rhProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider) {
    return new GraphData_MembersInjector(aapsLoggerProvider, profileFunctionProvider, rhProvider, defaultValueHelperProvider);
  }

  @Override
  public void injectMembers(GraphData instance) {
    // The instance must already exist, since this only sets fields and never constructs. Each
    // provider is read once per call, in declaration order, and a repeat call overwrites every
    // field.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectRh(instance, rhProvider.get());
    injectDefaultValueHelper(instance, defaultValueHelperProvider.get());
  }

  public static void injectAapsLogger(GraphData instance, AAPSLogger aapsLogger) {
    // Plain field assignment with no null check, so the field must be visible from this package
    // and a null argument is stored as given.
    instance.aapsLogger = aapsLogger;
  }

  public static void injectProfileFunction(GraphData instance, ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectRh(GraphData instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDefaultValueHelper(GraphData instance,
      DefaultValueHelper defaultValueHelper) {
    instance.defaultValueHelper = defaultValueHelper;
  }
}
