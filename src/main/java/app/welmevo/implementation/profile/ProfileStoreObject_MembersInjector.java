/*
 * Fills the dependency fields of an already constructed ProfileStoreObject instead of constructing
 * one. The injector holds six providers. injectMembers resolves each once and writes the value
 * through a static helper that assigns the matching field on the instance. The helpers can also be
 * called one at a time to set a single field. Because the fields are assigned directly from this
 * class, they must be visible within the package and cannot be final.
 */
package app.welmevo.implementation.profile;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.HardLimits;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileStoreObject_MembersInjector implements MembersInjector<ProfileStoreObject> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<Config> configProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  public ProfileStoreObject_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<Config> configProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<HardLimits> hardLimitsProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.activePluginProvider = activePluginProvider;
    this.configProvider = configProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.hardLimitsProvider = hardLimitsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. Each call builds a new injector
   * around the given providers.
   */
  public static MembersInjector<ProfileStoreObject> create(
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<Config> configProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider, Provider<HardLimits> hardLimitsProvider) {
    return new ProfileStoreObject_MembersInjector(aapsLoggerProvider, activePluginProvider, configProvider, rhProvider, rxBusProvider, hardLimitsProvider);
  }

  @Override
  public void injectMembers(ProfileStoreObject instance) {
    // Fields are set in a fixed order, with one provider call each. If any provider throws, the
    // fields before it are already set and the ones after it are left untouched.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectConfig(instance, configProvider.get());
    injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectHardLimits(instance, hardLimitsProvider.get());
  }

  public static void injectAapsLogger(ProfileStoreObject instance, AAPSLogger aapsLogger) {
    // A plain field assignment with no null check, so passing null sets the field to null.
    instance.aapsLogger = aapsLogger;
  }

  public static void injectActivePlugin(ProfileStoreObject instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectConfig(ProfileStoreObject instance, Config config) {
    instance.config = config;
  }

  public static void injectRh(ProfileStoreObject instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectRxBus(ProfileStoreObject instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectHardLimits(ProfileStoreObject instance, HardLimits hardLimits) {
    instance.hardLimits = hardLimits;
  }
}
