/*
 * Fills an ExtendedBolusDialog with the thirteen dependencies it and its base classes need, taking
 * each from a Dagger provider stored at construction. injectMembers first sets the library base
 * dialog's android injector. It then sets the logger, preferences and date helper through
 * DialogFragmentWithDate's static setters. Last come the nine fields declared on
 * ExtendedBolusDialog, among them the constraint checker, command queue, active plugin, protection
 * check and UI interaction. Providers are resolved only inside injectMembers, one get() per field,
 * so until it has run these fields hold no injected value.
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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ExtendedBolusDialog_MembersInjector implements MembersInjector<ExtendedBolusDialog> {
  /**
   * Its value goes to the library DaggerDialogFragment base class, not to a field of
   * ExtendedBolusDialog.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Last here, while the CareDialog injector takes it fifth; each order only has to agree with its
   * own constructor, create and injectMembers.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  /**
   * Only stores the providers, so constructing the injector resolves no dependency and needs none
   * of the objects to exist yet.
   */
  public ExtendedBolusDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Context> ctxProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<UserEntryLogger> uelProvider, Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.ctxProvider = ctxProvider;
    this.rhProvider = rhProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.activePluginProvider = activePluginProvider;
    this.uelProvider = uelProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Same result as the constructor; parameters are positional, so adding a dependency means
   * inserting it at the same index in both signatures and in the call.
   */
  public static MembersInjector<ExtendedBolusDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Context> ctxProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<UserEntryLogger> uelProvider, Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    return new ExtendedBolusDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, spProvider, dateUtilProvider, ctxProvider, rhProvider, constraintCheckerProvider, commandQueueProvider, activePluginProvider, uelProvider, protectionCheckProvider, uiInteractionProvider, injectorProvider);
  }

  @Override
  public void injectMembers(ExtendedBolusDialog instance) {
    // Base class fields first: the library dialog injector, then the three DialogFragmentWithDate
    // fields set through that class's public static setters.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DialogFragmentWithDate_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DialogFragmentWithDate_MembersInjector.injectSp(instance, spProvider.get());
    DialogFragmentWithDate_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // From here every setter is this class's own and writes a field declared on
    // ExtendedBolusDialog itself.
    injectCtx(instance, ctxProvider.get());
    injectRh(instance, rhProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectUel(instance, uelProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    // The HasAndroidInjector is set last, so it is in place only once injectMembers has returned.
    injectInjector(instance, injectorProvider.get());
  }

  /**
   * Public and static so one field can be set without an injector instance; the dialog's ctx field
   * must stay visible to this package and not be final for this assignment to compile.
   */
  public static void injectCtx(ExtendedBolusDialog instance, Context ctx) {
    instance.ctx = ctx;
  }

  public static void injectRh(ExtendedBolusDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectConstraintChecker(ExtendedBolusDialog instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectCommandQueue(ExtendedBolusDialog instance,
      CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectActivePlugin(ExtendedBolusDialog instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectUel(ExtendedBolusDialog instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectProtectionCheck(ExtendedBolusDialog instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  public static void injectUiInteraction(ExtendedBolusDialog instance,
      UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  /**
   * Writes the dialog's own injector field, which is separate from the DispatchingAndroidInjector
   * held by the library base class.
   */
  public static void injectInjector(ExtendedBolusDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }
}
