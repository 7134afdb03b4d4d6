/*
 * Supplies OpenHumansUploaderPlugin objects by calling the plugin constructor with values from
 * eleven dependency providers. The providers cover the Android injector, resources, logging,
 * shared preferences, the Android context, the app repository, OpenHumansAPI, three OH delegates
 * and the event bus. The constructor and create only store the providers and resolve nothing. get
 * resolves each provider in declaration order on every call and hands the results to newInstance.
 */
package app.welmevo.plugins.sync.openhumans;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.sync.openhumans.delegates.OHAppIDDelegate;
import app.welmevo.plugins.sync.openhumans.delegates.OHCounterDelegate;
import app.welmevo.plugins.sync.openhumans.delegates.OHStateDelegate;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenHumansUploaderPlugin_Factory implements Factory<OpenHumansUploaderPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<SP> spProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppRepository> repositoryProvider;

  /**
   * Resolving this may run another factory's get, such as OpenHumansAPI_Factory, so one plugin get
   * can build a chain of objects.
   */
  private final Provider<OpenHumansAPI> openHumansAPIProvider;

  private final Provider<OHStateDelegate> stateDelegateProvider;

  private final Provider<OHCounterDelegate> counterDelegateProvider;

  private final Provider<OHAppIDDelegate> appIdDelegateProvider;

  private final Provider<RxBus> rxBusProvider;

  public OpenHumansUploaderPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider, Provider<OpenHumansAPI> openHumansAPIProvider,
      Provider<OHStateDelegate> stateDelegateProvider,
      Provider<OHCounterDelegate> counterDelegateProvider,
      Provider<OHAppIDDelegate> appIdDelegateProvider, Provider<RxBus> rxBusProvider) {
    this.injectorProvider = injectorProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.spProvider = spProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.openHumansAPIProvider = openHumansAPIProvider;
    this.stateDelegateProvider = stateDelegateProvider;
    this.counterDelegateProvider = counterDelegateProvider;
    this.appIdDelegateProvider = appIdDelegateProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public OpenHumansUploaderPlugin get() {
    // Nothing is cached here, so whether the plugin or its dependencies are shared depends on how
    // the providers passed in are scoped. The eleven parameter types are all distinct, so a
    // misordered argument fails to compile instead of wiring the wrong object.
    return newInstance(injectorProvider.get(), rhProvider.get(), aapsLoggerProvider.get(), spProvider.get(), contextProvider.get(), repositoryProvider.get(), openHumansAPIProvider.get(), stateDelegateProvider.get(), counterDelegateProvider.get(), appIdDelegateProvider.get(), rxBusProvider.get());
  }

  /**
   * Static equivalent of the constructor; it only stores the providers, and none is resolved until
   * get is called.
   */
  public static OpenHumansUploaderPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<ResourceHelper> rhProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<AppRepository> repositoryProvider, Provider<OpenHumansAPI> openHumansAPIProvider,
      Provider<OHStateDelegate> stateDelegateProvider,
      Provider<OHCounterDelegate> counterDelegateProvider,
      Provider<OHAppIDDelegate> appIdDelegateProvider, Provider<RxBus> rxBusProvider) {
    return new OpenHumansUploaderPlugin_Factory(injectorProvider, rhProvider, aapsLoggerProvider, spProvider, contextProvider, repositoryProvider, openHumansAPIProvider, stateDelegateProvider, counterDelegateProvider, appIdDelegateProvider, rxBusProvider);
  }

  /**
   * Builds the plugin from values already resolved, for callers that hold the objects and need no
   * providers.
   */
  public static OpenHumansUploaderPlugin newInstance(HasAndroidInjector injector, ResourceHelper rh,
      AAPSLogger aapsLogger, SP sp, Context context, AppRepository repository,
      OpenHumansAPI openHumansAPI, OHStateDelegate stateDelegate, OHCounterDelegate counterDelegate,
      OHAppIDDelegate appIdDelegate, RxBus rxBus) {
    return new OpenHumansUploaderPlugin(injector, rh, aapsLogger, sp, context, repository, openHumansAPI, stateDelegate, counterDelegate, appIdDelegate, rxBus);
  }
}
