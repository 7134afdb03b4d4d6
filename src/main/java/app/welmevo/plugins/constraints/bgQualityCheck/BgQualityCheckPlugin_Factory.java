/*
 * Builds BgQualityCheckPlugin instances for Dagger. The factory holds one Provider per plugin
 * constructor dependency, and get() resolves all nine on each call and passes them to newInstance,
 * which calls the plugin constructor. create() is the static entry that wires the providers in,
 * while newInstance lets a caller that already holds the dependencies build a plugin without any
 * providers. Arguments are positional, so every signature here must keep the same order as the
 * plugin constructor.
 */
package app.welmevo.plugins.constraints.bgQualityCheck;

import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BgQualityCheckPlugin_Factory implements Factory<BgQualityCheckPlugin> {
  /**
   * One provider per plugin constructor parameter, stored in constructor order; the fields are
   * final and set once, so a factory always draws from the same providers.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  public BgQualityCheckPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider, Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
  }

  @Override
  public BgQualityCheckPlugin get() {
    // Every call asks each provider again, so whether the plugin or its dependencies are shared
    // depends entirely on what the providers return. Java evaluates arguments left to right, so
    // the providers are queried in field order, injector first.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), rxBusProvider.get(), iobCobCalculatorProvider.get(), aapsSchedulersProvider.get(), fabricPrivacyProvider.get(), dateUtilProvider.get(), activePluginProvider.get());
  }

  public static BgQualityCheckPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<RxBus> rxBusProvider, Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider) {
    // Only stores the providers; nothing is resolved until get() is called on the returned
    // factory.
    return new BgQualityCheckPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, rxBusProvider, iobCobCalculatorProvider, aapsSchedulersProvider, fabricPrivacyProvider, dateUtilProvider, activePluginProvider);
  }

  public static BgQualityCheckPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, RxBus rxBus, IobCobCalculator iobCobCalculator,
      AapsSchedulers aapsSchedulers, FabricPrivacy fabricPrivacy, DateUtil dateUtil,
      ActivePlugin activePlugin) {
    // Performs no checks of its own, so any null argument is passed straight on to the plugin
    // constructor.
    return new BgQualityCheckPlugin(injector, aapsLogger, rh, rxBus, iobCobCalculator, aapsSchedulers, fabricPrivacy, dateUtil, activePlugin);
  }
}
