/*
 * Creates ProfileUtilImpl objects from shared preferences and a DecimalFormatter. get pulls one
 * value from each provider and passes them to newInstance, which calls the constructor with sp
 * first and decimalFormatter second.
 */
package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DecimalFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileUtilImpl_Factory implements Factory<ProfileUtilImpl> {
  private final Provider<SP> spProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  public ProfileUtilImpl_Factory(Provider<SP> spProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.spProvider = spProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public ProfileUtilImpl get() {
    // Each call yields a distinct ProfileUtilImpl; the factory itself stores only the two
    // providers.
    return newInstance(spProvider.get(), decimalFormatterProvider.get());
  }

  public static ProfileUtilImpl_Factory create(Provider<SP> spProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new ProfileUtilImpl_Factory(spProvider, decimalFormatterProvider);
  }

  /**
   * Construction path for callers that already hold both dependencies and need no providers.
   */
  public static ProfileUtilImpl newInstance(SP sp, DecimalFormatter decimalFormatter) {
    return new ProfileUtilImpl(sp, decimalFormatter);
  }
}
