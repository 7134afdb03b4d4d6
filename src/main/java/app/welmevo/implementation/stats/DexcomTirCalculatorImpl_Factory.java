/*
 * Produces DexcomTirCalculatorImpl objects from a ProfileUtil, a DateUtil and an AppRepository.
 * create stores the three providers, and get pulls one value from each on every call and forwards
 * them to newInstance. newInstance then calls the constructor with the arguments in that same
 * order.
 */
package app.welmevo.implementation.stats;

import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DexcomTirCalculatorImpl_Factory implements Factory<DexcomTirCalculatorImpl> {
  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AppRepository> repositoryProvider;

  public DexcomTirCalculatorImpl_Factory(Provider<ProfileUtil> profileUtilProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AppRepository> repositoryProvider) {
    this.profileUtilProvider = profileUtilProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DexcomTirCalculatorImpl get() {
    // Each call queries the providers afresh and returns a new calculator, so nothing built here
    // is shared between callers unless they keep the result themselves.
    return newInstance(profileUtilProvider.get(), dateUtilProvider.get(), repositoryProvider.get());
  }

  public static DexcomTirCalculatorImpl_Factory create(Provider<ProfileUtil> profileUtilProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AppRepository> repositoryProvider) {
    return new DexcomTirCalculatorImpl_Factory(profileUtilProvider, dateUtilProvider, repositoryProvider);
  }

  public static DexcomTirCalculatorImpl newInstance(ProfileUtil profileUtil, DateUtil dateUtil,
      AppRepository repository) {
    return new DexcomTirCalculatorImpl(profileUtil, dateUtil, repository);
  }
}
