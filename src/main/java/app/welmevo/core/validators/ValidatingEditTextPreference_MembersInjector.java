/*
 * Dagger members injector that fills the profileUtil field of a ValidatingEditTextPreference after
 * construction, reading the value from the provider it was created with.
 */
package app.welmevo.core.validators;

import app.welmevo.core.interfaces.profile.ProfileUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidatingEditTextPreference_MembersInjector implements MembersInjector<ValidatingEditTextPreference> {
  private final Provider<ProfileUtil> profileUtilProvider;

  public ValidatingEditTextPreference_MembersInjector(Provider<ProfileUtil> profileUtilProvider) {
    this.profileUtilProvider = profileUtilProvider;
  }

  public static MembersInjector<ValidatingEditTextPreference> create(
      Provider<ProfileUtil> profileUtilProvider) {
    return new ValidatingEditTextPreference_MembersInjector(profileUtilProvider);
  }

  @Override
  public void injectMembers(ValidatingEditTextPreference instance) {
    // Each injectMembers call fetches from the provider again, so repeated injection can hand a
    // different ProfileUtil unless the binding is scoped.
    injectProfileUtil(instance, profileUtilProvider.get());
  }

  public static void injectProfileUtil(ValidatingEditTextPreference instance,
      ProfileUtil profileUtil) {
    // Plain assignment to the field, which therefore has to remain accessible from this package.
    instance.profileUtil = profileUtil;
  }
}
