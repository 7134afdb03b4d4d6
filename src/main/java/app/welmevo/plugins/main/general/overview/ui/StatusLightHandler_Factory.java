/*
 * Builds StatusLightHandler objects for dependency injection. The constructor stores nine
 * javax.inject Providers without calling them. Each get() call then asks every Provider for a
 * value and hands the nine results, in a fixed order, to newInstance, which calls the
 * StatusLightHandler constructor. create is a static shortcut to the constructor. No handler or
 * dependency is cached here, so whether two handlers share a dependency depends only on what each
 * Provider returns.
 */
package app.welmevo.plugins.main.general.overview.ui;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.WarnColors;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.database.impl.AppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusLightHandler_Factory implements Factory<StatusLightHandler> {
  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<WarnColors> warnColorsProvider;

  private final Provider<Config> configProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<TddCalculator> tddCalculatorProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Only references are stored and nothing is checked for null. A missing or failing dependency
   * therefore shows up at the first get() call, not when the factory is built.
   */
  public StatusLightHandler_Factory(Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<WarnColors> warnColorsProvider,
      Provider<Config> configProvider, Provider<AppRepository> repositoryProvider,
      Provider<TddCalculator> tddCalculatorProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.activePluginProvider = activePluginProvider;
    this.warnColorsProvider = warnColorsProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.tddCalculatorProvider = tddCalculatorProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public StatusLightHandler get() {
    // Every get() calls each of the nine Providers exactly once. A Provider that creates a new
    // object per call gives each handler its own copy, while a scoped one gives all handlers the
    // same instance. The argument order must stay the same as the StatusLightHandler constructor's
    // parameter order, or values of matching types could be swapped silently.
    return newInstance(rhProvider.get(), spProvider.get(), dateUtilProvider.get(), activePluginProvider.get(), warnColorsProvider.get(), configProvider.get(), repositoryProvider.get(), tddCalculatorProvider.get(), decimalFormatterProvider.get());
  }

  public static StatusLightHandler_Factory create(Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<WarnColors> warnColorsProvider,
      Provider<Config> configProvider, Provider<AppRepository> repositoryProvider,
      Provider<TddCalculator> tddCalculatorProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new StatusLightHandler_Factory(rhProvider, spProvider, dateUtilProvider, activePluginProvider, warnColorsProvider, configProvider, repositoryProvider, tddCalculatorProvider, decimalFormatterProvider);
  }

  /**
   * Lets code that already holds the nine dependencies build a handler without Providers. Values
   * are passed through unchanged, in the same order that get() uses.
   */
  public static StatusLightHandler newInstance(ResourceHelper rh, SP sp, DateUtil dateUtil,
      ActivePlugin activePlugin, WarnColors warnColors, Config config, AppRepository repository,
      TddCalculator tddCalculator, DecimalFormatter decimalFormatter) {
    return new StatusLightHandler(rh, sp, dateUtil, activePlugin, warnColors, config, repository, tddCalculator, decimalFormatter);
  }
}
