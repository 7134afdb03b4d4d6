/*
 * Supplies InstantiatorImpl objects for Dagger from a HasAndroidInjector provider and a DateUtil
 * provider. Each get() resolves both in that order and passes them to newInstance, which calls the
 * constructor. Nothing is cached here.
 */
package app.welmevo.implementations;

import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstantiatorImpl_Factory implements Factory<InstantiatorImpl> {
  /**
   * The injector is itself obtained through a provider, so each get() hands the new
   * InstantiatorImpl whatever HasAndroidInjector that provider currently returns.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public InstantiatorImpl_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.injectorProvider = injectorProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public InstantiatorImpl get() {
    return newInstance(injectorProvider.get(), dateUtilProvider.get());
  }

  public static InstantiatorImpl_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new InstantiatorImpl_Factory(injectorProvider, dateUtilProvider);
  }

  public static InstantiatorImpl newInstance(HasAndroidInjector injector, DateUtil dateUtil) {
    return new InstantiatorImpl(injector, dateUtil);
  }
}
