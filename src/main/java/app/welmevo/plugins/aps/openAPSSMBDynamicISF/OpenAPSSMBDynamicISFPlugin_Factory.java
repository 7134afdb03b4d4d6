/*
 * Builds OpenAPSSMBDynamicISFPlugin objects for Dagger from seventeen providers, one for each
 * constructor argument. The constructor and create only keep the providers. Nothing is resolved
 * until get(), which calls each provider once, in constructor-argument order, and hands the
 * results to newInstance. newInstance is the only place that calls the plugin constructor. It can
 * also be called directly with values already in hand. The factory keeps no cached plugin, so
 * every get() call yields a new object.
 */
package app.welmevo.plugins.aps.openAPSSMBDynamicISF;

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

public final class OpenAPSSMBDynamicISFPlugin_Factory implements Factory<OpenAPSSMBDynamicISFPlugin> {
  /**
   * The HasAndroidInjector from this provider reaches the plugin as its first constructor
   * argument, not through member injection.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  /**
   * The Android Context is resolved anew on each get() call and passed to the plugin as its
   * seventh argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  private final Provider<Profiler> profilerProvider;

  private final Provider<SP> spProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AppRepository> repositoryProvider;

  /**
   * This field holds a Provider of GlucoseStatusProvider, so its get() yields the
   * GlucoseStatusProvider object itself, which the plugin receives as its fifteenth argument.
   */
  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<BgQualityCheck> bgQualityCheckProvider;

  private final Provider<TddCalculator> tddCalculatorProvider;

  public OpenAPSSMBDynamicISFPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<Context> contextProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<HardLimits> hardLimitsProvider, Provider<Profiler> profilerProvider,
      Provider<SP> spProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<BgQualityCheck> bgQualityCheckProvider,
      Provider<TddCalculator> tddCalculatorProvider) {
    // These lines only assign fields and call no provider, so creating the factory builds no
    // dependency and does not touch the Context.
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

  @Override
  public OpenAPSSMBDynamicISFPlugin get() {
    // All seventeen providers are resolved on every call, left to right. If one of them throws,
    // the providers after it are not called and no plugin is built. For example, a failure in
    // spProvider, the twelfth, leaves dateUtil through tddCalculator unresolved.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rxBusProvider.get(), constraintCheckerProvider.get(), rhProvider.get(), profileFunctionProvider.get(), contextProvider.get(), activePluginProvider.get(), iobCobCalculatorProvider.get(), hardLimitsProvider.get(), profilerProvider.get(), spProvider.get(), dateUtilProvider.get(), repositoryProvider.get(), glucoseStatusProvider.get(), bgQualityCheckProvider.get(), tddCalculatorProvider.get());
  }

  /**
   * This is the static equivalent of the constructor and takes the providers in the same order.
   * Each call returns a new factory.
   */
  public static OpenAPSSMBDynamicISFPlugin_Factory create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<Context> contextProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<HardLimits> hardLimitsProvider, Provider<Profiler> profilerProvider,
      Provider<SP> spProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<BgQualityCheck> bgQualityCheckProvider,
      Provider<TddCalculator> tddCalculatorProvider) {
    return new OpenAPSSMBDynamicISFPlugin_Factory(injectorProvider, aapsLoggerProvider, rxBusProvider, constraintCheckerProvider, rhProvider, profileFunctionProvider, contextProvider, activePluginProvider, iobCobCalculatorProvider, hardLimitsProvider, profilerProvider, spProvider, dateUtilProvider, repositoryProvider, glucoseStatusProvider, bgQualityCheckProvider, tddCalculatorProvider);
  }

  /**
   * Values pass through unchanged, in the same positions and with no null checks. The order here
   * must therefore match the plugin constructor's parameters exactly.
   */
  public static OpenAPSSMBDynamicISFPlugin newInstance(HasAndroidInjector injector,
      AAPSLogger aapsLogger, RxBus rxBus, ConstraintsChecker constraintChecker, ResourceHelper rh,
      ProfileFunction profileFunction, Context context, ActivePlugin activePlugin,
      IobCobCalculator iobCobCalculator, HardLimits hardLimits, Profiler profiler, SP sp,
      DateUtil dateUtil, AppRepository repository, GlucoseStatusProvider glucoseStatusProvider,
      BgQualityCheck bgQualityCheck, TddCalculator tddCalculator) {
    // A new plugin is constructed on every call, and nothing here keeps or reuses the result.
    return new OpenAPSSMBDynamicISFPlugin(injector, aapsLogger, rxBus, constraintChecker, rh, profileFunction, context, activePlugin, iobCobCalculator, hardLimits, profiler, sp, dateUtil, repository, glucoseStatusProvider, bgQualityCheck, tddCalculator);
  }
}
