/*
 * Builds OpenAPSSMBPlugin objects by resolving seventeen providers and passing their values
 * positionally to the plugin's constructor. The constructor, or create, captures the providers
 * without resolving them. Each get() call then resolves every provider in argument order and
 * delegates to the static newInstance, which does the actual construction. The class holds no
 * plugin reference, so each get() returns a distinct plugin object. newInstance can be called
 * directly when all seventeen dependencies are already in hand.
 */
package app.welmevo.plugins.aps.openAPSSMB;

import android.content.Context;

import app.welmevo.core.interfaces.bgQualityCheck.BgQualityCheck;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profiling.Profiler;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.stats.TddCalculator;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.HardLimits;
import app.welmevo.database.impl.AppRepository;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAPSSMBPlugin_Factory implements Factory<OpenAPSSMBPlugin> {
  /**
   * The HasAndroidInjector is passed first to the plugin constructor. Like every other field here
   * it is held as a provider, so the injector itself is fetched only when get() runs.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  private final Provider<Profiler> profilerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AppRepository> repositoryProvider;

  /**
   * Despite the name, this field is a Provider of GlucoseStatusProvider. Its get() returns the
   * GlucoseStatusProvider object that reaches the plugin's constructor.
   */
  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<BgQualityCheck> bgQualityCheckProvider;

  private final Provider<TddCalculator> tddCalculatorProvider;

  /**
   * Only stores the providers. Each parameter's position must match the order used in get() and
   * newInstance; because all seventeen parameter types differ, passing them in the wrong order
   * does not compile.
   */
  public OpenAPSSMBPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Context> contextProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<HardLimits> hardLimitsProvider,
      Provider<Profiler> profilerProvider, Provider<SP> spProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider, Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<BgQualityCheck> bgQualityCheckProvider, Provider<TddCalculator> tddCalculatorProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.contextProvider = contextProvider;
    this.activePluginProvider = activePluginProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.hardLimitsProvider = hardLimitsProvider;
    this.profilerProvider = profilerProvider;
    this.spProvider = spProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.repositoryProvider = repositoryProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
    this.bgQualityCheckProvider = bgQualityCheckProvider;
    this.tddCalculatorProvider = tddCalculatorProvider;
  }

  /**
   * Resolves all seventeen providers on every call, left to right, before the constructor runs. If
   * any get() throws, no plugin is built and the values already resolved are simply dropped. With
   * unscoped bindings, each call also obtains fresh dependency objects.
   */
  @Override
  public OpenAPSSMBPlugin get() {
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rxBusProvider.get(), constraintCheckerProvider.get(), rhProvider.get(), profileFunctionProvider.get(), contextProvider.get(), activePluginProvider.get(), iobCobCalculatorProvider.get(), hardLimitsProvider.get(), profilerProvider.get(), spProvider.get(), dateUtilProvider.get(), repositoryProvider.get(), glucoseStatusProvider.get(), bgQualityCheckProvider.get(), tddCalculatorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns this concrete factory type rather
   * than the Factory interface, so callers keep access to the class itself.
   */
  public static OpenAPSSMBPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Context> contextProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<HardLimits> hardLimitsProvider,
      Provider<Profiler> profilerProvider, Provider<SP> spProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider, Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<BgQualityCheck> bgQualityCheckProvider, Provider<TddCalculator> tddCalculatorProvider) {
    return new OpenAPSSMBPlugin_Factory(injectorProvider, aapsLoggerProvider, rxBusProvider, constraintCheckerProvider, rhProvider, profileFunctionProvider, contextProvider, activePluginProvider, iobCobCalculatorProvider, hardLimitsProvider, profilerProvider, spProvider, dateUtilProvider, repositoryProvider, glucoseStatusProvider, bgQualityCheckProvider, tddCalculatorProvider);
  }

  /**
   * Constructs the plugin without any provider lookup, passing the arguments through unchanged and
   * unchecked, so nulls reach the plugin constructor as given. get() funnels into this method,
   * giving provider-based and direct callers a single construction path.
   */
  public static OpenAPSSMBPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      RxBus rxBus, ConstraintsChecker constraintChecker, ResourceHelper rh,
      ProfileFunction profileFunction, Context context, ActivePlugin activePlugin,
      IobCobCalculator iobCobCalculator, HardLimits hardLimits, Profiler profiler, SP sp,
      DateUtil dateUtil, AppRepository repository, GlucoseStatusProvider glucoseStatusProvider,
      BgQualityCheck bgQualityCheck, TddCalculator tddCalculator) {
    return new OpenAPSSMBPlugin(injector, aapsLogger, rxBus, constraintChecker, rh, profileFunction, context, activePlugin, iobCobCalculator, hardLimits, profiler, sp, dateUtil, repository, glucoseStatusProvider, bgQualityCheck, tddCalculator);
  }
}
