/*
 * Builds NsIncomingDataProcessor objects for Dagger from ten providers held by the factory. The
 * constructor or create stores the providers. Each get() call then resolves every provider in turn
 * and passes the results to newInstance, which invokes the processor's constructor. newInstance
 * can also be called directly when the ten dependencies are already at hand, which bypasses the
 * providers.
 */
package app.welmevo.plugins.sync.nsShared;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.StoreDataForDb;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileSource;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.NSClientSource;
import app.welmevo.core.interfaces.utils.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NsIncomingDataProcessor_Factory implements Factory<NsIncomingDataProcessor> {
  /**
   * Providers are kept instead of values so that each dependency is resolved only when get() asks
   * for a processor, not when the factory is built.
   */
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<NSClientSource> nsClientSourceProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<StoreDataForDb> storeDataForDbProvider;

  private final Provider<Config> configProvider;

  private final Provider<Instantiator> instantiatorProvider;

  private final Provider<ProfileSource> profileSourceProvider;

  public NsIncomingDataProcessor_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<NSClientSource> nsClientSourceProvider, Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<StoreDataForDb> storeDataForDbProvider,
      Provider<Config> configProvider, Provider<Instantiator> instantiatorProvider,
      Provider<ProfileSource> profileSourceProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.nsClientSourceProvider = nsClientSourceProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
    this.storeDataForDbProvider = storeDataForDbProvider;
    this.configProvider = configProvider;
    this.instantiatorProvider = instantiatorProvider;
    this.profileSourceProvider = profileSourceProvider;
  }

  /**
   * Does no caching, so every call constructs a new processor even when the dependencies it
   * receives are shared. Whether callers end up with one processor or many depends on how this
   * factory is used.
   */
  @Override
  public NsIncomingDataProcessor get() {
    return newInstance(aapsLoggerProvider.get(), nsClientSourceProvider.get(), spProvider.get(), rxBusProvider.get(), dateUtilProvider.get(), activePluginProvider.get(), storeDataForDbProvider.get(), configProvider.get(), instantiatorProvider.get(), profileSourceProvider.get());
  }

  /**
   * Does the same as the constructor. The ten providers are stored by position, so they must be
   * passed in this order.
   */
  public static NsIncomingDataProcessor_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<NSClientSource> nsClientSourceProvider, Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<StoreDataForDb> storeDataForDbProvider,
      Provider<Config> configProvider, Provider<Instantiator> instantiatorProvider,
      Provider<ProfileSource> profileSourceProvider) {
    return new NsIncomingDataProcessor_Factory(aapsLoggerProvider, nsClientSourceProvider, spProvider, rxBusProvider, dateUtilProvider, activePluginProvider, storeDataForDbProvider, configProvider, instantiatorProvider, profileSourceProvider);
  }

  /**
   * Arguments go to the processor's constructor in the same positions. Because all ten parameter
   * types differ, a mismatch in order shows up as a compile error rather than as silently swapped
   * dependencies.
   */
  public static NsIncomingDataProcessor newInstance(AAPSLogger aapsLogger,
      NSClientSource nsClientSource, SP sp, RxBus rxBus, DateUtil dateUtil,
      ActivePlugin activePlugin, StoreDataForDb storeDataForDb, Config config,
      Instantiator instantiator, ProfileSource profileSource) {
    return new NsIncomingDataProcessor(aapsLogger, nsClientSource, sp, rxBus, dateUtil, activePlugin, storeDataForDb, config, instantiator, profileSource);
  }
}
