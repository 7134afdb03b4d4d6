/*
 * Fills the injected fields of a BGSourceFragment after the fragment exists. Twelve providers are
 * stored at construction, one per field. injectMembers draws one value from each and writes it
 * into the fragment, beginning with the Android injector held by DaggerFragment itself, then the
 * fragment's own fields through the static inject methods. Those methods are plain field
 * assignments, so they can also be called one at a time to set a single dependency.
 */
package app.welmevo.plugins.source;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BGSourceFragment_MembersInjector implements MembersInjector<BGSourceFragment> {
  /**
   * Feeds the DaggerFragment base class rather than a field set by the helpers below, which is why
   * it is written through DaggerFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  /**
   * Every parameter has its own type, so a swapped argument in create() fails to compile rather
   * than miswiring a field.
   */
  public BGSourceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AppRepository> repositoryProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<UserEntryLogger> uelProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    // Storing providers rather than values defers every lookup to injectMembers, so constructing
    // this injector resolves none of the twelve dependencies.
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.repositoryProvider = repositoryProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.uelProvider = uelProvider;
    this.activePluginProvider = activePluginProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.profileUtilProvider = profileUtilProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers holding the result see only
   * injectMembers.
   */
  public static MembersInjector<BGSourceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ResourceHelper> rhProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AppRepository> repositoryProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<UserEntryLogger> uelProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ProfileUtil> profileUtilProvider) {
    return new BGSourceFragment_MembersInjector(androidInjectorProvider, rxBusProvider, fabricPrivacyProvider, rhProvider, profileFunctionProvider, dateUtilProvider, repositoryProvider, aapsSchedulersProvider, uelProvider, activePluginProvider, aapsLoggerProvider, profileUtilProvider);
  }

  @Override
  public void injectMembers(BGSourceFragment instance) {
    // The base-class field is written first and the fields declared on BGSourceFragment after it,
    // so the superclass is filled before the subclass.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is queried once per injectMembers call, so injecting two fragments asks every
    // provider twice; whether they get the same objects depends on the providers.
    injectRxBus(instance, rxBusProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectUel(instance, uelProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
  }

  /**
   * Like the other inject methods, this is a direct assignment that overwrites whatever the field
   * held; the field must be reachable from this package for it to compile.
   */
  public static void injectRxBus(BGSourceFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectFabricPrivacy(BGSourceFragment instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectRh(BGSourceFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(BGSourceFragment instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectDateUtil(BGSourceFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectRepository(BGSourceFragment instance, AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectAapsSchedulers(BGSourceFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectUel(BGSourceFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectActivePlugin(BGSourceFragment instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectAapsLogger(BGSourceFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  /**
   * Last of the twelve writes; once it returns, every dependency listed in injectMembers is set on
   * the fragment.
   */
  public static void injectProfileUtil(BGSourceFragment instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }
}
