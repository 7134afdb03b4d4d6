/*
 * Builds DataHandlerMobile instances from twenty-nine javax.inject providers, one for each
 * constructor argument. The constructor, or the static create method, only stores the providers.
 * get() then asks each provider for a value at that moment and passes all of them through
 * newInstance to the DataHandlerMobile constructor. newInstance can also be called on its own with
 * values that are already resolved, which skips the providers entirely. Arguments are matched by
 * position everywhere, so the constructor, create, newInstance and the DataHandlerMobile
 * constructor must keep the same parameter order.
 */
package app.welmevo.plugins.sync.wear.wearintegration;

import android.content.Context;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.maintenance.ImportExportPrefs;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.TrendCalculator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.wizard.QuickWizard;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so the dependency graph calls get() whenever it needs a
 * DataHandlerMobile; the factory keeps no DataHandlerMobile between calls.
 */
public final class DataHandlerMobile_Factory implements Factory<DataHandlerMobile> {
  /**
   * Each field holds a provider rather than a value, so lookup waits until get() runs; whether
   * repeated get() calls yield the same object depends on how that provider is bound, not on this
   * class.
   */
  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<Config> configProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<AppRepository> repositoryProvider;

  /**
   * Despite its name, this field is a Provider whose get() yields the GlucoseStatusProvider
   * argument; it is not itself the GlucoseStatusProvider.
   */
  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider;

  private final Provider<ReceiverStatusStore> receiverStatusStoreProvider;

  private final Provider<QuickWizard> quickWizardProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  private final Provider<TrendCalculator> trendCalculatorProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Stored under the name constraintCheckerProvider while newInstance calls its parameter
   * constraintsChecker; the two are linked only by position in the argument lists.
   */
  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<PersistenceLayer> persistenceLayerProvider;

  private final Provider<ImportExportPrefs> importExportPrefsProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory builds no
   * dependencies; a null provider is only noticed later, when get() dereferences it and throws a
   * NullPointerException.
   */
  public DataHandlerMobile_Factory(Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<Context> contextProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider, Provider<Config> configProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<AppRepository> repositoryProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<Loop> loopProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider,
      Provider<QuickWizard> quickWizardProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<TrendCalculator> trendCalculatorProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<UserEntryLogger> uelProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<PersistenceLayer> persistenceLayerProvider,
      Provider<ImportExportPrefs> importExportPrefsProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.injectorProvider = injectorProvider;
    this.contextProvider = contextProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.configProvider = configProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.loopProvider = loopProvider;
    this.processedDeviceStatusDataProvider = processedDeviceStatusDataProvider;
    this.receiverStatusStoreProvider = receiverStatusStoreProvider;
    this.quickWizardProvider = quickWizardProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
    this.trendCalculatorProvider = trendCalculatorProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.uelProvider = uelProvider;
    this.activePluginProvider = activePluginProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.persistenceLayerProvider = persistenceLayerProvider;
    this.importExportPrefsProvider = importExportPrefsProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public DataHandlerMobile get() {
    // Calls every provider once per invocation, left to right, so a provider that throws stops the
    // build before later providers are asked; the result is always a new DataHandlerMobile because
    // newInstance uses new.
    return newInstance(aapsSchedulersProvider.get(), injectorProvider.get(), contextProvider.get(), rxBusProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), spProvider.get(), configProvider.get(), iobCobCalculatorProvider.get(), repositoryProvider.get(), glucoseStatusProvider.get(), profileFunctionProvider.get(), profileUtilProvider.get(), loopProvider.get(), processedDeviceStatusDataProvider.get(), receiverStatusStoreProvider.get(), quickWizardProvider.get(), defaultValueHelperProvider.get(), trendCalculatorProvider.get(), dateUtilProvider.get(), constraintCheckerProvider.get(), uelProvider.get(), activePluginProvider.get(), commandQueueProvider.get(), fabricPrivacyProvider.get(), uiInteractionProvider.get(), persistenceLayerProvider.get(), importExportPrefsProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a fresh factory on each call, so a caller
   * that wants one shared factory must keep the returned object.
   */
  public static DataHandlerMobile_Factory create(
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<Context> contextProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider, Provider<Config> configProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<AppRepository> repositoryProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<Loop> loopProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider,
      Provider<QuickWizard> quickWizardProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<TrendCalculator> trendCalculatorProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<UserEntryLogger> uelProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<PersistenceLayer> persistenceLayerProvider,
      Provider<ImportExportPrefs> importExportPrefsProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new DataHandlerMobile_Factory(aapsSchedulersProvider, injectorProvider, contextProvider, rxBusProvider, aapsLoggerProvider, rhProvider, spProvider, configProvider, iobCobCalculatorProvider, repositoryProvider, glucoseStatusProvider, profileFunctionProvider, profileUtilProvider, loopProvider, processedDeviceStatusDataProvider, receiverStatusStoreProvider, quickWizardProvider, defaultValueHelperProvider, trendCalculatorProvider, dateUtilProvider, constraintCheckerProvider, uelProvider, activePluginProvider, commandQueueProvider, fabricPrivacyProvider, uiInteractionProvider, persistenceLayerProvider, importExportPrefsProvider, decimalFormatterProvider);
  }

  /**
   * Builds a DataHandlerMobile directly from resolved values without touching any provider, and
   * performs no checks of its own on the arguments.
   */
  public static DataHandlerMobile newInstance(AapsSchedulers aapsSchedulers,
      HasAndroidInjector injector, Context context, RxBus rxBus, AAPSLogger aapsLogger,
      ResourceHelper rh, SP sp, Config config, IobCobCalculator iobCobCalculator,
      AppRepository repository, GlucoseStatusProvider glucoseStatusProvider,
      ProfileFunction profileFunction, ProfileUtil profileUtil, Loop loop,
      ProcessedDeviceStatusData processedDeviceStatusData,
      ReceiverStatusStore receiverStatusStore, QuickWizard quickWizard,
      DefaultValueHelper defaultValueHelper, TrendCalculator trendCalculator, DateUtil dateUtil,
      ConstraintsChecker constraintsChecker, UserEntryLogger uel, ActivePlugin activePlugin,
      CommandQueue commandQueue, FabricPrivacy fabricPrivacy, UiInteraction uiInteraction,
      PersistenceLayer persistenceLayer, ImportExportPrefs importExportPrefs,
      DecimalFormatter decimalFormatter) {
    // Every argument is forwarded unchanged and by position, so when the DataHandlerMobile
    // constructor is reordered this call must be reordered the same way; two adjacent parameters
    // of the same type could be swapped without any compile error.
    return new DataHandlerMobile(aapsSchedulers, injector, context, rxBus, aapsLogger, rh, sp, config, iobCobCalculator, repository, glucoseStatusProvider, profileFunction, profileUtil, loop, processedDeviceStatusData, receiverStatusStore, quickWizard, defaultValueHelper, trendCalculator, dateUtil, constraintsChecker, uel, activePlugin, commandQueue, fabricPrivacy, uiInteraction, persistenceLayer, importExportPrefs, decimalFormatter);
  }
}
