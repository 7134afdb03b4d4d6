/*
 * Fills the dependency fields of a TreatmentsProfileSwitchFragment that already exists, as an
 * implementation of Dagger's MembersInjector. The constructor or the static create factory stores
 * one Provider per dependency. injectMembers then calls get() on each provider in turn and hands
 * each result to a matching static inject method, which writes one field on the fragment. The
 * Android injector is set first, through DaggerFragment_MembersInjector, before the fragment's own
 * fields. Nothing is cached between calls, so each injectMembers call asks every provider again.
 */
package app.welmevo.ui.activities.fragments;

import app.welmevo.core.interfaces.configuration.Config;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.logging.UserEntryLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;
import app.welmevo.database.impl.AppRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The class holds only final provider references and no per-fragment state, so one injector can
 * fill any number of fragment instances.
 */
public final class TreatmentsProfileSwitchFragment_MembersInjector implements MembersInjector<TreatmentsProfileSwitchFragment> {
  /**
   * This provider's value goes to DaggerFragment_MembersInjector, not to a static method of this
   * class, so it has no matching inject method here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<Config> configProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<AppRepository> repositoryProvider;

  private final Provider<UserEntryLogger> uelProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Parameters are matched by position and must follow this exact order. Because each Provider has
   * a different type argument, swapping two of them fails to compile instead of wiring the wrong
   * field.
   */
  public TreatmentsProfileSwitchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ResourceHelper> rhProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<AppRepository> repositoryProvider,
      Provider<UserEntryLogger> uelProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    // Only the providers are stored here; no get() is called, so no dependency is resolved until
    // injectMembers runs.
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.activePluginProvider = activePluginProvider;
    this.rhProvider = rhProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.configProvider = configProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.repositoryProvider = repositoryProvider;
    this.uelProvider = uelProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. It only forwards them, so each
   * call returns a new, separate injector.
   */
  public static MembersInjector<TreatmentsProfileSwitchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ActivePlugin> activePluginProvider,
      Provider<ResourceHelper> rhProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DateUtil> dateUtilProvider, Provider<Config> configProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<AppRepository> repositoryProvider,
      Provider<UserEntryLogger> uelProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new TreatmentsProfileSwitchFragment_MembersInjector(androidInjectorProvider, rxBusProvider, spProvider, aapsLoggerProvider, activePluginProvider, rhProvider, fabricPrivacyProvider, dateUtilProvider, configProvider, aapsSchedulersProvider, repositoryProvider, uelProvider, decimalFormatterProvider);
  }

  /**
   * Makes thirteen writes in a fixed order. If any provider's get() throws, the fields written
   * before it stay set and the later ones keep whatever they held. Calling this again on the same
   * fragment overwrites every field with fresh get() results.
   */
  @Override
  public void injectMembers(TreatmentsProfileSwitchFragment instance) {
    // Java evaluates the argument's get() before making the call, so a provider that throws stops
    // the method before this write happens.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSp(instance, spProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectRh(instance, rhProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectConfig(instance, configProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectUel(instance, uelProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  /**
   * Each static inject method is a plain field store with no null check, so a null from a provider
   * ends up in the field unchanged. These methods can also be called alone to replace a single
   * dependency. They assign the field directly, so the fragment field must be visible to this
   * package.
   */
  public static void injectRxBus(TreatmentsProfileSwitchFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSp(TreatmentsProfileSwitchFragment instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectAapsLogger(TreatmentsProfileSwitchFragment instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectActivePlugin(TreatmentsProfileSwitchFragment instance,
      ActivePlugin activePlugin) {
    // The ActivePlugin value is stored as given and is not inspected here.
    instance.activePlugin = activePlugin;
  }

  public static void injectRh(TreatmentsProfileSwitchFragment instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectFabricPrivacy(TreatmentsProfileSwitchFragment instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectDateUtil(TreatmentsProfileSwitchFragment instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectConfig(TreatmentsProfileSwitchFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectAapsSchedulers(TreatmentsProfileSwitchFragment instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRepository(TreatmentsProfileSwitchFragment instance,
      AppRepository repository) {
    // The AppRepository value is placed without checks, like every other field in this class.
    instance.repository = repository;
  }

  public static void injectUel(TreatmentsProfileSwitchFragment instance, UserEntryLogger uel) {
    instance.uel = uel;
  }

  public static void injectDecimalFormatter(TreatmentsProfileSwitchFragment instance,
      DecimalFormatter decimalFormatter) {
    // This is the last write made by injectMembers; after it, every field this injector handles
    // holds the value its provider just returned.
    instance.decimalFormatter = decimalFormatter;
  }
}
