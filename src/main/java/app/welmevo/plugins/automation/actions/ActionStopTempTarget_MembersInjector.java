/*
 * Sets the five dependency fields of an ActionStopTempTarget. Its injectMembers fills aapsLogger
 * and rh on Action through Action_MembersInjector, then repository, dateUtil and uel through the
 * static setters here. Each injection reads every provider once. The providers are kept from
 * construction or from create and are never replaced.
 */
package app.welmevo.plugins.automation.actions;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionStopTempTarget_MembersInjector implements MembersInjector<ActionStopTempTarget> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UserEntryLogger> uelProvider;

  /**
   * Keeps the providers in final fields, so one injector keeps using the same five sources for
   * every instance it fills.
   */
  public ActionStopTempTarget_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<AppRepository> repositoryProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UserEntryLogger> uelProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.repositoryProvider = repositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uelProvider = uelProvider;
  }

  public static MembersInjector<ActionStopTempTarget> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<AppRepository> repositoryProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UserEntryLogger> uelProvider) {
    return new ActionStopTempTarget_MembersInjector(aapsLoggerProvider, rhProvider, repositoryProvider, dateUtilProvider, uelProvider);
  }

  /**
   * The base fields are set first, then the subclass fields. Each provider's get is called once
   * per invocation, and its result goes straight into the field.
   */
  @Override
  public void injectMembers(ActionStopTempTarget instance) {
    Action_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Action_MembersInjector.injectRh(instance, rhProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectUel(instance, uelProvider.get());
  }

  /**
   * Plain assignment with no null check. A null instance throws NullPointerException.
   */
  public static void injectRepository(ActionStopTempTarget instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectDateUtil(ActionStopTempTarget instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectUel(ActionStopTempTarget instance, UserEntryLogger uel) {
    instance.uel = uel;
  }
}
