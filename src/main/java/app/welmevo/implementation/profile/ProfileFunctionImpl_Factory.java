/*
 * Builds ProfileFunctionImpl objects from twelve dependencies: logger, shared preferences, event
 * bus, resources, active plugin, repository, date utility, config, hard limits, schedulers,
 * FabricPrivacy and processed device status data. The twelve providers are captured once, either
 * by the constructor or by the static create method. get resolves all twelve and passes the values
 * to newInstance, which calls the ProfileFunctionImpl constructor. The arguments are positional,
 * so the order of the fields, get's argument list and newInstance's parameters must all stay
 * aligned with the constructor.
 */
package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFunctionImpl_Factory implements Factory<ProfileFunctionImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Config> configProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  /**
   * Last constructor argument; it keeps the same last position in every argument list of this
   * class.
   */
  private final Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider;

  /**
   * Stores the twelve providers without resolving them, so no dependency is obtained until get
   * runs.
   */
  public ProfileFunctionImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider, Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AppRepository> repositoryProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<HardLimits> hardLimitsProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.activePluginProvider = activePluginProvider;
    this.repositoryProvider = repositoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.configProvider = configProvider;
    this.hardLimitsProvider = hardLimitsProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.processedDeviceStatusDataProvider = processedDeviceStatusDataProvider;
  }

  @Override
  public ProfileFunctionImpl get() {
    // Makes one call per provider per invocation, in field order, then builds a fresh
    // ProfileFunctionImpl. The factory keeps neither the dependencies nor the result, so repeated
    // calls give distinct objects.
    return newInstance(aapsLoggerProvider.get(), spProvider.get(), rxBusProvider.get(), rhProvider.get(), activePluginProvider.get(), repositoryProvider.get(), dateUtilProvider.get(), configProvider.get(), hardLimitsProvider.get(), aapsSchedulersProvider.get(), fabricPrivacyProvider.get(), processedDeviceStatusDataProvider.get());
  }

  public static ProfileFunctionImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AppRepository> repositoryProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<HardLimits> hardLimitsProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider) {
    // Static entry point that returns a new factory wrapping the given providers; it does nothing
    // beyond calling the constructor.
    return new ProfileFunctionImpl_Factory(aapsLoggerProvider, spProvider, rxBusProvider, rhProvider, activePluginProvider, repositoryProvider, dateUtilProvider, configProvider, hardLimitsProvider, aapsSchedulersProvider, fabricPrivacyProvider, processedDeviceStatusDataProvider);
  }

  /**
   * Lets code that already holds the twelve resolved dependencies construct ProfileFunctionImpl
   * directly, bypassing the providers.
   */
  public static ProfileFunctionImpl newInstance(AAPSLogger aapsLogger, SP sp, RxBus rxBus,
      ResourceHelper rh, ActivePlugin activePlugin, AppRepository repository, DateUtil dateUtil,
      Config config, HardLimits hardLimits, AapsSchedulers aapsSchedulers,
      FabricPrivacy fabricPrivacy, ProcessedDeviceStatusData processedDeviceStatusData) {
    // The argument order here is the constructor's parameter order, and it must match the sequence
    // get uses when it calls this method.
    return new ProfileFunctionImpl(aapsLogger, sp, rxBus, rh, activePlugin, repository, dateUtil, config, hardLimits, aapsSchedulers, fabricPrivacy, processedDeviceStatusData);
  }
}
