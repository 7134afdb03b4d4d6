/*
 * Fills the injected fields of a HistoryBrowseActivity from fifteen providers held by one injector
 * object. The providers are passed in once, through the constructor or the static create method,
 * and kept in final fields. Each call to injectMembers then pulls one value from every provider
 * and hands it to a setter that writes the matching field on the activity. The Android injector
 * field inherited from the superclass is written first, through the superclass's own injector, and
 * the fourteen fields declared for the activity follow. The static setters can also be called on
 * their own to write a single field.
 */
package app.welmevo.activities;

import android.content.Context;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.overview.OverviewMenus;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.core.main.workflow.CalculationWorkflow;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HistoryBrowseActivity_MembersInjector implements MembersInjector<HistoryBrowseActivity> {
  /**
   * Feeds the inherited Android injector field rather than one declared on HistoryBrowseActivity,
   * so injectMembers sends its value through DaggerAppCompatActivity_MembersInjector instead of a
   * setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the activity's HistoryBrowserData; HistoryBrowserData_Factory in this package is a
   * Factory, and so a Provider, able to fill this role.
   */
  private final Provider<HistoryBrowserData> historyBrowserDataProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<Config> configProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<OverviewMenus> overviewMenusProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CalculationWorkflow> calculationWorkflowProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public HistoryBrowseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryBrowserData> historyBrowserDataProvider,
      Provider<HasAndroidInjector> injectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<Config> configProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<OverviewMenus> overviewMenusProvider, Provider<DateUtil> dateUtilProvider,
      Provider<Context> contextProvider,
      Provider<CalculationWorkflow> calculationWorkflowProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.historyBrowserDataProvider = historyBrowserDataProvider;
    this.injectorProvider = injectorProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
    this.activePluginProvider = activePluginProvider;
    this.configProvider = configProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.overviewMenusProvider = overviewMenusProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.contextProvider = contextProvider;
    this.calculationWorkflowProvider = calculationWorkflowProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  /**
   * Static entry equivalent to the constructor that returns the object as the MembersInjector
   * interface; the arguments are forwarded by position, so their order must match the
   * constructor's parameter order.
   */
  public static MembersInjector<HistoryBrowseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<HistoryBrowserData> historyBrowserDataProvider,
      Provider<HasAndroidInjector> injectorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<Config> configProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<OverviewMenus> overviewMenusProvider, Provider<DateUtil> dateUtilProvider,
      Provider<Context> contextProvider,
      Provider<CalculationWorkflow> calculationWorkflowProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider) {
    return new HistoryBrowseActivity_MembersInjector(androidInjectorProvider, historyBrowserDataProvider, injectorProvider, aapsSchedulersProvider, defaultValueHelperProvider, activePluginProvider, configProvider, fabricPrivacyProvider, overviewMenusProvider, dateUtilProvider, contextProvider, calculationWorkflowProvider, rxBusProvider, rhProvider, aapsLoggerProvider);
  }

  @Override
  public void injectMembers(HistoryBrowseActivity instance) {
    // Sets the inherited field before the activity's own fields. Each provider's get is called
    // once per injectMembers call, so whether the activity receives a shared or a fresh object
    // depends on how that provider was bound, not on this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The remaining get calls run top to bottom, so a provider that does work when asked for its
    // value is triggered in exactly this order.
    injectHistoryBrowserData(instance, historyBrowserDataProvider.get());
    injectInjector(instance, injectorProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectDefaultValueHelper(instance, defaultValueHelperProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectConfig(instance, configProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectOverviewMenus(instance, overviewMenusProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectContext(instance, contextProvider.get());
    injectCalculationWorkflow(instance, calculationWorkflowProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  public static void injectHistoryBrowserData(HistoryBrowseActivity instance,
      HistoryBrowserData historyBrowserData) {
    // Assigns the field directly with no null check, so a null returned by the provider is stored
    // as it is; this requires the field to be visible to this package rather than private.
    instance.historyBrowserData = historyBrowserData;
  }

  /**
   * Same plain assignment as every other setter here; called alone it changes only this one field
   * and leaves the others as they were.
   */
  public static void injectInjector(HistoryBrowseActivity instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectAapsSchedulers(HistoryBrowseActivity instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectDefaultValueHelper(HistoryBrowseActivity instance,
      DefaultValueHelper defaultValueHelper) {
    instance.defaultValueHelper = defaultValueHelper;
  }

  public static void injectActivePlugin(HistoryBrowseActivity instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectConfig(HistoryBrowseActivity instance, Config config) {
    instance.config = config;
  }

  public static void injectFabricPrivacy(HistoryBrowseActivity instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectOverviewMenus(HistoryBrowseActivity instance,
      OverviewMenus overviewMenus) {
    instance.overviewMenus = overviewMenus;
  }

  public static void injectDateUtil(HistoryBrowseActivity instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectContext(HistoryBrowseActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectCalculationWorkflow(HistoryBrowseActivity instance,
      CalculationWorkflow calculationWorkflow) {
    instance.calculationWorkflow = calculationWorkflow;
  }

  public static void injectRxBus(HistoryBrowseActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(HistoryBrowseActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectAapsLogger(HistoryBrowseActivity instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
