/*
 * Gives an existing WizardInfoDialog its dependencies. The constructor only keeps the providers,
 * and injectMembers resolves each one and assigns it. The dispatching injector goes to the
 * DaggerDialogFragment base class. The values for rh, profileFunction, profileUtil and dateUtil
 * are written straight into the dialog's fields, which therefore cannot be private.
 */
package app.welmevo.ui.dialogs;

import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class WizardInfoDialog_MembersInjector implements MembersInjector<WizardInfoDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<DateUtil> dateUtilProvider;

  public WizardInfoDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<DateUtil> dateUtilProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  /**
   * Passes its arguments unchanged to the constructor, in the same order.
   */
  public static MembersInjector<WizardInfoDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<DateUtil> dateUtilProvider) {
    return new WizardInfoDialog_MembersInjector(androidInjectorProvider, rhProvider, profileFunctionProvider, profileUtilProvider, dateUtilProvider);
  }

  /**
   * Resolves every provider afresh on each call, starting with the base-class injector. A second
   * call overwrites the base injector and all four dialog fields with whatever the providers
   * return then.
   */
  @Override
  public void injectMembers(WizardInfoDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * Static, so one field can be set without building the injector. Each of these setters is a bare
   * assignment that stores null unchanged.
   */
  public static void injectRh(WizardInfoDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(WizardInfoDialog instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectProfileUtil(WizardInfoDialog instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectDateUtil(WizardInfoDialog instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
