/*
 * Fills the dependency fields of a TreatmentsCareportalFragment from twelve Providers. It follows
 * the same store-then-resolve pattern as the bolus and carbs injector, but takes a Translator and
 * has no ProfileFunction or ActivePlugin. The constructor and create only keep the Providers. Each
 * injectMembers call pulls one value from each Provider and writes it to the fragment through a
 * static setter, in a fixed order, starting with the base-type android injector.
 */
package app.welmevo.ui.activities.fragments;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.Translator;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TreatmentsCareportalFragment_MembersInjector implements MembersInjector<TreatmentsCareportalFragment> {
  /**
   * This is the one Provider whose value is not written by a setter in this class. injectMembers
   * passes it to DaggerFragment_MembersInjector, which sets the field declared on the
   * DaggerFragment base type.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<Translator> translatorProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Config> configProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<UserEntryLogger> uelProvider;

  /**
   * Keeps each Provider without calling it, so no dependency is created until injection.
   * Parameters are matched to fields by position.
   */
  public TreatmentsCareportalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<Translator> translatorProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<AppRepository> repositoryProvider,
      Provider<UserEntryLogger> uelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.translatorProvider = translatorProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.configProvider = configProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.repositoryProvider = repositoryProvider;
    this.uelProvider = uelProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
   * It returns a fresh injector each time.
   */
  public static MembersInjector<TreatmentsCareportalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<RxBus> rxBusProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<Translator> translatorProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<AppRepository> repositoryProvider,
      Provider<UserEntryLogger> uelProvider) {
    return new TreatmentsCareportalFragment_MembersInjector(androidInjectorProvider, aapsLoggerProvider, rxBusProvider, spProvider, rhProvider, fabricPrivacyProvider, translatorProvider, dateUtilProvider, configProvider, aapsSchedulersProvider, repositoryProvider, uelProvider);
  }

  /**
   * Runs once per fragment instance handed to it, and it resolves every Provider again on each
   * run.
   */
  @Override
  public void injectMembers(TreatmentsCareportalFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Here the logger is set before the bus, mirroring the field order, unlike the bolus and carbs
    // injector. If any get() or setter throws, the fields already assigned keep their values and
    // the rest stay unset.
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSp(instance, spProvider.get());
    injectRh(instance, rhProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectTranslator(instance, translatorProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectConfig(instance, configProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectUel(instance, uelProvider.get());
  }

  /**
   * Writes directly into the fragment's field, with no null check on the value. A null instance
   * fails with NullPointerException on the assignment.
   */
  public static void injectAapsLogger(TreatmentsCareportalFragment instance,
                                      AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(TreatmentsCareportalFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSp(TreatmentsCareportalFragment instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRh(TreatmentsCareportalFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectFabricPrivacy(TreatmentsCareportalFragment instance,
                                         FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  /**
   * Translator is the one dependency this fragment has that the bolus and carbs fragment does not.
   */
  public static void injectTranslator(TreatmentsCareportalFragment instance, Translator translator) {
    instance.translator = translator;
  }

  public static void injectDateUtil(TreatmentsCareportalFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectConfig(TreatmentsCareportalFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectAapsSchedulers(TreatmentsCareportalFragment instance,
                                          AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRepository(TreatmentsCareportalFragment instance,
                                      AppRepository repository) {
    instance.repository = repository;
  }

  /**
   * Last step of injectMembers, so a normal return here means all twelve fields have been
   * assigned.
   */
  public static void injectUel(TreatmentsCareportalFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }
}
