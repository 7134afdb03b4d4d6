/*
 * Fills the dependency fields of an already-constructed TempBasalDialog from fourteen Providers.
 * The constructor and the static create factory only store the providers. No dependency is
 * resolved until injectMembers runs, which calls each provider's get once and writes the result
 * into the dialog. Inherited fields are set first through the two base-class injectors, then the
 * dialog's own fields through the static inject helpers below. Each helper can also be called on
 * its own to set a single field.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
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

public final class TempBasalDialog_MembersInjector implements MembersInjector<TempBasalDialog> {
  /**
   * Final and set once in the constructor, so one injector instance uses the same providers for
   * every dialog it fills.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  /**
   * Only stores the providers; calling get here would resolve dependencies before any dialog asks
   * for them. No argument is checked for null, so a null provider only surfaces as a
   * NullPointerException when injectMembers reaches it.
   */
  public TempBasalDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<Context> ctxProvider, Provider<UserEntryLogger> uelProvider,
      Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<HasAndroidInjector> injectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.activePluginProvider = activePluginProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.ctxProvider = ctxProvider;
    this.uelProvider = uelProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Takes the same parameters as the constructor and passes them on unchanged; each call yields a
   * separate injector.
   */
  public static MembersInjector<TempBasalDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<Context> ctxProvider, Provider<UserEntryLogger> uelProvider,
      Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<HasAndroidInjector> injectorProvider) {
    return new TempBasalDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, spProvider, dateUtilProvider, constraintCheckerProvider, rhProvider, profileFunctionProvider, activePluginProvider, commandQueueProvider, ctxProvider, uelProvider, protectionCheckProvider, uiInteractionProvider, injectorProvider);
  }

  /**
   * Each get is evaluated just before its assignment, so if a provider throws, the fields set
   * before it stay set and the later ones keep their previous values. Calling this again on the
   * same dialog calls every provider again and overwrites all fourteen fields.
   */
  @Override
  public void injectMembers(TempBasalDialog instance) {
    // Base-class fields come first: the android injector through the DaggerDialogFragment
    // injector, then the logger, preferences and date utility through the DialogFragmentWithDate
    // injector.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    DialogFragmentWithDate_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DialogFragmentWithDate_MembersInjector.injectSp(instance, spProvider.get());
    DialogFragmentWithDate_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // From here on, the fields belong to TempBasalDialog itself and are set through the static
    // helpers of this class.
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectCtx(instance, ctxProvider.get());
    injectUel(instance, uelProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    injectInjector(instance, injectorProvider.get());
  }

  /**
   * Writes the field directly, so the field in TempBasalDialog must stay visible to this
   * same-package class for the assignment to compile. The value is stored as given, null included.
   */
  public static void injectConstraintChecker(TempBasalDialog instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectRh(TempBasalDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(TempBasalDialog instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectActivePlugin(TempBasalDialog instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectCommandQueue(TempBasalDialog instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectCtx(TempBasalDialog instance, Context ctx) {
    instance.ctx = ctx;
  }

  public static void injectUel(TempBasalDialog instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectProtectionCheck(TempBasalDialog instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  public static void injectUiInteraction(TempBasalDialog instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  /**
   * Sets the HasAndroidInjector field, which is separate from the DispatchingAndroidInjector
   * placed by the base-class injector at the start of injectMembers.
   */
  public static void injectInjector(TempBasalDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }
}
