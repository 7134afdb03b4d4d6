/*
 * Fills the dependency fields of a TreatmentsBolusCarbsFragment from thirteen Providers. The
 * constructor, and the static create factory that forwards to it, only store the Providers.
 * Nothing is resolved until injectMembers runs. That method calls get() on each Provider in a
 * fixed order and passes each result to a static setter that writes one field of the fragment. The
 * static setters can also be called on their own to replace a single field.
 */
package app.welmevo.ui.activities.fragments;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TreatmentsBolusCarbsFragment_MembersInjector implements MembersInjector<TreatmentsBolusCarbsFragment> {
  /**
   * This Provider feeds the android injector field of the DaggerFragment base type. That is why
   * injectMembers writes it through the library's DaggerFragment_MembersInjector instead of a
   * setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Config> configProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  /**
   * Only stores the Providers, and no get() call happens here, so building the injector builds
   * none of the dependencies. Each parameter maps to one field by position, and this constructor
   * does no null checks.
   */
  public TreatmentsBolusCarbsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<DateUtil> dateUtilProvider,
      Provider<Config> configProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<UserEntryLogger> uelProvider, Provider<AppRepository> repositoryProvider,
      Provider<ActivePlugin> activePluginProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.configProvider = configProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.uelProvider = uelProvider;
    this.repositoryProvider = repositoryProvider;
    this.activePluginProvider = activePluginProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns a new injector on
   * every call.
   */
  public static MembersInjector<TreatmentsBolusCarbsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<DateUtil> dateUtilProvider,
      Provider<Config> configProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<UserEntryLogger> uelProvider, Provider<AppRepository> repositoryProvider,
      Provider<ActivePlugin> activePluginProvider) {
    return new TreatmentsBolusCarbsFragment_MembersInjector(androidInjectorProvider, rxBusProvider, spProvider, aapsLoggerProvider, rhProvider, fabricPrivacyProvider, profileFunctionProvider, dateUtilProvider, configProvider, aapsSchedulersProvider, uelProvider, repositoryProvider, activePluginProvider);
  }

  /**
   * Each call asks every Provider again. Whether two fragments end up sharing an object therefore
   * depends only on what each Provider returns from get().
   */
  @Override
  public void injectMembers(TreatmentsBolusCarbsFragment instance) {
    // The base-type field is set first, then the fragment's own fields in declaration order. If a
    // get() call or a setter throws, the sequence stops there. For example, a failure in the
    // rhProvider call leaves the android injector, rxBus, sp and aapsLogger set, and rh and every
    // later field unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSp(instance, spProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRh(instance, rhProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectConfig(instance, configProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectUel(instance, uelProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
  }

  /**
   * Each setter writes straight into a field of the fragment, so those fields must be reachable
   * from this package. A null instance throws NullPointerException, and a null value is stored as
   * it is because nothing here checks it.
   */
  public static void injectRxBus(TreatmentsBolusCarbsFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSp(TreatmentsBolusCarbsFragment instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectAapsLogger(TreatmentsBolusCarbsFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRh(TreatmentsBolusCarbsFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectFabricPrivacy(TreatmentsBolusCarbsFragment instance,
                                         FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectProfileFunction(TreatmentsBolusCarbsFragment instance,
                                           ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  /**
   * Like every setter here, calling it alone changes only this one field and leaves the others as
   * they were.
   */
  public static void injectDateUtil(TreatmentsBolusCarbsFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectConfig(TreatmentsBolusCarbsFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectAapsSchedulers(TreatmentsBolusCarbsFragment instance,
                                          AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectUel(TreatmentsBolusCarbsFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectRepository(TreatmentsBolusCarbsFragment instance,
                                      AppRepository repository) {
    instance.repository = repository;
  }

  public static void injectActivePlugin(TreatmentsBolusCarbsFragment instance,
                                        ActivePlugin activePlugin) {
    // This is the last assignment in injectMembers, so once it returns normally all thirteen
    // fields hold whatever their Providers gave.
    instance.activePlugin = activePlugin;
  }
}
