/*
 * Creates ProtectionCheckImpl objects for Dagger from three Providers (SP, PasswordCheck,
 * DateUtil). The factory only stores the providers; get() resolves all three in that order and
 * passes them to newInstance, which calls the constructor directly.
 */
package app.welmevo.implementation.protection;

import app.welmevo.core.interfaces.protection.PasswordCheck;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtectionCheckImpl_Factory implements Factory<ProtectionCheckImpl> {
  private final Provider<SP> spProvider;

  /**
   * Typed as PasswordCheck rather than a concrete class, so the instance comes from whichever
   * binding the graph supplies for that type.
   */
  private final Provider<PasswordCheck> passwordCheckProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public ProtectionCheckImpl_Factory(Provider<SP> spProvider,
      Provider<PasswordCheck> passwordCheckProvider, Provider<DateUtil> dateUtilProvider) {
    this.spProvider = spProvider;
    this.passwordCheckProvider = passwordCheckProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public ProtectionCheckImpl get() {
    return newInstance(spProvider.get(), passwordCheckProvider.get(), dateUtilProvider.get());
  }

  public static ProtectionCheckImpl_Factory create(Provider<SP> spProvider,
      Provider<PasswordCheck> passwordCheckProvider, Provider<DateUtil> dateUtilProvider) {
    return new ProtectionCheckImpl_Factory(spProvider, passwordCheckProvider, dateUtilProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the three
   * dependencies.
   */
  public static ProtectionCheckImpl newInstance(SP sp, PasswordCheck passwordCheck,
      DateUtil dateUtil) {
    return new ProtectionCheckImpl(sp, passwordCheck, dateUtil);
  }
}
