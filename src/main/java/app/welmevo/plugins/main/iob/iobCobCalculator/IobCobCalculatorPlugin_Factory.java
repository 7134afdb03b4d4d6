/*
 * Produces IobCobCalculatorPlugin instances from fourteen dependencies, covering logging,
 * scheduling, the event bus, preferences, profile and plugin lookup, the database repository,
 * overview graph data, the calculation workflow and number formatting. The factory only holds
 * providers, and nothing is resolved until get() is called. get() asks every provider for a value
 * in parameter order and hands the values to newInstance, which runs the plugin constructor, so
 * each get() builds a fresh plugin. create wires up providers, while newInstance builds directly
 * from ready values.
 */
package app.welmevo.plugins.main.iob.iobCobCalculator;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.graph.OverviewData;
import app.welmevo.core.main.workflow.CalculationWorkflow;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IobCobCalculatorPlugin_Factory implements Factory<IobCobCalculatorPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<OverviewData> overviewDataProvider;

  private final Provider<CalculationWorkflow> calculationWorkflowProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Keeps the fourteen providers in fields with matching names. Adding a dependency means adding a
   * field, a constructor parameter and an assignment here, plus the same parameter in create, get
   * and newInstance, all kept in one order.
   */
  public IobCobCalculatorPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AppRepository> repositoryProvider,
      Provider<OverviewData> overviewDataProvider,
      Provider<CalculationWorkflow> calculationWorkflowProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.activePluginProvider = activePluginProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.repositoryProvider = repositoryProvider;
    this.overviewDataProvider = overviewDataProvider;
    this.calculationWorkflowProvider = calculationWorkflowProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public IobCobCalculatorPlugin get() {
    // All fourteen get() calls run from left to right before the constructor is entered. An
    // exception from any provider therefore stops construction, and no partly built plugin is
    // returned.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), aapsSchedulersProvider.get(), rxBusProvider.get(), spProvider.get(), rhProvider.get(), profileFunctionProvider.get(), activePluginProvider.get(), fabricPrivacyProvider.get(), dateUtilProvider.get(), repositoryProvider.get(), overviewDataProvider.get(), calculationWorkflowProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Static entry point that only wraps the providers. It neither resolves them nor builds a
   * plugin; that waits for get().
   */
  public static IobCobCalculatorPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AppRepository> repositoryProvider,
      Provider<OverviewData> overviewDataProvider,
      Provider<CalculationWorkflow> calculationWorkflowProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new IobCobCalculatorPlugin_Factory(injectorProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, spProvider, rhProvider, profileFunctionProvider, activePluginProvider, fabricPrivacyProvider, dateUtilProvider, repositoryProvider, overviewDataProvider, calculationWorkflowProvider, decimalFormatterProvider);
  }

  /**
   * The parameter order must match the IobCobCalculatorPlugin constructor, and get() must pass its
   * fourteen values in this same order. Code that already holds every dependency can build a
   * plugin here without any providers.
   */
  public static IobCobCalculatorPlugin newInstance(HasAndroidInjector injector,
      AAPSLogger aapsLogger, AapsSchedulers aapsSchedulers, RxBus rxBus, SP sp, ResourceHelper rh,
      ProfileFunction profileFunction, ActivePlugin activePlugin, FabricPrivacy fabricPrivacy,
      DateUtil dateUtil, AppRepository repository, OverviewData overviewData,
      CalculationWorkflow calculationWorkflow, DecimalFormatter decimalFormatter) {
    return new IobCobCalculatorPlugin(injector, aapsLogger, aapsSchedulers, rxBus, sp, rh, profileFunction, activePlugin, fabricPrivacy, dateUtil, repository, overviewData, calculationWorkflow, decimalFormatter);
  }
}
