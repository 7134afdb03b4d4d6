/*
 * Dagger members injector that sets the profileUtil field on a DefaultEditTextValidator which
 * already exists, taking the value from the provider stored at construction.
 */
package app.welmevo.core.validators;

import app.welmevo.core.interfaces.profile.ProfileUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultEditTextValidator_MembersInjector implements MembersInjector<DefaultEditTextValidator> {
  private final Provider<ProfileUtil> profileUtilProvider;

  public DefaultEditTextValidator_MembersInjector(Provider<ProfileUtil> profileUtilProvider) {
    this.profileUtilProvider = profileUtilProvider;
  }

  public static MembersInjector<DefaultEditTextValidator> create(
      Provider<ProfileUtil> profileUtilProvider) {
    return new DefaultEditTextValidator_MembersInjector(profileUtilProvider);
  }

  @Override
  public void injectMembers(DefaultEditTextValidator instance) {
    // The provider is queried on each injectMembers call, so whether instances share one
    // ProfileUtil depends on how that provider is bound.
    injectProfileUtil(instance, profileUtilProvider.get());
  }

  public static void injectProfileUtil(DefaultEditTextValidator instance, ProfileUtil profileUtil) {
    // A direct field write, so profileUtil must stay non-private and visible from this package.
    instance.profileUtil = profileUtil;
  }
}
