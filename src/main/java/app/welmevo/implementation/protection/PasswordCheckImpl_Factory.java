/*
 * Builds PasswordCheckImpl instances for Dagger from two Providers, one for SP and one for
 * CryptoUtil, and resolves both only when get() is called, not when the factory is made.
 */
package app.welmevo.implementation.protection;

import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.main.utils.CryptoUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordCheckImpl_Factory implements Factory<PasswordCheckImpl> {
  private final Provider<SP> spProvider;

  private final Provider<CryptoUtil> cryptoUtilProvider;

  public PasswordCheckImpl_Factory(Provider<SP> spProvider,
      Provider<CryptoUtil> cryptoUtilProvider) {
    this.spProvider = spProvider;
    this.cryptoUtilProvider = cryptoUtilProvider;
  }

  @Override
  public PasswordCheckImpl get() {
    // Each call asks both providers again and constructs a new object; the SP-then-CryptoUtil
    // order must match the PasswordCheckImpl constructor.
    return newInstance(spProvider.get(), cryptoUtilProvider.get());
  }

  public static PasswordCheckImpl_Factory create(Provider<SP> spProvider,
      Provider<CryptoUtil> cryptoUtilProvider) {
    return new PasswordCheckImpl_Factory(spProvider, cryptoUtilProvider);
  }

  public static PasswordCheckImpl newInstance(SP sp, CryptoUtil cryptoUtil) {
    return new PasswordCheckImpl(sp, cryptoUtil);
  }
}
