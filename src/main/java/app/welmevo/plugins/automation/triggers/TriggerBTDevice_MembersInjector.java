/*
 * Fills the fourteen injectable members of an already built TriggerBTDevice from stored providers.
 * Twelve values go through the static setters of Trigger_MembersInjector, the same ones the
 * TriggerWifiSsid injector calls, and only context and automationPlugin are written by setters in
 * this class. No provider is queried until injectMembers runs. Each provider is then asked once,
 * in field order, and its result is assigned at once.
 */
package app.welmevo.plugins.automation.triggers;

import android.content.Context;

import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.automation.AutomationPlugin;
import app.welmevo.plugins.automation.services.LastLocationDataContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TriggerBTDevice_MembersInjector implements MembersInjector<TriggerBTDevice> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<SP> spProvider;

  private final Provider<LastLocationDataContainer> locationDataContainerProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  /**
   * Holds the provider of GlucoseStatusProvider objects; its name matches the injected type
   * instead of adding the Provider suffix the other fields carry.
   */
  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AutomationPlugin> automationPluginProvider;

  /**
   * Only stores the providers, so building the injector queries nothing; a null provider is
   * noticed only when injectMembers calls get on it.
   */
  public TriggerBTDevice_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<SP> spProvider, Provider<LastLocationDataContainer> locationDataContainerProvider,
      Provider<AppRepository> repositoryProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider, Provider<DateUtil> dateUtilProvider,
      Provider<Context> contextProvider, Provider<AutomationPlugin> automationPluginProvider) {
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.spProvider = spProvider;
    this.locationDataContainerProvider = locationDataContainerProvider;
    this.repositoryProvider = repositoryProvider;
    this.activePluginProvider = activePluginProvider;
    this.iobCobCalculatorProvider = iobCobCalculatorProvider;
    this.glucoseStatusProvider = glucoseStatusProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.contextProvider = contextProvider;
    this.automationPluginProvider = automationPluginProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector as a MembersInjector of
   * TriggerBTDevice, passing the arguments through in the same order.
   */
  public static MembersInjector<TriggerBTDevice> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<SP> spProvider, Provider<LastLocationDataContainer> locationDataContainerProvider,
      Provider<AppRepository> repositoryProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider, Provider<DateUtil> dateUtilProvider,
      Provider<Context> contextProvider, Provider<AutomationPlugin> automationPluginProvider) {
    return new TriggerBTDevice_MembersInjector(aapsLoggerProvider, rxBusProvider, rhProvider, profileFunctionProvider, profileUtilProvider, spProvider, locationDataContainerProvider, repositoryProvider, activePluginProvider, iobCobCalculatorProvider, glucoseStatusProvider, dateUtilProvider, contextProvider, automationPluginProvider);
  }

  /**
   * Shared members are set first and the two TriggerBTDevice members last; if any provider's get
   * throws, the members before it are already set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(TriggerBTDevice instance) {
    Trigger_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Trigger_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    Trigger_MembersInjector.injectRh(instance, rhProvider.get());
    Trigger_MembersInjector.injectProfileFunction(instance, profileFunctionProvider.get());
    Trigger_MembersInjector.injectProfileUtil(instance, profileUtilProvider.get());
    Trigger_MembersInjector.injectSp(instance, spProvider.get());
    // The container type is the same one LocationService receives, so whether trigger and service
    // see one shared LastLocationDataContainer depends on how that binding is scoped; the factory
    // shown for it builds a new instance on every get.
    Trigger_MembersInjector.injectLocationDataContainer(instance, locationDataContainerProvider.get());
    Trigger_MembersInjector.injectRepository(instance, repositoryProvider.get());
    Trigger_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    Trigger_MembersInjector.injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    Trigger_MembersInjector.injectGlucoseStatusProvider(instance, glucoseStatusProvider.get());
    Trigger_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Context and AutomationPlugin are the only dependencies specific to this trigger, so they use
    // this class's own setters rather than Trigger_MembersInjector.
    injectContext(instance, contextProvider.get());
    injectAutomationPlugin(instance, automationPluginProvider.get());
  }

  /**
   * Direct field write with no null check; the stored context is whatever the Context provider
   * supplied.
   */
  public static void injectContext(TriggerBTDevice instance, Context context) {
    instance.context = context;
  }

  /**
   * Direct field write; calling it again replaces the stored plugin.
   */
  public static void injectAutomationPlugin(TriggerBTDevice instance,
      AutomationPlugin automationPlugin) {
    instance.automationPlugin = automationPlugin;
  }
}
