/*
 * Constructs TirCalculatorImpl objects from a ResourceHelper, a ProfileUtil, a DateUtil and an
 * AppRepository. Providers for these four are stored by the constructor or by create. Each get
 * call pulls one value from every provider, in field order, and forwards them to newInstance,
 * which calls the TirCalculatorImpl constructor.
 */
package app.welmevo.implementation.stats;

import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TirCalculatorImpl_Factory implements Factory<TirCalculatorImpl> {
  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AppRepository> repositoryProvider;

  public TirCalculatorImpl_Factory(Provider<ResourceHelper> rhProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider) {
    this.rhProvider = rhProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TirCalculatorImpl get() {
    // Nothing is cached between calls, so each get yields a separate calculator. Callers that need
    // one shared instance must keep the result themselves.
    return newInstance(rhProvider.get(), profileUtilProvider.get(), dateUtilProvider.get(), repositoryProvider.get());
  }

  public static TirCalculatorImpl_Factory create(Provider<ResourceHelper> rhProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider) {
    return new TirCalculatorImpl_Factory(rhProvider, profileUtilProvider, dateUtilProvider, repositoryProvider);
  }

  public static TirCalculatorImpl newInstance(ResourceHelper rh, ProfileUtil profileUtil,
      DateUtil dateUtil, AppRepository repository) {
    return new TirCalculatorImpl(rh, profileUtil, dateUtil, repository);
  }
}
