/*
 * Builds VirtualPumpPlugin objects from fifteen dependency providers. The providers are held as
 * final fields, set once by the constructor or create, and get() resolves every one of them in a
 * fixed order before passing the values to newInstance, which calls the plugin constructor.
 * Because newInstance always uses new, each get() call returns a separate plugin, and any reuse of
 * a single instance has to come from whatever wraps this factory. newInstance can also be called
 * on its own with ready values, skipping the providers entirely.
 */
package app.welmevo.pump.virtual;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.db.PersistenceLayer;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualPumpPlugin_Factory implements Factory<VirtualPumpPlugin> {
  /**
   * Gives the HasAndroidInjector passed as the plugin's first constructor argument, ahead of the
   * logger and the other services.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<Config> configProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider;

  private final Provider<PersistenceLayer> persistenceLayerProvider;

  /**
   * Only stores the providers; no provider is queried here, so building the factory does no lookup
   * and none of the dependencies need to be created yet.
   */
  public VirtualPumpPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ResourceHelper> rhProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<Config> configProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider,
      Provider<PersistenceLayer> persistenceLayerProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rhProvider = rhProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.configProvider = configProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.processedDeviceStatusDataProvider = processedDeviceStatusDataProvider;
    this.persistenceLayerProvider = persistenceLayerProvider;
  }

  /**
   * Providers are asked in parameter order, injector first and persistenceLayer last; if one
   * throws, the later ones are never queried and no plugin is built.
   */
  @Override
  public VirtualPumpPlugin get() {
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rxBusProvider.get(), fabricPrivacyProvider.get(), rhProvider.get(), aapsSchedulersProvider.get(), spProvider.get(), profileFunctionProvider.get(), iobCobCalculatorProvider.get(), commandQueueProvider.get(), pumpSyncProvider.get(), configProvider.get(), dateUtilProvider.get(), processedDeviceStatusDataProvider.get(), persistenceLayerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same fifteen providers in the same order.
   */
  public static VirtualPumpPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<ResourceHelper> rhProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<Config> configProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider,
      Provider<PersistenceLayer> persistenceLayerProvider) {
    return new VirtualPumpPlugin_Factory(injectorProvider, aapsLoggerProvider, rxBusProvider, fabricPrivacyProvider, rhProvider, aapsSchedulersProvider, spProvider, profileFunctionProvider, iobCobCalculatorProvider, commandQueueProvider, pumpSyncProvider, configProvider, dateUtilProvider, processedDeviceStatusDataProvider, persistenceLayerProvider);
  }

  /**
   * Direct construction path: the arguments go straight to the VirtualPumpPlugin constructor in
   * the order shown, with no null checks or provider calls in between, so whatever the caller
   * passes, null included, reaches the plugin unchanged.
   */
  public static VirtualPumpPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      RxBus rxBus, FabricPrivacy fabricPrivacy, ResourceHelper rh,
      AapsSchedulers aapsSchedulers, SP sp, ProfileFunction profileFunction,
      IobCobCalculator iobCobCalculator, CommandQueue commandQueue, PumpSync pumpSync,
      Config config, DateUtil dateUtil, ProcessedDeviceStatusData processedDeviceStatusData,
      PersistenceLayer persistenceLayer) {
    return new VirtualPumpPlugin(injector, aapsLogger, rxBus, fabricPrivacy, rh, aapsSchedulers, sp, profileFunction, iobCobCalculator, commandQueue, pumpSync, config, dateUtil, processedDeviceStatusData, persistenceLayer);
  }
}
