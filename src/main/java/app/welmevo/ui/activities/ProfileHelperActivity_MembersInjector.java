/*
 * Fills the twelve injectable members of a ProfileHelperActivity, starting with the Android
 * injector held by its DaggerAppCompatActivity base and then its own fields from tddCalculator to
 * rxBus. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. That method calls get() on each provider exactly once per call, in a fixed
 * order, and hands each result to a static setter that writes the field directly. Because the
 * writes are plain field assignments, the activity's fields must be visible to this package, and
 * they stay unset until injection has run.
 */
package app.welmevo.ui.activities;

import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.ui.defaultProfile.DefaultProfile;
import app.welmevo.ui.defaultProfile.DefaultProfileDPV;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ProfileHelperActivity_MembersInjector implements MembersInjector<ProfileHelperActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Each provider field is final and set once in the constructor, so one injector always draws
   * from the same providers.
   */
  private final Provider<TddCalculator> tddCalculatorProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DefaultProfile> defaultProfileProvider;

  private final Provider<DefaultProfileDPV> defaultProfileDPVProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Only stores the providers and calls none of them here, so a dependency that cannot be built
   * does not fail until injectMembers.
   */
  public ProfileHelperActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TddCalculator> tddCalculatorProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<DefaultProfile> defaultProfileProvider,
      Provider<DefaultProfileDPV> defaultProfileDPVProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AppRepository> repositoryProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tddCalculatorProvider = tddCalculatorProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.defaultProfileProvider = defaultProfileProvider;
    this.defaultProfileDPVProvider = defaultProfileDPVProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
    this.repositoryProvider = repositoryProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Returns the concrete injector behind the MembersInjector interface, passing the providers
   * through in unchanged order.
   */
  public static MembersInjector<ProfileHelperActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TddCalculator> tddCalculatorProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<DefaultProfile> defaultProfileProvider,
      Provider<DefaultProfileDPV> defaultProfileDPVProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AppRepository> repositoryProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider) {
    return new ProfileHelperActivity_MembersInjector(androidInjectorProvider, tddCalculatorProvider, profileFunctionProvider, defaultProfileProvider, defaultProfileDPVProvider, dateUtilProvider, activePluginProvider, repositoryProvider, aapsSchedulersProvider, fabricPrivacyProvider, rhProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(ProfileHelperActivity instance) {
    // The base class's androidInjector is filled before any of the activity's own fields, through
    // the base type's injector rather than a setter in this class.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining setters run in field-declaration order, and each provider is asked for its
    // value at this point, so a provider that builds a new object on each call gives this activity
    // its own instance.
    injectTddCalculator(instance, tddCalculatorProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectDefaultProfile(instance, defaultProfileProvider.get());
    injectDefaultProfileDPV(instance, defaultProfileDPVProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  /**
   * Plain assignment with no null check, so calling it again replaces the earlier tddCalculator.
   */
  public static void injectTddCalculator(ProfileHelperActivity instance,
      TddCalculator tddCalculator) {
    instance.tddCalculator = tddCalculator;
  }

  public static void injectProfileFunction(ProfileHelperActivity instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectDefaultProfile(ProfileHelperActivity instance,
      DefaultProfile defaultProfile) {
    instance.defaultProfile = defaultProfile;
  }

  /**
   * defaultProfileDPV is set independently of defaultProfile, and neither setter reads or checks
   * the other.
   */
  public static void injectDefaultProfileDPV(ProfileHelperActivity instance,
      DefaultProfileDPV defaultProfileDPV) {
    instance.defaultProfileDPV = defaultProfileDPV;
  }

  public static void injectDateUtil(ProfileHelperActivity instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  /**
   * activePlugin is written as given, and the setter calls no method on it.
   */
  public static void injectActivePlugin(ProfileHelperActivity instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  /**
   * The static setter takes an AppRepository directly, so one already built can be placed without
   * a provider.
   */
  public static void injectRepository(ProfileHelperActivity instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectAapsSchedulers(ProfileHelperActivity instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectFabricPrivacy(ProfileHelperActivity instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectRh(ProfileHelperActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  /**
   * Last field written; once this returns, every field that injectMembers covers has been
   * assigned.
   */
  public static void injectRxBus(ProfileHelperActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
