/*
 * Builds SmsCommunicatorPlugin objects for Dagger by implementing Factory, feeding the plugin
 * constructor with 23 dependencies. These range from logging, preferences and the event bus to the
 * loop, the command queue, the database repository and the Android SmsManager. The factory holds
 * one Provider for each dependency and resolves all of them only when get is called. get then
 * delegates to newInstance, which is the single place that calls the plugin constructor. create
 * offers the same setup as the constructor through a static method.
 */
package app.welmevo.plugins.main.general.smsCommunicator;

import android.telephony.SmsManager;

import app.welmevo.core.interfaces.aps.Loop;
import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.sync.XDripBroadcast;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.main.general.smsCommunicator.otp.OneTimePassword;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsCommunicatorPlugin_Factory implements Factory<SmsCommunicatorPlugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  /**
   * SmsManager comes from the Android platform but is supplied through a Provider like the app's
   * own services, so the plugin receives it as a constructor argument.
   */
  private final Provider<SmsManager> smsManagerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<SP> spProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<Loop> loopProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  private final Provider<XDripBroadcast> xDripBroadcastProvider;

  private final Provider<OneTimePassword> otpProvider;

  private final Provider<Config> configProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UserEntryLogger> uelProvider;

  /**
   * Named like a resolved object but holds a Provider of GlucoseStatusProvider; in newInstance the
   * same name refers to the resolved GlucoseStatusProvider itself.
   */
  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Stores all 23 Providers as given, in the same order as the plugin's constructor parameters; no
   * Provider is resolved here.
   */
  public SmsCommunicatorPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<SmsManager> smsManagerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<SP> spProvider, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<RxBus> rxBusProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<Loop> loopProvider, Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<XDripBroadcast> xDripBroadcastProvider, Provider<OneTimePassword> otpProvider,
      Provider<Config> configProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UserEntryLogger> uelProvider, Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.smsManagerProvider = smsManagerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.spProvider = spProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.rxBusProvider = rxBusProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.activePluginProvider = activePluginProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.loopProvider = loopProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.xDripBroadcastProvider = xDripBroadcastProvider;
    this.otpProvider = otpProvider;
    this.configProvider = configProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uelProvider = uelProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
    this.repositoryProvider = repositoryProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public SmsCommunicatorPlugin get() {
    // Builds a new plugin on every call, because this factory caches no instance. Each Provider is
    // resolved once, left to right as Java evaluates the arguments, and the results are passed to
    // newInstance. If any get() throws, the constructor is never reached and no plugin is created.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), smsManagerProvider.get(), aapsSchedulersProvider.get(), spProvider.get(), constraintCheckerProvider.get(), rxBusProvider.get(), profileFunctionProvider.get(), profileUtilProvider.get(), fabricPrivacyProvider.get(), activePluginProvider.get(), commandQueueProvider.get(), loopProvider.get(), iobCobCalculatorProvider.get(), xDripBroadcastProvider.get(), otpProvider.get(), configProvider.get(), dateUtilProvider.get(), uelProvider.get(), glucoseStatusProvider.get(), repositoryProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Only forwards the Providers to the constructor, so it has the same rules: nothing is resolved
   * until get is called.
   */
  public static SmsCommunicatorPlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ResourceHelper> rhProvider,
      Provider<SmsManager> smsManagerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<SP> spProvider, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<RxBus> rxBusProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<Loop> loopProvider, Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<XDripBroadcast> xDripBroadcastProvider, Provider<OneTimePassword> otpProvider,
      Provider<Config> configProvider, Provider<DateUtil> dateUtilProvider,
      Provider<UserEntryLogger> uelProvider, Provider<GlucoseStatusProvider> glucoseStatusProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new SmsCommunicatorPlugin_Factory(injectorProvider, aapsLoggerProvider, rhProvider, smsManagerProvider, aapsSchedulersProvider, spProvider, constraintCheckerProvider, rxBusProvider, profileFunctionProvider, profileUtilProvider, fabricPrivacyProvider, activePluginProvider, commandQueueProvider, loopProvider, iobCobCalculatorProvider, xDripBroadcastProvider, otpProvider, configProvider, dateUtilProvider, uelProvider, glucoseStatusProvider, repositoryProvider, decimalFormatterProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a plugin can be built without any Providers.
   * Every parameter has a distinct type, so passing two of them in the wrong order fails to
   * compile rather than wiring the plugin wrongly.
   */
  public static SmsCommunicatorPlugin newInstance(HasAndroidInjector injector,
      AAPSLogger aapsLogger, ResourceHelper rh, SmsManager smsManager,
      AapsSchedulers aapsSchedulers, SP sp, ConstraintsChecker constraintChecker, RxBus rxBus,
      ProfileFunction profileFunction, ProfileUtil profileUtil, FabricPrivacy fabricPrivacy,
      ActivePlugin activePlugin, CommandQueue commandQueue, Loop loop,
      IobCobCalculator iobCobCalculator, XDripBroadcast xDripBroadcast, OneTimePassword otp,
      Config config, DateUtil dateUtil, UserEntryLogger uel, GlucoseStatusProvider glucoseStatusProvider,
      AppRepository repository, DecimalFormatter decimalFormatter) {
    // The argument order must match the SmsCommunicatorPlugin constructor exactly. Adding or
    // removing a dependency means changing the field list, the constructor, get, create and this
    // call together.
    return new SmsCommunicatorPlugin(injector, aapsLogger, rh, smsManager, aapsSchedulers, sp, constraintChecker, rxBus, profileFunction, profileUtil, fabricPrivacy, activePlugin, commandQueue, loop, iobCobCalculator, xDripBroadcast, otp, config, dateUtil, uel, glucoseStatusProvider, repository, decimalFormatter);
  }
}
