/*
 * Writes six dependencies into a SurveyActivity. The providers passed to the constructor are kept,
 * and each injectMembers call fetches one value from each and assigns it: the Android injector
 * through the library's base-activity helper, and the other five straight into the activity's
 * fields. Calling injectMembers again asks every provider anew and overwrites what was there.
 */
package app.welmevo.ui.activities;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.ui.defaultProfile.DefaultProfile;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DefaultProfile> defaultProfileProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  // Holds only the providers; no value is obtained until injectMembers, so building this object
  // does nothing beyond the six stores.
  public SurveyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<DefaultProfile> defaultProfileProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activePluginProvider = activePluginProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.defaultProfileProvider = defaultProfileProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  // Mirrors the constructor's parameter order exactly; the six provider types are all distinct, so
  // a swapped argument fails to compile, but the two signatures must be kept in step.
  public static MembersInjector<SurveyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<DefaultProfile> defaultProfileProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new SurveyActivity_MembersInjector(androidInjectorProvider, activePluginProvider, profileFunctionProvider, defaultProfileProvider, dateUtilProvider, uiInteractionProvider);
  }

  @Override
  public void injectMembers(SurveyActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectDefaultProfile(instance, defaultProfileProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
  }

  // Direct field writes need SurveyActivity's fields to be reachable from this package under these
  // exact names; null values pass through unchecked.
  public static void injectActivePlugin(SurveyActivity instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectProfileFunction(SurveyActivity instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectDefaultProfile(SurveyActivity instance,
      DefaultProfile defaultProfile) {
    instance.defaultProfile = defaultProfile;
  }

  public static void injectDateUtil(SurveyActivity instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectUiInteraction(SurveyActivity instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }
}
