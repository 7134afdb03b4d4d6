/*
 * Injects eleven dependencies into a TDDStatsActivity, one per provider field. The constructor and
 * create only capture providers. The work happens in injectMembers, which calls get on each
 * provider in turn and hands the value to the matching static setter, or, for the Android
 * injector, to the setter of the library's base activity. The static setters are the only places
 * here that touch the activity's fields, one field each. Repeated injectMembers calls ask the
 * providers again and overwrite the fields.
 */
package app.welmevo.ui.activities;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TDDStatsActivity_MembersInjector implements MembersInjector<TDDStatsActivity> {
  // Unlike the ten providers below it, this one feeds a field of the Dagger base activity, reached
  // through DaggerAppCompatActivity_MembersInjector rather than a setter of this class.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  // Stores providers only; a null provider is accepted here and surfaces as a NullPointerException
  // at its get call in injectMembers.
  public TDDStatsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AppRepository> repositoryProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.activePluginProvider = activePluginProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.repositoryProvider = repositoryProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rhProvider = rhProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
  }

  // Thin static factory; its eleven parameters must keep the constructor's order, and since every
  // provider type differs, a mix-up fails to compile rather than miswiring.
  public static MembersInjector<TDDStatsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<AppRepository> repositoryProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<ResourceHelper> rhProvider, Provider<RxBus> rxBusProvider,
      Provider<AAPSLogger> aapsLoggerProvider) {
    return new TDDStatsActivity_MembersInjector(androidInjectorProvider, spProvider, profileFunctionProvider, activePluginProvider, commandQueueProvider, repositoryProvider, fabricPrivacyProvider, aapsSchedulersProvider, rhProvider, rxBusProvider, aapsLoggerProvider);
  }

  @Override
  public void injectMembers(TDDStatsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRh(instance, rhProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
  }

  // Each setter is one plain assignment with no null check; the TDDStatsActivity fields must stay
  // non-private and keep these names for this to compile.
  public static void injectSp(TDDStatsActivity instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectProfileFunction(TDDStatsActivity instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectActivePlugin(TDDStatsActivity instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectCommandQueue(TDDStatsActivity instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectRepository(TDDStatsActivity instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectFabricPrivacy(TDDStatsActivity instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectAapsSchedulers(TDDStatsActivity instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRh(TDDStatsActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectRxBus(TDDStatsActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  // Final step of injectMembers; adding a dependency means a new provider field, constructor and
  // create parameter, and setter, plus a call placed after this one.
  public static void injectAapsLogger(TDDStatsActivity instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }
}
