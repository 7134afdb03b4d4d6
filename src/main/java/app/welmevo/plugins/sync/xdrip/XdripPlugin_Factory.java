/*
 * Builds XdripPlugin objects for Dagger's object graph from fifteen dependencies. The constructor
 * only stores their providers. get() resolves all fifteen at once, in the order of the plugin
 * constructor's parameters, and passes them to newInstance, which is the single call site of that
 * constructor. Unlike the selector factory in this package, no dependency here is wrapped in a
 * Lazy. Every dependency is therefore fetched before the plugin exists, and a failure in any
 * provider stops the plugin from being built.
 */
package app.welmevo.plugins.sync.xdrip;

import android.content.Context;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class XdripPlugin_Factory implements Factory<XdripPlugin> {
  /**
   * Supplies a HasAndroidInjector, which the plugin receives as a whole injector object instead of
   * a single service.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  /**
   * The Android Context is injected like any other dependency, so the plugin gets whichever
   * Context binding the graph holds.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Stores the fifteen providers without calling any of them, so constructing the factory resolves
   * nothing from the graph.
   */
  public XdripPlugin_Factory(Provider<HasAndroidInjector> injectorProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<ResourceHelper> rhProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<Context> contextProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<Loop> loopProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<RxBus> rxBusProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DecimalFormatter> decimalFormatterProvider) {
    this.injectorProvider = injectorProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.rhProvider = rhProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.contextProvider = contextProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.loopProvider = loopProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.rxBusProvider = rxBusProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public XdripPlugin get() {
    // Each call constructs a new XdripPlugin and calls all fifteen providers again. This method
    // keeps no reference to earlier results, so it never reuses a plugin by itself.
    return newInstance(injectorProvider.get(), spProvider.get(), profileFunctionProvider.get(), profileUtilProvider.get(), rhProvider.get(), aapsSchedulersProvider.get(), contextProvider.get(), fabricPrivacyProvider.get(), loopProvider.get(), iobCobCalculatorProvider.get(), rxBusProvider.get(), uiInteractionProvider.get(), dateUtilProvider.get(), aapsLoggerProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static XdripPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<SP> spProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<ResourceHelper> rhProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<Context> contextProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<Loop> loopProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider, Provider<RxBus> rxBusProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<DecimalFormatter> decimalFormatterProvider) {
    return new XdripPlugin_Factory(injectorProvider, spProvider, profileFunctionProvider, profileUtilProvider, rhProvider, aapsSchedulersProvider, contextProvider, fabricPrivacyProvider, loopProvider, iobCobCalculatorProvider, rxBusProvider, uiInteractionProvider, dateUtilProvider, aapsLoggerProvider, decimalFormatterProvider);
  }

  /**
   * Builds a plugin from ready-made dependencies without any providers, taking them in the same
   * order that get() passes them. Arguments are forwarded unchecked, so a null reaches the plugin
   * constructor as it is.
   */
  public static XdripPlugin newInstance(HasAndroidInjector injector, SP sp,
      ProfileFunction profileFunction, ProfileUtil profileUtil, ResourceHelper rh,
      AapsSchedulers aapsSchedulers, Context context, FabricPrivacy fabricPrivacy, Loop loop,
      IobCobCalculator iobCobCalculator, RxBus rxBus, UiInteraction uiInteraction,
      DateUtil dateUtil, AAPSLogger aapsLogger, DecimalFormatter decimalFormatter) {
    return new XdripPlugin(injector, sp, profileFunction, profileUtil, rh, aapsSchedulers, context, fabricPrivacy, loop, iobCobCalculator, rxBus, uiInteraction, dateUtil, aapsLogger, decimalFormatter);
  }
}
