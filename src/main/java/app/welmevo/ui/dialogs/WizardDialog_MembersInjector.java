/*
 * Sets up a WizardDialog whose object already exists, as Android may recreate a fragment through
 * its no-argument constructor. The constructor only keeps eighteen providers and resolves none of
 * them. Each call to injectMembers asks every provider for its value in a fixed order. The first
 * value goes to the DaggerDialogFragment base through that library's own injector. The other
 * seventeen are handed to static setters that each assign one field of WizardDialog, so those
 * fields must be visible from this package.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class WizardDialog_MembersInjector implements MembersInjector<WizardDialog> {
  /**
   * Its value is never stored in a WizardDialog field of its own; it is passed to
   * DaggerDialogFragment's injector, which sets the base class's field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This is kept apart from androidInjectorProvider: this HasAndroidInjector lands in the dialog's
   * own injector field, so the two values can differ and must not be swapped.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * This only stores the providers and resolves none of them, so a provider that throws does so
   * when injectMembers runs, not when this injector is built.
   */
  public WizardDialog_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<Context> ctxProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<AppRepository> repositoryProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ProtectionCheck> protectionCheckProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.ctxProvider = ctxProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.activePluginProvider = activePluginProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order and returns the result typed as
   * MembersInjector<WizardDialog>.
   */
  public static MembersInjector<WizardDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<Context> ctxProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<AppRepository> repositoryProvider,
      Provider<DateUtil> dateUtilProvider, Provider<ProtectionCheck> protectionCheckProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new WizardDialog_MembersInjector(androidInjectorProvider, injectorProvider,
        aapsLoggerProvider, aapsSchedulersProvider, constraintCheckerProvider, ctxProvider, spProvider, rxBusProvider,
        fabricPrivacyProvider, rhProvider, profileFunctionProvider, profileUtilProvider, activePluginProvider, iobCobCalculatorProvider,
        repositoryProvider, dateUtilProvider, protectionCheckProvider, decimalFormatterProvider);
  }

  /**
   * Every call asks each provider again, so whether the dialog gets a shared or a fresh object
   * depends on that provider's own scoping. Injecting the same dialog twice just overwrites every
   * field.
   */
  @Override
  public void injectMembers(WizardDialog instance) {
    // Goes through the library's injector because this field belongs to the DaggerDialogFragment
    // base rather than to WizardDialog. It runs before any WizardDialog field is set.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining setters follow the constructor's parameter order, and none of them reads
    // another field. The order matters only if a provider throws, since every field after it then
    // keeps its old value.
    injectInjector(instance, injectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectCtx(instance, ctxProvider.get());
    injectSp(instance, spProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  /**
   * These setters are public and static, so a caller that already holds a value can set one field
   * without an injector instance or a Provider. Each one is a bare assignment with no null check.
   */
  public static void injectInjector(WizardDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectAapsLogger(WizardDialog instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectAapsSchedulers(WizardDialog instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectConstraintChecker(WizardDialog instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectCtx(WizardDialog instance, Context ctx) {
    instance.ctx = ctx;
  }

  public static void injectSp(WizardDialog instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRxBus(WizardDialog instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectFabricPrivacy(WizardDialog instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectRh(WizardDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(WizardDialog instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectProfileUtil(WizardDialog instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectActivePlugin(WizardDialog instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectIobCobCalculator(WizardDialog instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  public static void injectRepository(WizardDialog instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectDateUtil(WizardDialog instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectProtectionCheck(WizardDialog instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  /**
   * The last setter. After injectMembers returns, each of the seventeen WizardDialog fields holds
   * exactly what its provider returned on this call, null included.
   */
  public static void injectDecimalFormatter(WizardDialog instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }
}
