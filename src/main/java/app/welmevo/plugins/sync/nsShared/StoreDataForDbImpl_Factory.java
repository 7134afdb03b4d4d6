/*
 * Creates StoreDataForDbImpl objects for Dagger's dependency graph. Ten providers, including those
 * for the repository and the virtual pump, are captured once when the factory is built through the
 * constructor or create. get() resolves each provider on every call and hands the results to
 * newInstance. newInstance is a plain constructor call and can be used alone when the dependencies
 * are already resolved.
 */
package app.welmevo.plugins.sync.nsShared;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.pump.VirtualPump;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.source.NSClientSource;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreDataForDbImpl_Factory implements Factory<StoreDataForDbImpl> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * This repository type comes from the database.impl package, while the other nine providers
   * supply types from core.interfaces. Building this object therefore ties the factory to the
   * database implementation.
   */
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<SP> spProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Config> configProvider;

  private final Provider<NSClientSource> nsClientSourceProvider;

  private final Provider<VirtualPump> virtualPumpProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  public StoreDataForDbImpl_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<AppRepository> repositoryProvider,
      Provider<SP> spProvider, Provider<UserEntryLogger> uelProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<NSClientSource> nsClientSourceProvider, Provider<VirtualPump> virtualPumpProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.repositoryProvider = repositoryProvider;
    this.spProvider = spProvider;
    this.uelProvider = uelProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.configProvider = configProvider;
    this.nsClientSourceProvider = nsClientSourceProvider;
    this.virtualPumpProvider = virtualPumpProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  /**
   * Resolves all ten providers in the declared order on every call and returns a new object. If
   * any provider's get() throws, the exception propagates before the constructor runs.
   */
  @Override
  public StoreDataForDbImpl get() {
    return newInstance(aapsLoggerProvider.get(), rxBusProvider.get(), repositoryProvider.get(), spProvider.get(), uelProvider.get(), dateUtilProvider.get(), configProvider.get(), nsClientSourceProvider.get(), virtualPumpProvider.get(), uiInteractionProvider.get());
  }

  /**
   * Does the same as the constructor. The providers must be passed in this positional order.
   */
  public static StoreDataForDbImpl_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<AppRepository> repositoryProvider,
      Provider<SP> spProvider, Provider<UserEntryLogger> uelProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<NSClientSource> nsClientSourceProvider, Provider<VirtualPump> virtualPumpProvider,
      Provider<UiInteraction> uiInteractionProvider) {
    return new StoreDataForDbImpl_Factory(aapsLoggerProvider, rxBusProvider, repositoryProvider, spProvider, uelProvider, dateUtilProvider, configProvider, nsClientSourceProvider, virtualPumpProvider, uiInteractionProvider);
  }

  /**
   * Parameter order matches StoreDataForDbImpl's constructor exactly. No two parameters share a
   * type, so reordering either side without the other fails to compile instead of misassigning a
   * dependency.
   */
  public static StoreDataForDbImpl newInstance(AAPSLogger aapsLogger, RxBus rxBus,
      AppRepository repository, SP sp, UserEntryLogger uel, DateUtil dateUtil, Config config,
      NSClientSource nsClientSource, VirtualPump virtualPump, UiInteraction uiInteraction) {
    return new StoreDataForDbImpl(aapsLogger, rxBus, repository, sp, uel, dateUtil, config, nsClientSource, virtualPump, uiInteraction);
  }
}
