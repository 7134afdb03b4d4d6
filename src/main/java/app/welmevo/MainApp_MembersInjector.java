/*
 * Fills the dependency fields of a MainApp instance for Dagger's members-injection mechanism. The
 * constructor (or the static create factory) captures one Provider per dependency, and
 * injectMembers later pulls values from them and hands each to a matching static setter that
 * assigns the field directly. Eighteen fields receive a resolved object, while
 * processLifecycleListener and rh receive the Provider itself, so those two are resolved only when
 * MainApp calls get(). No state is shared between calls beyond the stored providers, and the
 * target fields must be reachable from this package because they are assigned directly.
 */
package app.welmevo;

import app.welmevo.core.interfaces.alerts.LocalAlertUtils;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.configuration.ConfigBuilder;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.PluginBase;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.versionChecker.VersionCheckerUtils;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.implementation.db.CompatDBHelper;
import app.welmevo.implementation.lifecycle.ProcessLifecycleListener;
import app.welmevo.implementation.plugin.PluginStore;
import app.welmevo.plugins.aps.utils.StaticInjector;
import app.welmevo.plugins.main.general.overview.notifications.NotificationStore;
import app.welmevo.plugins.main.general.themes.ThemeSwitcherPlugin;
import app.welmevo.ui.activityMonitor.ActivityMonitor;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainApp_MembersInjector implements MembersInjector<MainApp> {
  /**
   * Supplies the injector stored on the DaggerApplication side of MainApp; its value is read first
   * in injectMembers, before any MainApp-declared field is set.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PluginStore> pluginStoreProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ActivityMonitor> activityMonitorProvider;

  private final Provider<VersionCheckerUtils> versionCheckersUtilsProvider;

  private final Provider<SP> spProvider;

  private final Provider<Config> configProvider;

  private final Provider<ConfigBuilder> configBuilderProvider;

  /**
   * Yields the whole plugin list as one value; injectPlugins stores that list reference on the
   * instance rather than adding elements one by one.
   */
  private final Provider<List<PluginBase>> pluginsProvider;

  private final Provider<CompatDBHelper> compatDBHelperProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<StaticInjector> staticInjectorProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  /**
   * Kept as a Provider and passed on unresolved, so no ProcessLifecycleListener is obtained while
   * injectMembers runs.
   */
  private final Provider<ProcessLifecycleListener> processLifecycleListenerProvider;

  private final Provider<ThemeSwitcherPlugin> themeSwitcherPluginProvider;

  private final Provider<LocalAlertUtils> localAlertUtilsProvider;

  /**
   * Like processLifecycleListenerProvider, handed to MainApp as a Provider, so ResourceHelper
   * lookup is left to the instance's own get() calls.
   */
  private final Provider<ResourceHelper> rhProvider;

  /**
   * Only stores the providers and resolves none of them, so building the injector has no cost or
   * side effect until injectMembers runs; parameters map one-to-one onto fields in declaration
   * order.
   */
  public MainApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PluginStore> pluginStoreProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ActivityMonitor> activityMonitorProvider,
      Provider<VersionCheckerUtils> versionCheckersUtilsProvider,
      Provider<SP> spProvider,
      Provider<Config> configProvider,
      Provider<ConfigBuilder> configBuilderProvider,
      Provider<List<PluginBase>> pluginsProvider,
      Provider<CompatDBHelper> compatDBHelperProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<StaticInjector> staticInjectorProvider,
      Provider<UserEntryLogger> uelProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<ProcessLifecycleListener> processLifecycleListenerProvider,
      Provider<ThemeSwitcherPlugin> themeSwitcherPluginProvider,
      Provider<LocalAlertUtils> localAlertUtilsProvider,
      Provider<ResourceHelper> rhProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.pluginStoreProvider = pluginStoreProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.activityMonitorProvider = activityMonitorProvider;
    this.versionCheckersUtilsProvider = versionCheckersUtilsProvider;
    this.spProvider = spProvider;
    this.configProvider = configProvider;
    this.configBuilderProvider = configBuilderProvider;
    this.pluginsProvider = pluginsProvider;
    this.compatDBHelperProvider = compatDBHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.staticInjectorProvider = staticInjectorProvider;
    this.uelProvider = uelProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.processLifecycleListenerProvider = processLifecycleListenerProvider;
    this.themeSwitcherPluginProvider = themeSwitcherPluginProvider;
    this.localAlertUtilsProvider = localAlertUtilsProvider;
    this.rhProvider = rhProvider;
  }

  /**
   * Static factory that forwards the same twenty providers, in the same order, to the constructor;
   * swapping two arguments of the same Provider type would not be caught at compile time.
   */
  public static MembersInjector<MainApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PluginStore> pluginStoreProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ActivityMonitor> activityMonitorProvider,
      Provider<VersionCheckerUtils> versionCheckersUtilsProvider,
      Provider<SP> spProvider,
      Provider<Config> configProvider,
      Provider<ConfigBuilder> configBuilderProvider,
      Provider<List<PluginBase>> pluginsProvider,
      Provider<CompatDBHelper> compatDBHelperProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<StaticInjector> staticInjectorProvider,
      Provider<UserEntryLogger> uelProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<ProcessLifecycleListener> processLifecycleListenerProvider,
      Provider<ThemeSwitcherPlugin> themeSwitcherPluginProvider,
      Provider<LocalAlertUtils> localAlertUtilsProvider,
      Provider<ResourceHelper> rhProvider) {
    return new MainApp_MembersInjector(androidInjectorProvider, pluginStoreProvider, aapsLoggerProvider, activityMonitorProvider, versionCheckersUtilsProvider, spProvider, configProvider, configBuilderProvider, pluginsProvider, compatDBHelperProvider, repositoryProvider, dateUtilProvider, staticInjectorProvider, uelProvider, uiInteractionProvider, notificationStoreProvider, processLifecycleListenerProvider, themeSwitcherPluginProvider, localAlertUtilsProvider, rhProvider);
  }

  /**
   * Calls get() on each eager provider once per invocation, so injecting two MainApp objects
   * resolves each dependency twice, and whether they share objects depends on each binding's
   * scope. A null provider among the eager ones fails here with NullPointerException, while a null
   * processLifecycleListenerProvider or rhProvider is stored as null without error.
   */
  @Override
  public void injectMembers(MainApp instance) {
    // The android injector field is declared on the DaggerApplication base, so its own members
    // injector sets it; this happens before the MainApp-level fields below.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPluginStore(instance, pluginStoreProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectActivityMonitor(instance, activityMonitorProvider.get());
    injectVersionCheckersUtils(instance, versionCheckersUtilsProvider.get());
    injectSp(instance, spProvider.get());
    injectConfig(instance, configProvider.get());
    injectConfigBuilder(instance, configBuilderProvider.get());
    // The resolved list is assigned as-is, so later changes to that list object are visible
    // through instance.plugins.
    injectPlugins(instance, pluginsProvider.get());
    injectCompatDBHelper(instance, compatDBHelperProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectStaticInjector(instance, staticInjectorProvider.get());
    injectUel(instance, uelProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    injectNotificationStore(instance, notificationStoreProvider.get());
    // Passes the Provider rather than calling get(), so no exception from building the listener
    // can surface during injection; any such failure appears at MainApp's first get() call.
    injectProcessLifecycleListener(instance, processLifecycleListenerProvider);
    injectThemeSwitcherPlugin(instance, themeSwitcherPluginProvider.get());
    injectLocalAlertUtils(instance, localAlertUtilsProvider.get());
    // Also passes the raw Provider, matching injectRh's parameter type; calling get() here would
    // not compile against that signature.
    injectRh(instance, rhProvider);
  }

  /**
   * Static setters let other injectors or tests set one field without building the whole injector;
   * each does a plain field write with no null check.
   */
  public static void injectPluginStore(MainApp instance, PluginStore pluginStore) {
    instance.pluginStore = pluginStore;
  }

  public static void injectAapsLogger(MainApp instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectActivityMonitor(MainApp instance, ActivityMonitor activityMonitor) {
    instance.activityMonitor = activityMonitor;
  }

  public static void injectVersionCheckersUtils(MainApp instance,
      VersionCheckerUtils versionCheckersUtils) {
    instance.versionCheckersUtils = versionCheckersUtils;
  }

  public static void injectSp(MainApp instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectConfig(MainApp instance, Config config) {
    instance.config = config;
  }

  public static void injectConfigBuilder(MainApp instance, ConfigBuilder configBuilder) {
    instance.configBuilder = configBuilder;
  }

  /**
   * Stores the caller's list reference unchanged; an empty list is stored as an empty list, and
   * null is stored as null.
   */
  public static void injectPlugins(MainApp instance, List<PluginBase> plugins) {
    instance.plugins = plugins;
  }

  public static void injectCompatDBHelper(MainApp instance, CompatDBHelper compatDBHelper) {
    instance.compatDBHelper = compatDBHelper;
  }

  public static void injectRepository(MainApp instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectDateUtil(MainApp instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectStaticInjector(MainApp instance, StaticInjector staticInjector) {
    instance.staticInjector = staticInjector;
  }

  public static void injectUel(MainApp instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectUiInteraction(MainApp instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  public static void injectNotificationStore(MainApp instance,
      NotificationStore notificationStore) {
    instance.notificationStore = notificationStore;
  }

  /**
   * Receives a Provider, so the field holds a factory and each use in MainApp goes through get().
   */
  public static void injectProcessLifecycleListener(MainApp instance,
      Provider<ProcessLifecycleListener> processLifecycleListener) {
    instance.processLifecycleListener = processLifecycleListener;
  }

  public static void injectThemeSwitcherPlugin(MainApp instance,
      ThemeSwitcherPlugin themeSwitcherPlugin) {
    instance.themeSwitcherPlugin = themeSwitcherPlugin;
  }

  public static void injectLocalAlertUtils(MainApp instance, LocalAlertUtils localAlertUtils) {
    instance.localAlertUtils = localAlertUtils;
  }

  /**
   * Same deferred form as injectProcessLifecycleListener: the field holds the Provider, not a
   * ResourceHelper.
   */
  public static void injectRh(MainApp instance, Provider<ResourceHelper> rh) {
    instance.rh = rh;
  }
}
