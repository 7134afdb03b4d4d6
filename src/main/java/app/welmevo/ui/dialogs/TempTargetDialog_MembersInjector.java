/*
 * Fills the dependency fields of an already-constructed TempTargetDialog from thirteen Providers.
 * The constructor and create keep the providers as given, and none is asked for a value until
 * injectMembers. That method calls each get once and assigns the results in a fixed order:
 * inherited fields first through the base-class injectors, then the dialog's own. Each static
 * inject helper sets one field and can be used alone.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class TempTargetDialog_MembersInjector implements MembersInjector<TempTargetDialog> {
  /**
   * Final and fixed at construction; one injector instance reuses these providers for every dialog
   * it fills.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  /**
   * Stores the thirteen providers without resolving any of them. A null argument is not rejected
   * here and only fails with a NullPointerException once injectMembers calls get on it.
   */
  public TempTargetDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<UserEntryLogger> uelProvider, Provider<AppRepository> repositoryProvider,
      Provider<Context> ctxProvider, Provider<ProtectionCheck> protectionCheckProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
    this.uelProvider = uelProvider;
    this.repositoryProvider = repositoryProvider;
    this.ctxProvider = ctxProvider;
    this.protectionCheckProvider = protectionCheckProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, which it calls directly; each
   * call returns a new injector.
   */
  public static MembersInjector<TempTargetDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<UserEntryLogger> uelProvider, Provider<AppRepository> repositoryProvider,
      Provider<Context> ctxProvider, Provider<ProtectionCheck> protectionCheckProvider) {
    return new TempTargetDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, spProvider, dateUtilProvider, constraintCheckerProvider, rhProvider, profileFunctionProvider, profileUtilProvider, defaultValueHelperProvider, uelProvider, repositoryProvider, ctxProvider, protectionCheckProvider);
  }

  /**
   * Every invocation calls all thirteen providers again and overwrites the fields. An exception
   * from one get leaves the earlier fields assigned and the later ones untouched.
   */
  @Override
  public void injectMembers(TempTargetDialog instance) {
    // Base-class fields are set first, through the DaggerDialogFragment and DialogFragmentWithDate
    // injectors, so the dialog's own fields below are assigned after them.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DialogFragmentWithDate_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DialogFragmentWithDate_MembersInjector.injectSp(instance, spProvider.get());
    DialogFragmentWithDate_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // From here on, the fields are those of TempTargetDialog, each written by a static helper of
    // this class.
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectDefaultValueHelper(instance, defaultValueHelperProvider.get());
    injectUel(instance, uelProvider.get());
    // This dependency's type comes from the database.impl package, while most others here come
    // from core.interfaces.
    injectRepository(instance, repositoryProvider.get());
    injectCtx(instance, ctxProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private in TempTargetDialog for this
   * same-package access to compile. The value is stored as given, null included.
   */
  public static void injectConstraintChecker(TempTargetDialog instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectRh(TempTargetDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(TempTargetDialog instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectProfileUtil(TempTargetDialog instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectDefaultValueHelper(TempTargetDialog instance,
      DefaultValueHelper defaultValueHelper) {
    instance.defaultValueHelper = defaultValueHelper;
  }

  public static void injectUel(TempTargetDialog instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectRepository(TempTargetDialog instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectCtx(TempTargetDialog instance, Context ctx) {
    instance.ctx = ctx;
  }

  /**
   * Last field set by injectMembers; a failure in any earlier provider leaves it at its prior
   * value.
   */
  public static void injectProtectionCheck(TempTargetDialog instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }
}
