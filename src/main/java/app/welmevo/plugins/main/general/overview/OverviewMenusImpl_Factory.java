/*
 * Builds OverviewMenusImpl objects for Dagger from seven dependency providers. The factory keeps
 * only the providers. get resolves each one and passes the values to newInstance, which calls the
 * OverviewMenusImpl constructor with the arguments in the same order. No OverviewMenusImpl exists
 * until get is called.
 */
package app.welmevo.plugins.main.general.overview;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewMenusImpl_Factory implements Factory<OverviewMenusImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Config> configProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  public OverviewMenusImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<Config> configProvider, Provider<Loop> loopProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.configProvider = configProvider;
    this.loopProvider = loopProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
  }

  /**
   * Every call resolves all seven providers and constructs a new OverviewMenusImpl. The factory
   * itself never reuses an earlier instance.
   */
  @Override
  public OverviewMenusImpl get() {
    return newInstance(aapsLoggerProvider.get(), rhProvider.get(), spProvider.get(), rxBusProvider.get(), configProvider.get(), loopProvider.get(), fabricPrivacyProvider.get());
  }

  /**
   * Returns a new factory on each call. Like the constructor, it only stores the providers.
   */
  public static OverviewMenusImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<Config> configProvider, Provider<Loop> loopProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider) {
    return new OverviewMenusImpl_Factory(aapsLoggerProvider, rhProvider, spProvider, rxBusProvider, configProvider, loopProvider, fabricPrivacyProvider);
  }

  /**
   * Static and free of providers, so a caller that already holds the seven objects can build an
   * instance directly. The parameter order matches the constructor call below.
   */
  public static OverviewMenusImpl newInstance(AAPSLogger aapsLogger, ResourceHelper rh, SP sp,
      RxBus rxBus, Config config, Loop loop, FabricPrivacy fabricPrivacy) {
    return new OverviewMenusImpl(aapsLogger, rh, sp, rxBus, config, loop, fabricPrivacy);
  }
}
