/*
 * Fills the dependency fields of a TreatmentsTempTargetFragment that already exists, through
 * Dagger's MembersInjector contract. The constructor or create stores fourteen providers. Each
 * injectMembers call asks every provider for a value and passes it to a static inject method that
 * assigns one field on the fragment. The Android injector is set first, through
 * DaggerFragment_MembersInjector, and the fragment's own fields follow in declaration order. This
 * fragment also receives a ProfileUtil and a Translator. Its constructor order differs from the
 * profile switch injector: SP comes before RxBus, and UserEntryLogger before AppRepository.
 */
package app.welmevo.ui.activities.fragments;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * All state is final provider references, so the same injector can be reused across fragment
 * instances without carrying anything from one to the next.
 */
public final class TreatmentsTempTargetFragment_MembersInjector implements MembersInjector<TreatmentsTempTargetFragment> {
  /**
   * The one provider whose value is not written by a method of this class; it is passed to
   * DaggerFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SP> spProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Config> configProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * The order here is SP, then RxBus, unlike the profile switch injector. A caller must follow
   * this class's own order, and the distinct Provider type arguments make the compiler reject a
   * mismatch.
   */
  public TreatmentsTempTargetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<ResourceHelper> rhProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<Translator> translatorProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<UserEntryLogger> uelProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    // Only the references are stored; every get() call is deferred until injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.spProvider = spProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.rhProvider = rhProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.translatorProvider = translatorProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.configProvider = configProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.uelProvider = uelProvider;
    this.repositoryProvider = repositoryProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor, so create and new produce equivalent
   * injectors.
   */
  public static MembersInjector<TreatmentsTempTargetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SP> spProvider,
      Provider<RxBus> rxBusProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<ResourceHelper> rhProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<Translator> translatorProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<UserEntryLogger> uelProvider,
      Provider<AppRepository> repositoryProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new TreatmentsTempTargetFragment_MembersInjector(androidInjectorProvider, spProvider, rxBusProvider, aapsLoggerProvider, profileUtilProvider, rhProvider, fabricPrivacyProvider, translatorProvider, dateUtilProvider, configProvider, aapsSchedulersProvider, uelProvider, repositoryProvider, decimalFormatterProvider);
  }

  /**
   * Makes fourteen writes in order. A provider whose get() throws halts the sequence: earlier
   * fields are already set, and later ones keep their old values. A repeated call overwrites all
   * fourteen with new get() results.
   */
  @Override
  public void injectMembers(TreatmentsTempTargetFragment instance) {
    // get() is evaluated as the argument before the call runs, so a failing provider leaves the
    // Android injector unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSp(instance, spProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectRh(instance, rhProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectTranslator(instance, translatorProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectConfig(instance, configProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectUel(instance, uelProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  /**
   * Plain field stores without null checks; whatever the provider returned, null included, is
   * written as is. Each method can also be called on its own to replace one field, which requires
   * the fragment field to be visible to this package.
   */
  public static void injectSp(TreatmentsTempTargetFragment instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRxBus(TreatmentsTempTargetFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectAapsLogger(TreatmentsTempTargetFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectProfileUtil(TreatmentsTempTargetFragment instance,
      ProfileUtil profileUtil) {
    // ProfileUtil appears in this injector and in neither of the other two in this package's set
    // shown here.
    instance.profileUtil = profileUtil;
  }

  public static void injectRh(TreatmentsTempTargetFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectFabricPrivacy(TreatmentsTempTargetFragment instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectTranslator(TreatmentsTempTargetFragment instance,
      Translator translator) {
    // The Translator is assigned directly with no check, like the other dependencies.
    instance.translator = translator;
  }

  public static void injectDateUtil(TreatmentsTempTargetFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectConfig(TreatmentsTempTargetFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectAapsSchedulers(TreatmentsTempTargetFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectUel(TreatmentsTempTargetFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectRepository(TreatmentsTempTargetFragment instance,
      AppRepository repository) {
    // AppRepository is written after UserEntryLogger here, the reverse of the profile switch
    // injector's order.
    instance.repository = repository;
  }

  public static void injectDecimalFormatter(TreatmentsTempTargetFragment instance,
      DecimalFormatter decimalFormatter) {
    // This is the last assignment injectMembers makes; once it returns, all fourteen handled
    // fields reflect the current provider results.
    instance.decimalFormatter = decimalFormatter;
  }
}
