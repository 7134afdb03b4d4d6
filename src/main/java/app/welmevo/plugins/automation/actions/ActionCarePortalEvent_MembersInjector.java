/*
 * Completes an ActionCarePortalEvent after construction by pulling eight dependencies from
 * javax.inject providers and writing them straight into its fields. create and the constructor
 * only keep the providers, and nothing is resolved until injectMembers runs, which fetches one
 * value per provider per call. The logger and resource helper go through Action_MembersInjector's
 * shared setters. The repository, profile function, date util, preferences, glucose status
 * provider and user-entry logger then go through the static setters below, in that order.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionCarePortalEvent_MembersInjector implements MembersInjector<ActionCarePortalEvent> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SP> spProvider;

  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<UserEntryLogger> uelProvider;

  /**
   * Each parameter has a distinct type, so a reordering mistake between create and this
   * constructor fails to compile rather than crossing values.
   */
  public ActionCarePortalEvent_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<AppRepository> repositoryProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<DateUtil> dateUtilProvider,
      Provider<SP> spProvider, Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<UserEntryLogger> uelProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.repositoryProvider = repositoryProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.spProvider = spProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
    this.uelProvider = uelProvider;
  }

  public static MembersInjector<ActionCarePortalEvent> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<AppRepository> repositoryProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider, Provider<UserEntryLogger> uelProvider) {
    return new ActionCarePortalEvent_MembersInjector(aapsLoggerProvider, rhProvider, repositoryProvider, profileFunctionProvider, dateUtilProvider, spProvider, glucoseStatusProvider, uelProvider);
  }

  @Override
  public void injectMembers(ActionCarePortalEvent instance) {
    // If a provider throws, the instance keeps only the fields written before it. For example, a
    // failing spProvider leaves sp, glucoseStatusProvider and uel untouched while the logger, rh,
    // repository, profileFunction and dateUtil are already set.
    Action_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Action_MembersInjector.injectRh(instance, rhProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectSp(instance, spProvider.get());
    injectGlucoseStatusProvider(instance, glucoseStatusProvider.get());
    injectUel(instance, uelProvider.get());
  }

  public static void injectRepository(ActionCarePortalEvent instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectProfileFunction(ActionCarePortalEvent instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectDateUtil(ActionCarePortalEvent instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectSp(ActionCarePortalEvent instance, SP sp) {
    instance.sp = sp;
  }

  /**
   * The field shares its name with this injector's provider field, but it holds the
   * GlucoseStatusProvider value itself, not a javax.inject Provider.
   */
  public static void injectGlucoseStatusProvider(ActionCarePortalEvent instance,
      GlucoseStatusProvider glucoseStatusProvider) {
    instance.glucoseStatusProvider = glucoseStatusProvider;
  }

  public static void injectUel(ActionCarePortalEvent instance, UserEntryLogger uel) {
    instance.uel = uel;
  }
}
