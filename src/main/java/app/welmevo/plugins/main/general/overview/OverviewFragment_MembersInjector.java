/*
 * Fills the dependency fields of an OverviewFragment under Dagger's MembersInjector contract. The
 * constructor or create stores one Provider per dependency, 36 in all. injectMembers first lets
 * DaggerFragment's own injector set the inherited android injector field. It then calls get on
 * each remaining provider and passes the result to a static setter that assigns it straight into
 * the fragment's field of the same name. The static setters can also be called on their own, so a
 * single field can be set without building the whole injector.
 */
package app.welmevo.plugins.main.general.overview;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.automation.Automation;
import app.welmevo.core.interfaces.bgQualityCheck.BgQualityCheck;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.nsclient.NSSettingsStatus;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.protection.ProtectionCheck;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.DexcomBoyda;
import app.welmevo.core.interfaces.source.XDripSource;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.TrendCalculator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.wizard.QuickWizard;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.general.overview.notifications.NotificationStore;
import app.welmevo.plugins.main.general.overview.ui.StatusLightHandler;
import app.welmevo.plugins.main.skins.SkinProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the final provider references, so one injector can fill any number of
 * fragments. It caches no resolved value between calls.
 */
public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  /**
   * Feeds the android injector field that DaggerFragment declares. That is why injectMembers hands
   * it to DaggerFragment_MembersInjector instead of to a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Separate from androidInjectorProvider: its value goes into the fragment's own injector field,
   * which is typed as the HasAndroidInjector interface rather than as a dispatching injector.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<StatusLightHandler> statusLightHandlerProvider;

  private final Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider;

  private final Provider<NSSettingsStatus> nsSettingsStatusProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<DexcomBoyda> dexcomBoydaProvider;

  private final Provider<XDripSource> xDripSourceProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<QuickWizard> quickWizardProvider;

  private final Provider<Config> configProvider;

  private final Provider<ProtectionCheck> protectionCheckProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<OverviewMenus> overviewMenusProvider;

  /**
   * Named skinProvider, but like every other field here it is a Provider. Its get result is the
   * SkinProvider object, which lands in the fragment field of the same name.
   */
  private final Provider<SkinProvider> skinProvider;

  private final Provider<TrendCalculator> trendCalculatorProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Backs the fragment's field uel through injectUel. The fragment side uses that short name as it
   * stands.
   */
  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<AppRepository> repositoryProvider;

  /**
   * Also a Provider whose name lacks the usual suffix. get yields the GlucoseStatusProvider
   * instance that is injected into the fragment.
   */
  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<OverviewData> overviewDataProvider;

  private final Provider<Automation> automationProvider;

  private final Provider<BgQualityCheck> bgQualityCheckProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * The order of the fields and of the calls in injectMembers could change freely, since both
   * refer to dependencies by name. Only the constructor and create pass providers by position.
   */
  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Takes all 36 providers positionally, in field order. Every Provider here has a different type
   * argument, so passing two of them in swapped positions fails to compile instead of wiring a
   * field wrongly. The constructor only stores references and calls no provider, so building the
   * injector creates none of the dependencies.
   */
  public OverviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<StatusLightHandler> statusLightHandlerProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider,
      Provider<NSSettingsStatus> nsSettingsStatusProvider,
      Provider<Loop> loopProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<DexcomBoyda> dexcomBoydaProvider,
      Provider<XDripSource> xDripSourceProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<QuickWizard> quickWizardProvider,
      Provider<Config> configProvider,
      Provider<ProtectionCheck> protectionCheckProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<OverviewMenus> overviewMenusProvider,
      Provider<SkinProvider> skinProvider,
      Provider<TrendCalculator> trendCalculatorProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<UserEntryLogger> uelProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<OverviewData> overviewDataProvider,
      Provider<Automation> automationProvider,
      Provider<BgQualityCheck> bgQualityCheckProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    // Plain assignments with no null check. A null provider only shows up later, as a
    // NullPointerException when injectMembers calls get on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.statusLightHandlerProvider = statusLightHandlerProvider;
    this.processedDeviceStatusDataProvider = processedDeviceStatusDataProvider;
    this.nsSettingsStatusProvider = nsSettingsStatusProvider;
    this.loopProvider = loopProvider;
    this.activePluginProvider = activePluginProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.dexcomBoydaProvider = dexcomBoydaProvider;
    this.xDripSourceProvider = xDripSourceProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.quickWizardProvider = quickWizardProvider;
    this.configProvider = configProvider;
    this.protectionCheckProvider = protectionCheckProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.overviewMenusProvider = overviewMenusProvider;
    this.skinProvider = skinProvider;
    this.trendCalculatorProvider = trendCalculatorProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uelProvider = uelProvider;
    this.repositoryProvider = repositoryProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
    this.overviewDataProvider = overviewDataProvider;
    this.automationProvider = automationProvider;
    this.bgQualityCheckProvider = bgQualityCheckProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Static entry point that returns the injector as its MembersInjector interface. It adds no
   * logic over the constructor.
   */
  public static MembersInjector<OverviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<StatusLightHandler> statusLightHandlerProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider,
      Provider<NSSettingsStatus> nsSettingsStatusProvider,
      Provider<Loop> loopProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<DexcomBoyda> dexcomBoydaProvider,
      Provider<XDripSource> xDripSourceProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<QuickWizard> quickWizardProvider,
      Provider<Config> configProvider,
      Provider<ProtectionCheck> protectionCheckProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<OverviewMenus> overviewMenusProvider,
      Provider<SkinProvider> skinProvider,
      Provider<TrendCalculator> trendCalculatorProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<UserEntryLogger> uelProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<OverviewData> overviewDataProvider,
      Provider<Automation> automationProvider,
      Provider<BgQualityCheck> bgQualityCheckProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    // The argument order here must mirror the constructor's parameter list exactly.
    return new OverviewFragment_MembersInjector(androidInjectorProvider, injectorProvider, aapsLoggerProvider, aapsSchedulersProvider, spProvider, rxBusProvider, rhProvider, defaultValueHelperProvider, profileFunctionProvider, profileUtilProvider, constraintCheckerProvider, statusLightHandlerProvider, processedDeviceStatusDataProvider, nsSettingsStatusProvider, loopProvider, activePluginProvider, iobCobCalculatorProvider, dexcomBoydaProvider, xDripSourceProvider, notificationStoreProvider, quickWizardProvider, configProvider, protectionCheckProvider, fabricPrivacyProvider, overviewMenusProvider, skinProvider, trendCalculatorProvider, dateUtilProvider, uelProvider, repositoryProvider, glucoseStatusProvider, overviewDataProvider, automationProvider, bgQualityCheckProvider, uiInteractionProvider, decimalFormatterProvider);
  }

  /**
   * Each call invokes get on all 36 providers. Re-injecting the same fragment therefore receives
   * whatever each binding yields at that moment: the same object for a scoped binding, a new one
   * for an unscoped one. No value is checked, so a provider that returns null leaves the matching
   * field null. An exception from any get stops injection, leaving the later fields unset.
   */
  @Override
  public void injectMembers(OverviewFragment instance) {
    // The inherited field is set first, through DaggerFragment's injector, because the static
    // setters in this class only cover fields that OverviewFragment declares itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // From here on, each call reads its provider once and passes that value to the matching static
    // setter below.
    injectInjector(instance, injectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectSp(instance, spProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectDefaultValueHelper(instance, defaultValueHelperProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectStatusLightHandler(instance, statusLightHandlerProvider.get());
    injectProcessedDeviceStatusData(instance, processedDeviceStatusDataProvider.get());
    injectNsSettingsStatus(instance, nsSettingsStatusProvider.get());
    injectLoop(instance, loopProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    injectDexcomBoyda(instance, dexcomBoydaProvider.get());
    injectXDripSource(instance, xDripSourceProvider.get());
    injectNotificationStore(instance, notificationStoreProvider.get());
    injectQuickWizard(instance, quickWizardProvider.get());
    injectConfig(instance, configProvider.get());
    injectProtectionCheck(instance, protectionCheckProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectOverviewMenus(instance, overviewMenusProvider.get());
    injectSkinProvider(instance, skinProvider.get());
    injectTrendCalculator(instance, trendCalculatorProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectUel(instance, uelProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectGlucoseStatusProvider(instance, glucoseStatusProvider.get());
    injectOverviewData(instance, overviewDataProvider.get());
    injectAutomation(instance, automationProvider.get());
    injectBgQualityCheck(instance, bgQualityCheckProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    // Once this returns, every injected field of the fragment, the inherited one included, has
    // been assigned during this call.
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  /**
   * Assigns directly to the field, so the field cannot be private on OverviewFragment. This class
   * sits in the same package, so package-private or wider access is enough. The method is public
   * and static, so code can set this one field without the whole injector.
   */
  public static void injectInjector(OverviewFragment instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectAapsLogger(OverviewFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  /**
   * Same pattern as every setter below: one unconditional assignment with no return value. Any
   * earlier value of the field is overwritten.
   */
  public static void injectAapsSchedulers(OverviewFragment instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectSp(OverviewFragment instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRxBus(OverviewFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(OverviewFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectDefaultValueHelper(OverviewFragment instance,
      DefaultValueHelper defaultValueHelper) {
    instance.defaultValueHelper = defaultValueHelper;
  }

  public static void injectProfileFunction(OverviewFragment instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectProfileUtil(OverviewFragment instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectConstraintChecker(OverviewFragment instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectStatusLightHandler(OverviewFragment instance,
      StatusLightHandler statusLightHandler) {
    instance.statusLightHandler = statusLightHandler;
  }

  public static void injectProcessedDeviceStatusData(OverviewFragment instance,
      ProcessedDeviceStatusData processedDeviceStatusData) {
    instance.processedDeviceStatusData = processedDeviceStatusData;
  }

  public static void injectNsSettingsStatus(OverviewFragment instance,
      NSSettingsStatus nsSettingsStatus) {
    instance.nsSettingsStatus = nsSettingsStatus;
  }

  public static void injectLoop(OverviewFragment instance, Loop loop) {
    instance.loop = loop;
  }

  public static void injectActivePlugin(OverviewFragment instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectIobCobCalculator(OverviewFragment instance,
      IobCobCalculator iobCobCalculator) {
    instance.iobCobCalculator = iobCobCalculator;
  }

  public static void injectDexcomBoyda(OverviewFragment instance, DexcomBoyda dexcomBoyda) {
    instance.dexcomBoyda = dexcomBoyda;
  }

  public static void injectXDripSource(OverviewFragment instance, XDripSource xDripSource) {
    instance.xDripSource = xDripSource;
  }

  public static void injectNotificationStore(OverviewFragment instance,
      NotificationStore notificationStore) {
    instance.notificationStore = notificationStore;
  }

  public static void injectQuickWizard(OverviewFragment instance, QuickWizard quickWizard) {
    instance.quickWizard = quickWizard;
  }

  public static void injectConfig(OverviewFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectProtectionCheck(OverviewFragment instance,
      ProtectionCheck protectionCheck) {
    instance.protectionCheck = protectionCheck;
  }

  public static void injectFabricPrivacy(OverviewFragment instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectOverviewMenus(OverviewFragment instance, OverviewMenus overviewMenus) {
    instance.overviewMenus = overviewMenus;
  }

  /**
   * Takes the resolved SkinProvider object, not a Provider, so the fragment field holds the
   * instance itself.
   */
  public static void injectSkinProvider(OverviewFragment instance, SkinProvider skinProvider) {
    instance.skinProvider = skinProvider;
  }

  public static void injectTrendCalculator(OverviewFragment instance,
      TrendCalculator trendCalculator) {
    instance.trendCalculator = trendCalculator;
  }

  public static void injectDateUtil(OverviewFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectUel(OverviewFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectRepository(OverviewFragment instance, AppRepository repository) {
    instance.repository = repository;
  }

  /**
   * Inside this static method the name refers to the parameter, the resolved
   * GlucoseStatusProvider. The Provider field of the same name cannot be reached from a static
   * method.
   */
  public static void injectGlucoseStatusProvider(OverviewFragment instance,
      GlucoseStatusProvider glucoseStatusProvider) {
    instance.glucoseStatusProvider = glucoseStatusProvider;
  }

  public static void injectOverviewData(OverviewFragment instance, OverviewData overviewData) {
    instance.overviewData = overviewData;
  }

  public static void injectAutomation(OverviewFragment instance, Automation automation) {
    instance.automation = automation;
  }

  public static void injectBgQualityCheck(OverviewFragment instance,
      BgQualityCheck bgQualityCheck) {
    instance.bgQualityCheck = bgQualityCheck;
  }

  public static void injectUiInteraction(OverviewFragment instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  /**
   * Last of the setters. Adding a dependency to the fragment needs a field, a parameter in both
   * the constructor and create at the same position, a call in injectMembers and a setter like
   * this one.
   */
  public static void injectDecimalFormatter(OverviewFragment instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }
}
