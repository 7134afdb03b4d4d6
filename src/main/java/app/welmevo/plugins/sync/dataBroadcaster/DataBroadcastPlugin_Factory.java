/*
 * Builds DataBroadcastPlugin objects for Dagger. The constructor, or the static create, stores
 * eighteen Provider handles. Each get() call then resolves every provider once and passes the
 * results in a fixed order to newInstance, which calls the plugin's constructor. newInstance can
 * also be called directly with dependencies that are already resolved, which skips the providers
 * altogether. The factory holds no plugin of its own, so each get() returns a new plugin unless
 * the caller caches or scopes the result.
 */
package app.welmevo.plugins.sync.dataBroadcaster;

import android.content.Context;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.nsclient.ProcessedDeviceStatusData;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.DefaultValueHelper;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, a Provider of DataBroadcastPlugin, so a component can ask for a
 * plugin through the single get() method.
 */
public final class DataBroadcastPlugin_Factory implements Factory<DataBroadcastPlugin> {
  /**
   * Each field is the source of one constructor argument of the plugin. The fields are read only
   * inside get(), never at construction, so every dependency is resolved at the moment a plugin is
   * requested.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DefaultValueHelper> defaultValueHelperProvider;

  private final Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ReceiverStatusStore> receiverStatusStoreProvider;

  private final Provider<Config> configProvider;

  /**
   * Despite its name, this field is a Provider that wraps a GlucoseStatusProvider, and get()
   * unwraps it like every other field.
   */
  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Only stores the eighteen providers. It neither checks them for null nor calls get() on any of
   * them, so a broken binding shows up only when get() runs.
   */
  public DataBroadcastPlugin_Factory(Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider, Provider<AapsSchedulers> aapsSchedulersProvider, Provider<Context> contextProvider, Provider<DateUtil> dateUtilProvider, Provider<FabricPrivacy> fabricPrivacyProvider, Provider<RxBus> rxBusProvider, Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<ProfileFunction> profileFunctionProvider, Provider<DefaultValueHelper> defaultValueHelperProvider, Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider, Provider<Loop> loopProvider, Provider<ActivePlugin> activePluginProvider, Provider<ReceiverStatusStore> receiverStatusStoreProvider, Provider<Config> configProvider, Provider<GlucoseStatusProvider> glucoseStatusProvider, Provider<DecimalFormatter> decimalFormatterProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.contextProvider = contextProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rxBusProvider = rxBusProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.defaultValueHelperProvider = defaultValueHelperProvider;
    this.processedDeviceStatusDataProvider = processedDeviceStatusDataProvider;
    this.loopProvider = loopProvider;
    this.activePluginProvider = activePluginProvider;
    this.receiverStatusStoreProvider = receiverStatusStoreProvider;
    this.configProvider = configProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public DataBroadcastPlugin get() {
    // Resolves all eighteen providers afresh on every call, in the same order as the constructor
    // parameters. Whether two plugins share a dependency depends on how that provider is bound,
    // not on this factory.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), aapsSchedulersProvider.get(), contextProvider.get(), dateUtilProvider.get(), fabricPrivacyProvider.get(), rxBusProvider.get(), iobCobCalculatorProvider.get(), profileFunctionProvider.get(), defaultValueHelperProvider.get(), processedDeviceStatusDataProvider.get(), loopProvider.get(), activePluginProvider.get(), receiverStatusStoreProvider.get(), configProvider.get(), glucoseStatusProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Static counterpart of the constructor with no extra logic. It returns a new factory on every
   * call and passes the providers on unchanged and in the same order.
   */
  public static DataBroadcastPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<Context> contextProvider,
      Provider<DateUtil> dateUtilProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<RxBus> rxBusProvider, Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<DefaultValueHelper> defaultValueHelperProvider,
      Provider<ProcessedDeviceStatusData> processedDeviceStatusDataProvider,
      Provider<Loop> loopProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider, Provider<Config> configProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new DataBroadcastPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, aapsSchedulersProvider, contextProvider, dateUtilProvider, fabricPrivacyProvider, rxBusProvider, iobCobCalculatorProvider, profileFunctionProvider, defaultValueHelperProvider, processedDeviceStatusDataProvider, loopProvider, activePluginProvider, receiverStatusStoreProvider, configProvider, glucoseStatusProvider, decimalFormatterProvider);
  }

  /**
   * Builds the plugin straight from resolved objects, with no provider involved. Each argument
   * goes unchanged to the DataBroadcastPlugin constructor at the same position, so this parameter
   * list must follow that constructor's order.
   */
  public static DataBroadcastPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, AapsSchedulers aapsSchedulers, Context context, DateUtil dateUtil,
      FabricPrivacy fabricPrivacy, RxBus rxBus, IobCobCalculator iobCobCalculator,
      ProfileFunction profileFunction, DefaultValueHelper defaultValueHelper,
      ProcessedDeviceStatusData processedDeviceStatusData, Loop loop, ActivePlugin activePlugin,
      ReceiverStatusStore receiverStatusStore, Config config, GlucoseStatusProvider glucoseStatusProvider,
      DecimalFormatter decimalFormatter) {
    return new DataBroadcastPlugin(injector, aapsLogger, rh, aapsSchedulers, context, dateUtil, fabricPrivacy, rxBus, iobCobCalculator, profileFunction, defaultValueHelper, processedDeviceStatusData, loop, activePlugin, receiverStatusStore, config, glucoseStatusProvider, decimalFormatter);
  }
}
