/*
 * Populates a ProfileSwitchDialog with sixteen dependencies taken from Dagger providers. The
 * constructor or create captures the providers, and injectMembers later calls get() on each and
 * writes the result into the dialog. The writes go through three groups of static setters. The
 * dagger.android helper sets the Android injector. DialogFragmentWithDate_MembersInjector sets the
 * logger, preferences and date utility. The twelve setters here set the rest. Because those three
 * shared fields are written through the other injector, this class has no setters of its own for
 * them.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileSwitchDialog_MembersInjector implements MembersInjector<ProfileSwitchDialog> {
  /**
   * Feeds the dagger.android base field. Its value is written by
   * DaggerDialogFragment_MembersInjector, not by a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * These three providers back fields whose setters live in
   * DialogFragmentWithDate_MembersInjector. They are still held here because this class is what
   * calls get() on them.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<Config> configProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  /**
   * Keeps the sixteen providers without checking them. A null provider surfaces only as a
   * NullPointerException during injectMembers.
   */
  public ProfileSwitchDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<AppRepository> repositoryProvider, Provider<UserEntryLogger> uelProvider,
      Provider<Config> configProvider, Provider<HardLimits> hardLimitsProvider,
      Provider<RxBus> rxBusProvider, Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<Context> ctxProvider, Provider<ProtectionCheck> protectionCheckProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.activePluginProvider = activePluginProvider;
    this.repositoryProvider = repositoryProvider;
    this.uelProvider = uelProvider;
    this.configProvider = configProvider;
    this.hardLimitsProvider = hardLimitsProvider;
    this.rxBusProvider = rxBusProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
    this.ctxProvider = ctxProvider;
    this.protectionCheckProvider = protectionCheckProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order. A new dependency must be threaded
   * through the fields, both parameter lists, this call and injectMembers, or its field stays
   * unset.
   */
  public static MembersInjector<ProfileSwitchDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<AppRepository> repositoryProvider, Provider<UserEntryLogger> uelProvider,
      Provider<Config> configProvider, Provider<HardLimits> hardLimitsProvider,
      Provider<RxBus> rxBusProvider, Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<Context> ctxProvider, Provider<ProtectionCheck> protectionCheckProvider) {
    return new ProfileSwitchDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, spProvider, dateUtilProvider, rhProvider, profileFunctionProvider, profileUtilProvider, activePluginProvider, repositoryProvider, uelProvider, configProvider, hardLimitsProvider, rxBusProvider, defaultValueHelperProvider, ctxProvider, protectionCheckProvider);
  }

  /**
   * Runs the framework setter first, then the three shared fields, then the dialog's own fields.
   * If a get() throws partway, only the fields before it are written.
   */
  @Override
  public void injectMembers(ProfileSwitchDialog instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These calls hand a ProfileSwitchDialog to DialogFragmentWithDate_MembersInjector's setters,
    // so the dialog must stay a type those setters accept. Changing its parent type breaks these
    // three lines.
    DialogFragmentWithDate_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DialogFragmentWithDate_MembersInjector.injectSp(instance, spProvider.get());
    DialogFragmentWithDate_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // From here on, the values go through this class's own setters, in the order the providers
    // were declared.
    injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectUel(instance, uelProvider.get());
    injectConfig(instance, configProvider.get());
    injectHardLimits(instance, hardLimitsProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectDefaultValueHelper(instance, defaultValueHelperProvider.get());
    injectCtx(instance, ctxProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so the dialog field must stay visible to this
   * package. A repeated call overwrites the earlier value.
   */
  public static void injectRh(ProfileSwitchDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(ProfileSwitchDialog instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectProfileUtil(ProfileSwitchDialog instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectActivePlugin(ProfileSwitchDialog instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectRepository(ProfileSwitchDialog instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectUel(ProfileSwitchDialog instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  /**
   * The Config and HardLimits setters work like the rest. The values are stored as references, and
   * nothing here reads or checks them.
   */
  public static void injectConfig(ProfileSwitchDialog instance, Config config) {
    instance.config = config;
  }

  public static void injectHardLimits(ProfileSwitchDialog instance, HardLimits hardLimits) {
    instance.hardLimits = hardLimits;
  }

  public static void injectRxBus(ProfileSwitchDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Stores whatever DefaultValueHelper the provider returned. The dialog reads it only after
   * injectMembers has reached this line.
   */
  public static void injectDefaultValueHelper(ProfileSwitchDialog instance,
      DefaultValueHelper defaultValueHelper) {
    instance.defaultValueHelper = defaultValueHelper;
  }

  public static void injectCtx(ProfileSwitchDialog instance, Context ctx) {
    instance.ctx = ctx;
  }

  /**
   * The protection check is the last field written. It is set only if every earlier get() call in
   * injectMembers succeeded.
   */
  public static void injectProtectionCheck(ProfileSwitchDialog instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }
}
