/*
 * Fills the nineteen dependency fields of a CarbsDialog from Providers that are kept at
 * construction and resolved only when injectMembers runs. The Android injector is passed to
 * DaggerDialogFragment_MembersInjector, and the aapsLogger, sp and dateUtil fields go through the
 * static setters of DialogFragmentWithDate_MembersInjector. The remaining fifteen fields are
 * written by this class's own static setters in one fixed sequence. Each setter is a single field
 * write that can also be called directly, without building the injector, to set one dependency.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;

import app.welmevo.core.interfaces.automation.Automation;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CarbsDialog_MembersInjector implements MembersInjector<CarbsDialog> {
  /**
   * Each Provider field is held for the injector's whole lifetime and is queried afresh on every
   * injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  /**
   * Although it is named glucoseStatusProvider, this field is a Provider of GlucoseStatusProvider;
   * calling get() on it returns the object that is stored in the dialog's field of the same name.
   */
  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<Automation> automationProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * The HasAndroidInjector supplied here is a separate binding from the DispatchingAndroidInjector
   * in androidInjectorProvider, and the two values are written to different fields of the dialog.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  /**
   * Only stores the nineteen providers and asks none of them for a value, so no dependency object
   * is created until injectMembers runs.
   */
  public CarbsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Context> ctxProvider,
      Provider<ResourceHelper> rhProvider, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ProfileUtil> profileUtilProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<UserEntryLogger> uelProvider, Provider<Automation> automationProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AppRepository> repositoryProvider,
      Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<DecimalFormatter> decimalFormatterProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.ctxProvider = ctxProvider;
    this.rhProvider = rhProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
    this.uelProvider = uelProvider;
    this.automationProvider = automationProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.repositoryProvider = repositoryProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Static factory that forwards all nineteen arguments in the same order to the constructor and
   * returns a new injector on each call. Because several parameters share a position-based order,
   * adding a dependency means keeping this list, the constructor and the field list aligned.
   */
  public static MembersInjector<CarbsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Context> ctxProvider,
      Provider<ResourceHelper> rhProvider, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ProfileUtil> profileUtilProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<UserEntryLogger> uelProvider, Provider<Automation> automationProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AppRepository> repositoryProvider,
      Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<DecimalFormatter> decimalFormatterProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    return new CarbsDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, spProvider, dateUtilProvider, ctxProvider, rhProvider, constraintCheckerProvider, defaultValueHelperProvider, profileUtilProvider, iobCobCalculatorProvider, glucoseStatusProvider, uelProvider, automationProvider, commandQueueProvider, repositoryProvider, protectionCheckProvider, uiInteractionProvider, decimalFormatterProvider, injectorProvider);
  }

  @Override
  public void injectMembers(CarbsDialog instance) {
    // The Android injector is written before any other field. If any get() further down throws,
    // the fields already set keep their values and the later ones are left unassigned.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These three writes go through DialogFragmentWithDate_MembersInjector's setters, which is why
    // this class declares no setters for aapsLogger, sp or dateUtil.
    DialogFragmentWithDate_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DialogFragmentWithDate_MembersInjector.injectSp(instance, spProvider.get());
    DialogFragmentWithDate_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // From here on, each field is written by this class's own setter in the order listed. None of
    // these lines reads a field set by an earlier one, since every value comes directly from its
    // own Provider.
    injectCtx(instance, ctxProvider.get());
    injectRh(instance, rhProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectDefaultValueHelper(instance, defaultValueHelperProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectGlucoseStatusProvider(instance, glucoseStatusProvider.get());
    injectUel(instance, uelProvider.get());
    injectAutomation(instance, automationProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    // Unlike most dependencies, which are interfaces from the core interfaces packages, this one
    // is the concrete AppRepository type from the database implementation package.
    injectRepository(instance, repositoryProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
    // The HasAndroidInjector is written last, after every other field of the dialog has been set.
    injectInjector(instance, injectorProvider.get());
  }

  /**
   * Stores whatever Context the provider resolved; the setter checks neither its kind nor whether
   * it is null.
   */
  public static void injectCtx(CarbsDialog instance, Context ctx) {
    instance.ctx = ctx;
  }

  public static void injectRh(CarbsDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  /**
   * The setter and field are named constraintChecker, while the type is ConstraintsChecker, so
   * callers must use the name as spelled here.
   */
  public static void injectConstraintChecker(CarbsDialog instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectDefaultValueHelper(CarbsDialog instance,
      DefaultValueHelper defaultValueHelper) {
    instance.defaultValueHelper = defaultValueHelper;
  }

  public static void injectProfileUtil(CarbsDialog instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectIobCobCalculator(CarbsDialog instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  public static void injectGlucoseStatusProvider(CarbsDialog instance,
      GlucoseStatusProvider glucoseStatusProvider) {
    instance.glucoseStatusProvider = glucoseStatusProvider;
  }

  public static void injectUel(CarbsDialog instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  /**
   * A plain write: the Automation object is only stored in the dialog and is not used by this
   * class.
   */
  public static void injectAutomation(CarbsDialog instance, Automation automation) {
    instance.automation = automation;
  }

  public static void injectCommandQueue(CarbsDialog instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  /**
   * Stores the repository reference handed in; nothing here opens or closes it.
   */
  public static void injectRepository(CarbsDialog instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectProtectionCheck(CarbsDialog instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  public static void injectUiInteraction(CarbsDialog instance,
      UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  public static void injectDecimalFormatter(CarbsDialog instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }

  /**
   * Like the other setters, this is a plain write with no null check, so calling it a second time
   * simply replaces the earlier value.
   */
  public static void injectInjector(CarbsDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }
}
