/*
 * Fills the dependencies of a ProfileFragment by field assignment: the androidInjector field from
 * its base class plus fifteen fields of the fragment itself. The injector holds sixteen providers
 * set once at construction. Each injectMembers call pulls one value from each provider and hands
 * it to a static setter. The base field goes through DaggerFragment_MembersInjector's helper,
 * which only compiles because ProfileFragment is a DaggerFragment; the rest are plain assignments.
 * Whether a provider returns a shared object or a new one is decided by that provider, not here.
 */
package app.welmevo.plugins.main.profile;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Feeds the androidInjector field inherited from the DaggerFragment base, which dagger.android
   * uses to inject objects under this fragment. It is the only provider without a setter in this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ProfilePlugin> profilePluginProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Parameters are positional, but every Provider has a distinct type argument, so swapping two of
   * them fails to compile rather than wiring the wrong object.
   */
  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ProfilePlugin> profilePluginProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<HardLimits> hardLimitsProvider, Provider<ProtectionCheck> protectionCheckProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<UserEntryLogger> uelProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.profilePluginProvider = profilePluginProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.hardLimitsProvider = hardLimitsProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.uelProvider = uelProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Static route equal to calling the constructor. It returns the injector typed as
   * MembersInjector<ProfileFragment>, so callers depend only on that interface.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ProfilePlugin> profilePluginProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<HardLimits> hardLimitsProvider, Provider<ProtectionCheck> protectionCheckProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<UserEntryLogger> uelProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, aapsLoggerProvider,
        rxBusProvider, rhProvider, activePluginProvider, fabricPrivacyProvider,
        profilePluginProvider, profileFunctionProvider, profileUtilProvider, hardLimitsProvider,
        protectionCheckProvider, dateUtilProvider, aapsSchedulersProvider, uelProvider,
        uiInteractionProvider, decimalFormatterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The base-class field is set before any of the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining writes are independent assignments, so their order has no effect here. Each
    // get runs on every injection, so injecting two fragments asks every provider twice; whether
    // both fragments then share one logger, bus and so on depends on how each provider is bound.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectProfilePlugin(instance, profilePluginProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectHardLimits(instance, hardLimitsProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectUel(instance, uelProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  /**
   * Writes straight to the field, so ProfileFragment must keep this and its fourteen sibling
   * fields non-private within this package. The same holds for every setter below.
   */
  public static void injectAapsLogger(ProfileFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(ProfileFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(ProfileFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectActivePlugin(ProfileFragment instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectFabricPrivacy(ProfileFragment instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  /**
   * Whether this is the same ProfilePlugin that other code uses depends on profilePluginProvider,
   * since ProfilePlugin_Factory.get on its own builds a new plugin on every call.
   */
  public static void injectProfilePlugin(ProfileFragment instance, ProfilePlugin profilePlugin) {
    instance.profilePlugin = profilePlugin;
  }

  public static void injectProfileFunction(ProfileFragment instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectProfileUtil(ProfileFragment instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectHardLimits(ProfileFragment instance, HardLimits hardLimits) {
    instance.hardLimits = hardLimits;
  }

  public static void injectProtectionCheck(ProfileFragment instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  public static void injectDateUtil(ProfileFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectAapsSchedulers(ProfileFragment instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  /**
   * Setter names follow field names, not types: the UserEntryLogger lands in the field uel, as the
   * ResourceHelper above lands in rh.
   */
  public static void injectUel(ProfileFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectUiInteraction(ProfileFragment instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  public static void injectDecimalFormatter(ProfileFragment instance,
      DecimalFormatter decimalFormatter) {
    // The last write, so once injectMembers returns every one of the sixteen providers has been
    // read exactly once for this fragment.
    instance.decimalFormatter = decimalFormatter;
  }
}
