/*
 * Builds HistoryBrowserData objects from fourteen providers. The constructor and the static create
 * method only store the providers. get then takes one value from each provider, in the order of
 * HistoryBrowserData's constructor parameters, and passes them to the static newInstance, which
 * calls that constructor. This class caches nothing, so each get call yields a newly constructed
 * HistoryBrowserData.
 */
package app.welmevo.activities;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.workflow.CalculationWorkflow;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryBrowserData_Factory implements Factory<HistoryBrowserData> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SP> spProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<CalculationWorkflow> calculationWorkflowProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Keeps the providers without calling them, so no dependency is requested until get runs.
   */
  public HistoryBrowserData_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<AppRepository> repositoryProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<CalculationWorkflow> calculationWorkflowProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.spProvider = spProvider;
    this.activePluginProvider = activePluginProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.repositoryProvider = repositoryProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.calculationWorkflowProvider = calculationWorkflowProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public HistoryBrowserData get() {
    // Calls each provider's get once per call, left to right, then builds a new HistoryBrowserData
    // from the results; two calls therefore give two distinct objects, even if some of their
    // dependencies are shared by the providers.
    return newInstance(injectorProvider.get(), aapsSchedulersProvider.get(), rxBusProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), dateUtilProvider.get(), spProvider.get(), activePluginProvider.get(), defaultValueHelperProvider.get(), profileFunctionProvider.get(), repositoryProvider.get(), fabricPrivacyProvider.get(), calculationWorkflowProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Values are passed by
   * position through the fields, constructor, create, get and newInstance, so adding or removing a
   * dependency means changing all of them together.
   */
  public static HistoryBrowserData_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<AppRepository> repositoryProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<CalculationWorkflow> calculationWorkflowProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new HistoryBrowserData_Factory(injectorProvider, aapsSchedulersProvider, rxBusProvider, aapsLoggerProvider, rhProvider, dateUtilProvider, spProvider, activePluginProvider, defaultValueHelperProvider, profileFunctionProvider, repositoryProvider, fabricPrivacyProvider, calculationWorkflowProvider, decimalFormatterProvider);
  }

  /**
   * Takes resolved values instead of providers, so code that already holds the instances can build
   * a HistoryBrowserData without any provider; each argument goes to the constructor unchanged and
   * in the same order.
   */
  public static HistoryBrowserData newInstance(HasAndroidInjector injector,
      AapsSchedulers aapsSchedulers, RxBus rxBus, AAPSLogger aapsLogger, ResourceHelper rh,
      DateUtil dateUtil, SP sp, ActivePlugin activePlugin, DefaultValueHelper defaultValueHelper,
      ProfileFunction profileFunction, AppRepository repository, FabricPrivacy fabricPrivacy,
      CalculationWorkflow calculationWorkflow, DecimalFormatter decimalFormatter) {
    return new HistoryBrowserData(injector, aapsSchedulers, rxBus, aapsLogger, rh, dateUtil, sp, activePlugin, defaultValueHelper, profileFunction, repository, fabricPrivacy, calculationWorkflow, decimalFormatter);
  }
}
