/*
 * Builds LocalAlertUtilsImpl objects for Dagger from eleven injected providers. The constructor
 * only stores the providers and resolves nothing. get() pulls one value from each provider and
 * hands them to newInstance, the single place that calls the LocalAlertUtilsImpl constructor. The
 * static create method lets the component wire up a factory without calling the constructor
 * itself.
 */
package app.welmevo.implementation.alerts;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.smsCommunicator.SmsCommunicator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the component can use it wherever a
 * Provider<LocalAlertUtilsImpl> is needed. The factory holds no instance and does no caching.
 */
public final class LocalAlertUtilsImpl_Factory implements Factory<LocalAlertUtilsImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<SmsCommunicator> smsCommunicatorProvider;

  private final Provider<Config> configProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UserEntryLogger> uelProvider;

  /**
   * Stores each provider as given, with no null check; a null provider fails with a
   * NullPointerException only when get() first calls it.
   */
  public LocalAlertUtilsImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<SmsCommunicator> smsCommunicatorProvider, Provider<Config> configProvider,
      Provider<AppRepository> repositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UserEntryLogger> uelProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.smsCommunicatorProvider = smsCommunicatorProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uelProvider = uelProvider;
  }

  @Override
  public LocalAlertUtilsImpl get() {
    // Each call resolves all eleven providers, left to right in Java argument order, and builds a
    // fresh LocalAlertUtilsImpl. Whether the dependencies themselves are shared depends on how
    // their own providers are scoped. The argument order must match the newInstance parameter
    // list.
    return newInstance(aapsLoggerProvider.get(), spProvider.get(), rxBusProvider.get(), rhProvider.get(), activePluginProvider.get(), profileFunctionProvider.get(), smsCommunicatorProvider.get(), configProvider.get(), repositoryProvider.get(), dateUtilProvider.get(), uelProvider.get());
  }

  public static LocalAlertUtilsImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<SmsCommunicator> smsCommunicatorProvider, Provider<Config> configProvider,
      Provider<AppRepository> repositoryProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UserEntryLogger> uelProvider) {
    return new LocalAlertUtilsImpl_Factory(aapsLoggerProvider, spProvider, rxBusProvider, rhProvider, activePluginProvider, profileFunctionProvider, smsCommunicatorProvider, configProvider, repositoryProvider, dateUtilProvider, uelProvider);
  }

  /**
   * Constructs directly from dependencies that are already resolved, so callers can bypass the
   * providers. Adding or reordering a LocalAlertUtilsImpl constructor parameter means changing
   * this list, get() and the provider fields together.
   */
  public static LocalAlertUtilsImpl newInstance(AAPSLogger aapsLogger, SP sp, RxBus rxBus,
      ResourceHelper rh, ActivePlugin activePlugin, ProfileFunction profileFunction,
      SmsCommunicator smsCommunicator, Config config, AppRepository repository, DateUtil dateUtil,
      UserEntryLogger uel) {
    return new LocalAlertUtilsImpl(aapsLogger, sp, rxBus, rh, activePlugin, profileFunction, smsCommunicator, config, repository, dateUtil, uel);
  }
}
