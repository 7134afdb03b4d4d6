/*
 * Builds UserEntryLoggerImpl objects from a logger, the app repository, the scheduler set and a
 * date utility. create stores four providers in a factory. get reads one value from each, in
 * constructor order, and forwards them to newInstance.
 */
package app.welmevo.implementation.logging;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEntryLoggerImpl_Factory implements Factory<UserEntryLoggerImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public UserEntryLoggerImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AppRepository> repositoryProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.repositoryProvider = repositoryProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public UserEntryLoggerImpl get() {
    // The providers are read left to right, so a provider that builds its value on demand does so
    // in this order, before the UserEntryLoggerImpl is created. Each call returns a new object.
    return newInstance(aapsLoggerProvider.get(), repositoryProvider.get(), aapsSchedulersProvider.get(), dateUtilProvider.get());
  }

  public static UserEntryLoggerImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AppRepository> repositoryProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new UserEntryLoggerImpl_Factory(aapsLoggerProvider, repositoryProvider, aapsSchedulersProvider, dateUtilProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static UserEntryLoggerImpl newInstance(AAPSLogger aapsLogger, AppRepository repository,
      AapsSchedulers aapsSchedulers, DateUtil dateUtil) {
    return new UserEntryLoggerImpl(aapsLogger, repository, aapsSchedulers, dateUtil);
  }
}
