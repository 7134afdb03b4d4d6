/*
 * Sets the nineteen dependency fields of an already built BolusWizard from Dagger providers. A
 * caller makes the injector once, through the constructor or create, with one
 * javax.inject.Provider per field. Each injectMembers call then asks every provider for a value
 * and hands it to a matching static inject method, which assigns the field directly. The static
 * methods keep no state, so they can set a single field without an injector instance. The
 * providers are fixed at construction and shared by every injectMembers call.
 */
package app.welmevo.core.main.wizard;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.automation.Automation;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but its provider fields, so one instance can serve many BolusWizard objects; each
 * object gets whatever the providers return during its own injectMembers call.
 */
public final class BolusWizard_MembersInjector implements MembersInjector<BolusWizard> {
  /**
   * Each provider feeds exactly one BolusWizard field. Providers are read only inside
   * injectMembers, never in the constructor, so values are fetched per injection, not when the
   * injector is built.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Config> configProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<Automation> automationProvider;

  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<PersistenceLayer> persistenceLayerProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails only later, with a
   * NullPointerException when injectMembers calls get on it. Every parameter has a distinct
   * Provider type argument, so passing two in the wrong order fails to compile rather than
   * silently mixing them up.
   */
  public BolusWizard_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<Loop> loopProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<UserEntryLogger> uelProvider, Provider<Automation> automationProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<PersistenceLayer> persistenceLayerProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.activePluginProvider = activePluginProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.loopProvider = loopProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.configProvider = configProvider;
    this.uelProvider = uelProvider;
    this.automationProvider = automationProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.persistenceLayerProvider = persistenceLayerProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Static route to the constructor, taking the same nineteen arguments in the same order; it
   * returns the MembersInjector<BolusWizard> interface type, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<BolusWizard> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<Loop> loopProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<UserEntryLogger> uelProvider, Provider<Automation> automationProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<PersistenceLayer> persistenceLayerProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new BolusWizard_MembersInjector(aapsLoggerProvider, rhProvider, rxBusProvider, spProvider, profileFunctionProvider, profileUtilProvider, constraintCheckerProvider, activePluginProvider, commandQueueProvider, loopProvider, iobCobCalculatorProvider, dateUtilProvider, configProvider, uelProvider, automationProvider, glucoseStatusProvider, uiInteractionProvider, persistenceLayerProvider, decimalFormatterProvider);
  }

  /**
   * Fills the fields in declaration order, one provider get per field, and each get runs before
   * its assignment. If the eighth provider (activePlugin) throws, the first seven fields are
   * already set and activePlugin plus the eleven after it keep their prior values, leaving the
   * object partly injected. A null instance fails at the first assignment, after
   * aapsLoggerProvider.get has already run.
   */
  @Override
  public void injectMembers(BolusWizard instance) {
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSp(instance, spProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectLoop(instance, loopProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectConfig(instance, configProvider.get());
    injectUel(instance, uelProvider.get());
    injectAutomation(instance, automationProvider.get());
    injectGlucoseStatusProvider(instance, glucoseStatusProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    injectPersistenceLayer(instance, persistenceLayerProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  /**
   * Each static inject method is one unchecked assignment: it writes whatever it is given, null
   * included, and overwrites any earlier value, so a second call leaves the second value. The
   * BolusWizard field must not be private for this to compile; it works here because both classes
   * share a package.
   */
  public static void injectAapsLogger(BolusWizard instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(BolusWizard instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectRxBus(BolusWizard instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSp(BolusWizard instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectProfileFunction(BolusWizard instance, ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectProfileUtil(BolusWizard instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectConstraintChecker(BolusWizard instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectActivePlugin(BolusWizard instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectCommandQueue(BolusWizard instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectLoop(BolusWizard instance, Loop loop) {
    instance.loop = loop;
  }

  public static void injectIobCobCalculator(BolusWizard instance, IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  public static void injectDateUtil(BolusWizard instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectConfig(BolusWizard instance, Config config) {
    instance.config = config;
  }

  public static void injectUel(BolusWizard instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectAutomation(BolusWizard instance, Automation automation) {
    instance.automation = automation;
  }

  /**
   * The provider field is named glucoseStatusProvider without a Provider suffix, so injectMembers
   * calls glucoseStatusProvider.get(); it is still a Provider<GlucoseStatusProvider>, and get
   * yields the GlucoseStatusProvider value stored here.
   */
  public static void injectGlucoseStatusProvider(BolusWizard instance,
      GlucoseStatusProvider glucoseStatusProvider) {
    instance.glucoseStatusProvider = glucoseStatusProvider;
  }

  public static void injectUiInteraction(BolusWizard instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  public static void injectPersistenceLayer(BolusWizard instance,
      PersistenceLayer persistenceLayer) {
    instance.persistenceLayer = persistenceLayer;
  }

  /**
   * Last in the injectMembers sequence, so decimalFormatter is the final field set; BolusWizard
   * code can count on every injected field only after this assignment has run.
   */
  public static void injectDecimalFormatter(BolusWizard instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }
}
