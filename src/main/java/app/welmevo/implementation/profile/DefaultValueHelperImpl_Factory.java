/*
 * Creates DefaultValueHelperImpl objects from shared preferences and a ProfileUtil. The factory
 * holds the two providers, and get pulls one value from each. newInstance then passes them to the
 * constructor in the order sp, then profileUtil.
 */
package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.sharedPreferences.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultValueHelperImpl_Factory implements Factory<DefaultValueHelperImpl> {
  private final Provider<SP> spProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  public DefaultValueHelperImpl_Factory(Provider<SP> spProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    this.spProvider = spProvider;
    this.profileUtilProvider = profileUtilProvider;
  }

  @Override
  public DefaultValueHelperImpl get() {
    // Builds a new helper on every call; the providers are read in the order SP first, ProfileUtil
    // second.
    return newInstance(spProvider.get(), profileUtilProvider.get());
  }

  public static DefaultValueHelperImpl_Factory create(Provider<SP> spProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    return new DefaultValueHelperImpl_Factory(spProvider, profileUtilProvider);
  }

  public static DefaultValueHelperImpl newInstance(SP sp, ProfileUtil profileUtil) {
    return new DefaultValueHelperImpl(sp, profileUtil);
  }
}
