/*
 * Builds OneTimePassword objects from preference, resource and date dependencies held as
 * providers. get() resolves all three providers on every call and passes the values to
 * newInstance. newInstance always uses new, so two get() calls give two distinct OneTimePassword
 * objects.
 */
package app.welmevo.plugins.main.general.smsCommunicator.otp;

import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneTimePassword_Factory implements Factory<OneTimePassword> {
  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public OneTimePassword_Factory(Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public OneTimePassword get() {
    return newInstance(spProvider.get(), rhProvider.get(), dateUtilProvider.get());
  }

  public static OneTimePassword_Factory create(Provider<SP> spProvider,
      Provider<ResourceHelper> rhProvider, Provider<DateUtil> dateUtilProvider) {
    return new OneTimePassword_Factory(spProvider, rhProvider, dateUtilProvider);
  }

  /**
   * Lets code that already holds the three values build the object without going through any
   * providers.
   */
  public static OneTimePassword newInstance(SP sp, ResourceHelper rh, DateUtil dateUtil) {
    return new OneTimePassword(sp, rh, dateUtil);
  }
}
