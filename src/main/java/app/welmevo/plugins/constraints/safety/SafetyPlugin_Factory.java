/*
 * Builds SafetyPlugin objects, each wired to twelve collaborators: injector holder, logger,
 * resources, shared preferences, constraint checker, active-plugin lookup, hard limits,
 * configuration, IOB/COB calculator, date utility, UI interaction and decimal formatter. The
 * factory keeps one provider per collaborator. get draws a value from each provider in a fixed
 * order and forwards all twelve to newInstance, which calls the SafetyPlugin constructor. Adding
 * or removing a collaborator means editing the fields, constructor, create, get and newInstance
 * together, keeping its position the same in each.
 */
package app.welmevo.plugins.constraints.safety;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.HardLimits;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafetyPlugin_Factory implements Factory<SafetyPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  /**
   * Feeds the plugin parameter named constraintChecker.
   */
  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  private final Provider<Config> configProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Only stores the providers; nothing is resolved yet. A provider whose value cannot be produced
   * at wiring time is not read until the first get.
   */
  public SafetyPlugin_Factory(
      Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<HardLimits> hardLimitsProvider,
      Provider<Config> configProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.activePluginProvider = activePluginProvider;
    this.hardLimitsProvider = hardLimitsProvider;
    this.configProvider = configProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public SafetyPlugin get() {
    // Resolves all twelve providers left to right at call time and builds a fresh SafetyPlugin.
    // Two calls give two plugins, which may still share collaborators if a provider returns the
    // same object each time.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), spProvider.get(), constraintCheckerProvider.get(), activePluginProvider.get(), hardLimitsProvider.get(), configProvider.get(), iobCobCalculatorProvider.get(), dateUtilProvider.get(), uiInteractionProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns the concrete factory type, which can be used
   * wherever a Factory<SafetyPlugin>, and so a Provider, is expected.
   */
  public static SafetyPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<HardLimits> hardLimitsProvider,
      Provider<Config> configProvider, Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new SafetyPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, spProvider, constraintCheckerProvider, activePluginProvider, hardLimitsProvider, configProvider, iobCobCalculatorProvider, dateUtilProvider, uiInteractionProvider, decimalFormatterProvider);
  }

  /**
   * Skips the providers: the caller supplies finished objects in constructor order and gets
   * exactly one plugin built from them.
   */
  public static SafetyPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, SP sp, ConstraintsChecker constraintChecker, ActivePlugin activePlugin,
      HardLimits hardLimits, Config config, IobCobCalculator iobCobCalculator, DateUtil dateUtil,
      UiInteraction uiInteraction, DecimalFormatter decimalFormatter) {
    return new SafetyPlugin(injector, aapsLogger, rh, sp, constraintChecker, activePlugin, hardLimits, config, iobCobCalculator, dateUtil, uiInteraction, decimalFormatter);
  }
}
