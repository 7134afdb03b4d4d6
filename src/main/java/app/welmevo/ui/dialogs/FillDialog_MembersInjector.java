/*
 * Fills the dependency fields of a FillDialog instance from fifteen providers that it holds from
 * construction onward. The constructor and the static create method only store the providers, and
 * nothing is resolved until injectMembers runs. That method calls get() on each provider and
 * passes the result to a field setter. Fields declared on the base dialog classes are set first,
 * through those classes' own injectors. FillDialog's own fields are set next, through the static
 * inject methods here, which assign straight to the instance fields and so need those fields to be
 * reachable from this package.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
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

/**
 * Keeps one provider per injected field, in the same order as the constructor parameters and the
 * injectMembers calls. Adding a field to FillDialog means adding a matching provider, constructor
 * and create parameter, and setter call here.
 */
public final class FillDialog_MembersInjector implements MembersInjector<FillDialog> {
  /**
   * Supplies the android injector stored by the DaggerDialogFragment base. It is the only provider
   * routed through that class's injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next two feed fields declared on DialogFragmentWithDate, which are set
   * through that class's injector rather than the static methods below.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  /**
   * Stores the providers without calling them or checking them for null, so a null provider only
   * fails, with a NullPointerException, when injectMembers calls get() on it.
   */
  public FillDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<Context> ctxProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<UserEntryLogger> uelProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<DecimalFormatter> decimalFormatterProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.rhProvider = rhProvider;
    this.ctxProvider = ctxProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.activePluginProvider = activePluginProvider;
    this.uelProvider = uelProvider;
    this.repositoryProvider = repositoryProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Static factory that gives the same result as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<FillDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<Context> ctxProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<UserEntryLogger> uelProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<DecimalFormatter> decimalFormatterProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    return new FillDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, spProvider, dateUtilProvider, constraintCheckerProvider, rhProvider, ctxProvider, commandQueueProvider, activePluginProvider, uelProvider, repositoryProvider, protectionCheckProvider, uiInteractionProvider, decimalFormatterProvider, injectorProvider);
  }

  /**
   * Calls get() on every provider on each call, so whether two dialogs receive the same object
   * depends on how each binding is scoped, not on this class. Calling it again on the same
   * instance overwrites every field.
   */
  @Override
  public void injectMembers(FillDialog instance) {
    // Order in this method: the DaggerDialogFragment field, then the three DialogFragmentWithDate
    // fields, then FillDialog's own fields.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DialogFragmentWithDate_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DialogFragmentWithDate_MembersInjector.injectSp(instance, spProvider.get());
    DialogFragmentWithDate_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // From here on, each call sets a field declared on FillDialog, through the setters below.
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectRh(instance, rhProvider.get());
    injectCtx(instance, ctxProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectUel(instance, uelProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
    injectInjector(instance, injectorProvider.get());
  }

  /**
   * Each setter writes one field directly, with no null check. A null value is stored as is, and a
   * null instance throws NullPointerException. The setters are public and static, in the same form
   * as the DialogFragmentWithDate setters called above.
   */
  public static void injectConstraintChecker(FillDialog instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectRh(FillDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectCtx(FillDialog instance, Context ctx) {
    instance.ctx = ctx;
  }

  public static void injectCommandQueue(FillDialog instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectActivePlugin(FillDialog instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectUel(FillDialog instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectRepository(FillDialog instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectProtectionCheck(FillDialog instance, ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  public static void injectUiInteraction(FillDialog instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  public static void injectDecimalFormatter(FillDialog instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }

  /**
   * Stores the HasAndroidInjector, which comes from its own provider and is separate from the
   * DispatchingAndroidInjector handed to the base class in injectMembers.
   */
  public static void injectInjector(FillDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }
}
