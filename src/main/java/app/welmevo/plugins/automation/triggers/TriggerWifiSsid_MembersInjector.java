/*
 * Fills the thirteen injectable members of an already built TriggerWifiSsid from stored providers.
 * Twelve of them are the same ones the TriggerBTDevice injector sets, written through the static
 * setters of Trigger_MembersInjector. The last, the ReceiverStatusStore, is written by this
 * class's own setter. Providers are only stored at construction, and injectMembers queries each
 * once, in field order, every time it runs.
 */
package app.welmevo.plugins.automation.triggers;

import app.welmevo.core.interfaces.iob.GlucoseStatusProvider;
import app.welmevo.core.interfaces.iob.IobCobCalculator;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.receivers.ReceiverStatusStore;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.database.impl.AppRepository;
import app.welmevo.plugins.automation.services.LastLocationDataContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TriggerWifiSsid_MembersInjector implements MembersInjector<TriggerWifiSsid> {
  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<SP> spProvider;

  /**
   * Supplies the same LastLocationDataContainer type that LocationService receives; whether it is
   * the very same object depends on that binding's scope.
   */
  private final Provider<LastLocationDataContainer> locationDataContainerProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<IobCobCalculator> iobCobCalculatorProvider;

  /**
   * Named after the GlucoseStatusProvider type it supplies, without the Provider suffix the other
   * fields carry.
   */
  private final Provider<GlucoseStatusProvider> glucoseStatusProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * The one provider this trigger needs beyond the twelve it shares with
   * TriggerBTDevice_MembersInjector.
   */
  private final Provider<ReceiverStatusStore> receiverStatusStoreProvider;

  /**
   * Stores the providers without calling them or checking for null; a null one fails only when
   * injectMembers reaches its get call.
   */
  public TriggerWifiSsid_MembersInjector(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<SP> spProvider, Provider<LastLocationDataContainer> locationDataContainerProvider,
      Provider<AppRepository> repositoryProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider) {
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
    this.receiverStatusStoreProvider = receiverStatusStoreProvider;
  }

  /**
   * Static equivalent of the constructor, returning the injector as a MembersInjector of
   * TriggerWifiSsid; the arguments are passed through in the same order.
   */
  public static MembersInjector<TriggerWifiSsid> create(Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ProfileUtil> profileUtilProvider,
      Provider<SP> spProvider, Provider<LastLocationDataContainer> locationDataContainerProvider,
      Provider<AppRepository> repositoryProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<IobCobCalculator> iobCobCalculatorProvider,
      Provider<GlucoseStatusProvider> glucoseStatusProvider, Provider<DateUtil> dateUtilProvider,
      Provider<ReceiverStatusStore> receiverStatusStoreProvider) {
    return new TriggerWifiSsid_MembersInjector(aapsLoggerProvider, rxBusProvider, rhProvider, profileFunctionProvider, profileUtilProvider, spProvider, locationDataContainerProvider, repositoryProvider, activePluginProvider, iobCobCalculatorProvider, glucoseStatusProvider, dateUtilProvider, receiverStatusStoreProvider);
  }

  /**
   * Each run fetches values from every provider again and overwrites the instance's fields; a
   * throwing provider leaves earlier members set and later ones, including receiverStatusStore,
   * unchanged.
   */
  @Override
  public void injectMembers(TriggerWifiSsid instance) {
    Trigger_MembersInjector.injectAapsLogger(instance, aapsLoggerProvider.get());
    Trigger_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    Trigger_MembersInjector.injectRh(instance, rhProvider.get());
    Trigger_MembersInjector.injectProfileFunction(instance, profileFunctionProvider.get());
    Trigger_MembersInjector.injectProfileUtil(instance, profileUtilProvider.get());
    Trigger_MembersInjector.injectSp(instance, spProvider.get());
    Trigger_MembersInjector.injectLocationDataContainer(instance, locationDataContainerProvider.get());
    Trigger_MembersInjector.injectRepository(instance, repositoryProvider.get());
    Trigger_MembersInjector.injectActivePlugin(instance, activePluginProvider.get());
    Trigger_MembersInjector.injectIobCobCalculator(instance, iobCobCalculatorProvider.get());
    Trigger_MembersInjector.injectGlucoseStatusProvider(instance, glucoseStatusProvider.get());
    Trigger_MembersInjector.injectDateUtil(instance, dateUtilProvider.get());
    // Runs after all shared members, so by the time receiverStatusStore is set, every shared
    // member already holds its new value.
    injectReceiverStatusStore(instance, receiverStatusStoreProvider.get());
  }

  /**
   * Plain field assignment with no null check; being public and static, it can also be called on
   * its own to replace the store.
   */
  public static void injectReceiverStatusStore(TriggerWifiSsid instance,
      ReceiverStatusStore receiverStatusStore) {
    instance.receiverStatusStore = receiverStatusStore;
  }
}
