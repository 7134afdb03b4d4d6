/*
 * Supplies PumpSyncImplementation objects to Dagger from nine Providers covering logging, dates,
 * preferences, the Rx bus, resources, profiles, the database repository, user-entry logging and
 * the active plugin. The constructor and create() only store the providers; nothing is resolved
 * until get(), which pulls each one in a fixed order and passes the values to newInstance. The
 * same nine-parameter order appears in the constructor, create(), get() and newInstance, and it
 * must stay aligned with the PumpSyncImplementation constructor.
 */
package app.welmevo.implementation.pump;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpSyncImplementation_Factory implements Factory<PumpSyncImplementation> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Each parameter has a distinct type, so a swapped pair of arguments is rejected by the compiler
   * rather than silently miswired.
   */
  public PumpSyncImplementation_Factory(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<AppRepository> repositoryProvider, Provider<UserEntryLogger> uelProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.repositoryProvider = repositoryProvider;
    this.uelProvider = uelProvider;
    this.activePluginProvider = activePluginProvider;
  }

  @Override
  public PumpSyncImplementation get() {
    // A call resolves all nine providers, one get() each, before constructing anything; if any
    // provider throws, no PumpSyncImplementation is built.
    return newInstance(aapsLoggerProvider.get(), dateUtilProvider.get(), spProvider.get(), rxBusProvider.get(), rhProvider.get(), profileFunctionProvider.get(), repositoryProvider.get(), uelProvider.get(), activePluginProvider.get());
  }

  /**
   * Static alternative to the constructor with an identical parameter list.
   */
  public static PumpSyncImplementation_Factory create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<DateUtil> dateUtilProvider, Provider<SP> spProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<AppRepository> repositoryProvider, Provider<UserEntryLogger> uelProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new PumpSyncImplementation_Factory(aapsLoggerProvider, dateUtilProvider, spProvider, rxBusProvider, rhProvider, profileFunctionProvider, repositoryProvider, uelProvider, activePluginProvider);
  }

  /**
   * Direct constructor call used by get(), also callable with dependencies obtained without
   * providers.
   */
  public static PumpSyncImplementation newInstance(AAPSLogger aapsLogger, DateUtil dateUtil,
      SP sp, RxBus rxBus, ResourceHelper rh, ProfileFunction profileFunction,
      AppRepository repository, UserEntryLogger uel, ActivePlugin activePlugin) {
    return new PumpSyncImplementation(aapsLogger, dateUtil, sp, rxBus, rh, profileFunction, repository, uel, activePlugin);
  }
}
