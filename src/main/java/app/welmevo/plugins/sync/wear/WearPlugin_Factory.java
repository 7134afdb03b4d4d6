/*
 * Creates a WearPlugin for Dagger by passing ten dependencies to its constructor. The factory
 * keeps one provider per constructor argument. get() resolves all ten providers and forwards the
 * results to newInstance, which calls the constructor. The static create method builds the factory
 * itself, and newInstance can be called with ready objects to bypass the providers.
 */
package app.welmevo.plugins.sync.wear;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.plugins.sync.wear.wearintegration.DataHandlerMobile;
import app.welmevo.plugins.sync.wear.wearintegration.DataLayerListenerServiceMobileHelper;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WearPlugin_Factory implements Factory<WearPlugin> {
  /**
   * Supplies the HasAndroidInjector handed to the plugin as its first argument. The Context and
   * the two wear integration helpers come last, matching the constructor's parameter order.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<SP> spProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DataHandlerMobile> dataHandlerMobileProvider;

  private final Provider<DataLayerListenerServiceMobileHelper> dataLayerListenerServiceMobileHelperProvider;

  /**
   * Keeps the providers without calling them, so building this factory creates none of the
   * dependencies and cannot fail on them.
   */
  public WearPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<SP> spProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<DataHandlerMobile> dataHandlerMobileProvider,
      Provider<DataLayerListenerServiceMobileHelper> dataLayerListenerServiceMobileHelperProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.spProvider = spProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.dataHandlerMobileProvider = dataHandlerMobileProvider;
    this.dataLayerListenerServiceMobileHelperProvider = dataLayerListenerServiceMobileHelperProvider;
  }

  @Override
  public WearPlugin get() {
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), aapsSchedulersProvider.get(), spProvider.get(), fabricPrivacyProvider.get(), rxBusProvider.get(), contextProvider.get(), dataHandlerMobileProvider.get(), dataLayerListenerServiceMobileHelperProvider.get());
  }

  /**
   * Equivalent to the public constructor and returns the concrete factory type, so callers can
   * reach it without going through the interface.
   */
  public static WearPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<SP> spProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<DataHandlerMobile> dataHandlerMobileProvider,
      Provider<DataLayerListenerServiceMobileHelper> dataLayerListenerServiceMobileHelperProvider) {
    return new WearPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, aapsSchedulersProvider, spProvider, fabricPrivacyProvider, rxBusProvider, contextProvider, dataHandlerMobileProvider, dataLayerListenerServiceMobileHelperProvider);
  }

  /**
   * Passes its arguments straight through with no checks, so a null here reaches the WearPlugin
   * constructor unchanged.
   */
  public static WearPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, AapsSchedulers aapsSchedulers, SP sp, FabricPrivacy fabricPrivacy,
      RxBus rxBus, Context context, DataHandlerMobile dataHandlerMobile,
      DataLayerListenerServiceMobileHelper dataLayerListenerServiceMobileHelper) {
    return new WearPlugin(injector, aapsLogger, rh, aapsSchedulers, sp, fabricPrivacy, rxBus, context, dataHandlerMobile, dataLayerListenerServiceMobileHelper);
  }
}
