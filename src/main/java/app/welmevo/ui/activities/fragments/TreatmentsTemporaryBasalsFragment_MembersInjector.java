/*
 * Fills the dependency fields of a TreatmentsTemporaryBasalsFragment that already exists, by
 * implementing Dagger's MembersInjector. Twelve providers are captured at construction.
 * injectMembers calls get() on each one in a fixed order and passes the result to a static inject
 * method that assigns one field. The Android injector comes first, through
 * DaggerFragment_MembersInjector, and then the fragment's own eleven fields. Unlike the other two
 * injectors, this one handles neither SP nor Config, and it adds a ProfileFunction.
 */
package app.welmevo.ui.activities.fragments;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only final provider references, so one instance can inject any number of fragments with no
 * state shared between them.
 */
public final class TreatmentsTemporaryBasalsFragment_MembersInjector implements MembersInjector<TreatmentsTemporaryBasalsFragment> {
  /**
   * This value is passed to DaggerFragment_MembersInjector rather than to a static method declared
   * here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Here AAPSLogger comes right after the Android injector, a different position from the other
   * injectors. Arguments bind by position, and the distinct Provider type arguments turn a
   * misplaced one into a compile error.
   */
  public TreatmentsTemporaryBasalsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<UserEntryLogger> uelProvider, Provider<AppRepository> repositoryProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    // No get() runs during construction; every dependency is resolved later, in injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.activePluginProvider = activePluginProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.uelProvider = uelProvider;
    this.repositoryProvider = repositoryProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Passes its twelve arguments unchanged to the constructor and returns the new injector.
   */
  public static MembersInjector<TreatmentsTemporaryBasalsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<ResourceHelper> rhProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<UserEntryLogger> uelProvider, Provider<AppRepository> repositoryProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new TreatmentsTemporaryBasalsFragment_MembersInjector(androidInjectorProvider, aapsLoggerProvider, rxBusProvider, rhProvider, fabricPrivacyProvider, activePluginProvider, profileFunctionProvider, dateUtilProvider, aapsSchedulersProvider, uelProvider, repositoryProvider, decimalFormatterProvider);
  }

  /**
   * Makes twelve writes in sequence. If a get() throws partway, the fields already written stay
   * set and the rest keep their previous values. Calling it again replaces every handled field
   * with fresh provider results.
   */
  @Override
  public void injectMembers(TreatmentsTemporaryBasalsFragment instance) {
    // The provider is called while the argument is evaluated, before the store runs, so its
    // failure leaves this field untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectUel(instance, uelProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  /**
   * Every static inject method assigns its argument with no null check. Any one of them can be
   * used alone to swap a single dependency, which requires the field to be visible to this
   * package.
   */
  public static void injectAapsLogger(TreatmentsTemporaryBasalsFragment instance,
      AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(TreatmentsTemporaryBasalsFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(TreatmentsTemporaryBasalsFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectFabricPrivacy(TreatmentsTemporaryBasalsFragment instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectActivePlugin(TreatmentsTemporaryBasalsFragment instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectProfileFunction(TreatmentsTemporaryBasalsFragment instance,
      ProfileFunction profileFunction) {
    // ProfileFunction is the dependency found only in this injector among the three shown.
    instance.profileFunction = profileFunction;
  }

  public static void injectDateUtil(TreatmentsTemporaryBasalsFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectAapsSchedulers(TreatmentsTemporaryBasalsFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectUel(TreatmentsTemporaryBasalsFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectRepository(TreatmentsTemporaryBasalsFragment instance,
      AppRepository repository) {
    // AppRepository is assigned after UserEntryLogger, following the constructor order.
    instance.repository = repository;
  }

  public static void injectDecimalFormatter(TreatmentsTemporaryBasalsFragment instance,
      DecimalFormatter decimalFormatter) {
    // This is the final write of injectMembers; after it, all twelve handled fields hold the
    // values just obtained from their providers.
    instance.decimalFormatter = decimalFormatter;
  }
}
