/*
 * Fills the dependency fields of an InsulinDialog instance from twenty-one providers held from
 * construction onward. The constructor and create only keep the providers, and each dependency is
 * obtained only when injectMembers calls get() on its provider. The fields are set in a fixed
 * order. The DaggerDialogFragment android injector comes first, then the three
 * DialogFragmentWithDate fields through that class's injector, then the eighteen InsulinDialog
 * fields through the static setters declared here. Those setters assign directly to the instance
 * fields, so the fields must be reachable from this package.
 */
package app.welmevo.ui.dialogs;

import android.content.Context;

import app.welmevo.core.interfaces.automation.Automation;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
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

/**
 * Provider fields, constructor parameters, create parameters and injectMembers calls all follow
 * the same order. A new InsulinDialog dependency needs an entry in each of them.
 */
public final class InsulinDialog_MembersInjector implements MembersInjector<InsulinDialog> {
  /**
   * Feeds the android injector field of the DaggerDialogFragment base, the only field set through
   * that class's injector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider, the SP provider and the DateUtil provider fill fields declared on
   * DialogFragmentWithDate, not on InsulinDialog.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * Supplies a dependency that FillDialog's injector does not have. DefaultValueHelper,
   * ProfileFunction, ProfileUtil, Config, Automation and PersistenceLayer are injected only into
   * this dialog.
   */
  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<Context> ctxProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<Automation> automationProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<PersistenceLayer> persistenceLayerProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  /**
   * Stores the twenty-one providers without resolving or null-checking them. A null provider only
   * fails, with a NullPointerException, when injectMembers reaches its get() call.
   */
  public InsulinDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<Context> ctxProvider, Provider<AppRepository> repositoryProvider,
      Provider<Config> configProvider, Provider<Automation> automationProvider,
      Provider<UserEntryLogger> uelProvider, Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<PersistenceLayer> persistenceLayerProvider,
      Provider<DecimalFormatter> decimalFormatterProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.rhProvider = rhProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.activePluginProvider = activePluginProvider;
    this.ctxProvider = ctxProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.automationProvider = automationProvider;
    this.uelProvider = uelProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.persistenceLayerProvider = persistenceLayerProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
    this.injectorProvider = injectorProvider;
  }

  /**
   * Static factory that returns the same object the constructor builds, typed as MembersInjector
   * so callers depend only on that interface.
   */
  public static MembersInjector<InsulinDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<Context> ctxProvider, Provider<AppRepository> repositoryProvider,
      Provider<Config> configProvider, Provider<Automation> automationProvider,
      Provider<UserEntryLogger> uelProvider, Provider<ProtectionCheck> protectionCheckProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<PersistenceLayer> persistenceLayerProvider,
      Provider<DecimalFormatter> decimalFormatterProvider,
      Provider<HasAndroidInjector> injectorProvider) {
    return new InsulinDialog_MembersInjector(androidInjectorProvider, aapsLoggerProvider, spProvider, dateUtilProvider, constraintCheckerProvider, rhProvider, defaultValueHelperProvider, profileFunctionProvider, profileUtilProvider, commandQueueProvider, activePluginProvider, ctxProvider, repositoryProvider, configProvider, automationProvider, uelProvider, protectionCheckProvider, uiInteractionProvider, persistenceLayerProvider, decimalFormatterProvider, injectorProvider);
  }

  /**
   * Resolves every provider anew on each call, so sharing between dialogs depends on the scope of
   * each binding, not on this class. A repeated call on the same instance overwrites all
   * twenty-one fields. Each get() runs in sequence, so a provider that throws leaves the earlier
   * fields set and the later ones unset.
   */
  @Override
  public void injectMembers(InsulinDialog instance) {
    // Base-class fields are set before any field declared on InsulinDialog.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These three fields belong to DialogFragmentWithDate and go through that class's public
    // static setters, the same form as the setters in this class.
    DialogFragmentWithDate_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    DialogFragmentWithDate_MembersInjector.injectSp(instance, spProvider.get());
    DialogFragmentWithDate_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Fields declared on InsulinDialog start here and follow the order of the provider fields.
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectRh(instance, rhProvider.get());
    // The three profile-related dependencies are set one after another, matching their constructor
    // order.
    injectDefaultValueHelper(instance, defaultValueHelperProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectCtx(instance, ctxProvider.get());
    injectRepository(instance, repositoryProvider.get());
    // Config and Automation are set between the repository and the user-entry logger, following
    // the field order above.
    injectConfig(instance, configProvider.get());
    injectAutomation(instance, automationProvider.get());
    injectUel(instance, uelProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    // The persistence layer is injected alongside the separate AppRepository field set earlier.
    // Each comes from its own provider.
    injectPersistenceLayer(instance, persistenceLayerProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
    // The last field set is the HasAndroidInjector. It is separate from the
    // DispatchingAndroidInjector given to the base class at the start.
    injectInjector(instance, injectorProvider.get());
  }

  /**
   * Each static setter assigns one field with no check. A null dependency is stored as given, and
   * a null instance throws NullPointerException.
   */
  public static void injectConstraintChecker(InsulinDialog instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectRh(InsulinDialog instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  /**
   * Same single-assignment pattern as the other setters. Calling it on its own changes only this
   * field and leaves the others as they were.
   */
  public static void injectDefaultValueHelper(InsulinDialog instance,
      DefaultValueHelper defaultValueHelper) {
    instance.defaultValueHelper = defaultValueHelper;
  }

  public static void injectProfileFunction(InsulinDialog instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectProfileUtil(InsulinDialog instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectCommandQueue(InsulinDialog instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectActivePlugin(InsulinDialog instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectCtx(InsulinDialog instance, Context ctx) {
    instance.ctx = ctx;
  }

  public static void injectRepository(InsulinDialog instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectConfig(InsulinDialog instance, Config config) {
    instance.config = config;
  }

  public static void injectAutomation(InsulinDialog instance, Automation automation) {
    instance.automation = automation;
  }

  public static void injectUel(InsulinDialog instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectProtectionCheck(InsulinDialog instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  public static void injectUiInteraction(InsulinDialog instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  /**
   * Writes the persistence layer field. It has no link to the repository setter, so the two fields
   * can be set independently.
   */
  public static void injectPersistenceLayer(InsulinDialog instance,
      PersistenceLayer persistenceLayer) {
    instance.persistenceLayer = persistenceLayer;
  }

  public static void injectDecimalFormatter(InsulinDialog instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }

  /**
   * Writes the HasAndroidInjector field, the last step of injectMembers. Calling it on its own
   * does not touch the base class's android injector.
   */
  public static void injectInjector(InsulinDialog instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }
}
