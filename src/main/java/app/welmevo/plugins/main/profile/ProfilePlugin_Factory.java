/*
 * Builds ProfilePlugin objects by constructor injection from thirteen providers held as fields.
 * get resolves every provider in a fixed order and passes the values to newInstance, which calls
 * the ProfilePlugin constructor. create is a static route to a factory, equal to calling the
 * constructor. get keeps no instance, so each call yields a new ProfilePlugin, and any reuse has
 * to come from whatever wraps this factory.
 */
package app.welmevo.plugins.main.profile;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.objects.Instantiator;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.HardLimits;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePlugin_Factory implements Factory<ProfilePlugin> {
  /**
   * Supplies a HasAndroidInjector rather than a service; its value is passed through unchanged as
   * the plugin's first constructor argument.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<HardLimits> hardLimitsProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Config> configProvider;

  private final Provider<Instantiator> instantiatorProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Only stores the providers, and none of them is called until get runs, so building the factory
   * builds no dependency.
   */
  public ProfilePlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<HardLimits> hardLimitsProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<Instantiator> instantiatorProvider, Provider<DecimalFormatter> decimalFormatterProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.activePluginProvider = activePluginProvider;
    this.hardLimitsProvider = hardLimitsProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.configProvider = configProvider;
    this.instantiatorProvider = instantiatorProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public ProfilePlugin get() {
    // Providers are resolved left to right in the constructor's parameter order. If one throws,
    // the later ones are not called and no plugin is made.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), rxBusProvider.get(),
        rhProvider.get(), spProvider.get(), profileFunctionProvider.get(),
        profileUtilProvider.get(), activePluginProvider.get(), hardLimitsProvider.get(),
        dateUtilProvider.get(), configProvider.get(), instantiatorProvider.get(),
        decimalFormatterProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same thirteen providers in the same order.
   */
  public static ProfilePlugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<HardLimits> hardLimitsProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<Instantiator> instantiatorProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new ProfilePlugin_Factory(injectorProvider, aapsLoggerProvider, rxBusProvider,
        rhProvider, spProvider, profileFunctionProvider, profileUtilProvider, activePluginProvider,
        hardLimitsProvider, dateUtilProvider, configProvider, instantiatorProvider,
        decimalFormatterProvider);
  }

  /**
   * Lets a caller that already holds the thirteen values build a plugin without any providers. The
   * value from rhProvider arrives here as resourceHelper.
   */
  public static ProfilePlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      RxBus rxBus, ResourceHelper resourceHelper, SP sp, ProfileFunction profileFunction,
      ProfileUtil profileUtil, ActivePlugin activePlugin, HardLimits hardLimits, DateUtil dateUtil,
      Config config, Instantiator instantiator, DecimalFormatter decimalFormatter) {
    // Arguments match the ProfilePlugin constructor by position, so adding or reordering a
    // parameter there must be mirrored here, in get, in create and in the factory constructor.
    return new ProfilePlugin(injector, aapsLogger, rxBus, resourceHelper, sp, profileFunction,
        profileUtil, activePlugin, hardLimits, dateUtil, config, instantiator, decimalFormatter);
  }
}
