/*
 * Fills the injected fields of a DanaHistoryActivity from thirteen Dagger providers held by the
 * injector. A caller builds the injector through create or the constructor, passing one Provider
 * per dependency, and later calls injectMembers on an activity instance. injectMembers first sets
 * the Android injector through the DaggerAppCompatActivity injector. It then calls get on each
 * remaining provider in turn and writes the result through the matching static inject method. The
 * static setters can also be called on their own to assign a single field without holding any
 * providers.
 */
package info.lorbelio.pump.dana.activities;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.profile.ProfileUtil;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import info.lorbelio.pump.dana.database.DanaHistoryRecordDao;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DanaHistoryActivity_MembersInjector implements MembersInjector<DanaHistoryActivity> {
  // Supplies the DispatchingAndroidInjector for the activity's base class; no setter in this class
  // writes it, it is handed to DaggerAppCompatActivity_MembersInjector instead.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<ProfileUtil> profileUtilProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  // Provider for the DanaHistoryRecordDao, the only dependency here that comes from the Dana
  // database package.
  private final Provider<DanaHistoryRecordDao> danaHistoryRecordDaoProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  // Only stores each provider and calls none of them, so no dependency is resolved and nothing can
  // fail for lack of a value until injectMembers runs.
  public DanaHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<DanaHistoryRecordDao> danaHistoryRecordDaoProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.rhProvider = rhProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.activePluginProvider = activePluginProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.danaHistoryRecordDaoProvider = danaHistoryRecordDaoProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  // Static factory taking the same thirteen parameters in the same order as the constructor;
  // because every parameter has a distinct Provider type, a call with two arguments swapped does
  // not compile rather than mixing up fields.
  public static MembersInjector<DanaHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ResourceHelper> rhProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<ProfileFunction> profileFunctionProvider,
      Provider<ProfileUtil> profileUtilProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<DanaHistoryRecordDao> danaHistoryRecordDaoProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    // Returns a new injector on every call; nothing is cached between calls.
    return new DanaHistoryActivity_MembersInjector(androidInjectorProvider, rxBusProvider, rhProvider, aapsLoggerProvider, profileFunctionProvider, profileUtilProvider, fabricPrivacyProvider, activePluginProvider, commandQueueProvider, danaHistoryRecordDaoProvider, dateUtilProvider, aapsSchedulersProvider, decimalFormatterProvider);
  }

  // Calls get on every provider once per call, so injecting two activities asks each provider
  // twice; whether both activities then receive the same object depends on the providers' own
  // bindings. The Android injector is always set before the other fields.
  @Override
  public void injectMembers(DanaHistoryActivity instance) {
    // Delegates to the base-class injector, which owns the androidInjector field declared by
    // DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRh(instance, rhProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectProfileUtil(instance, profileUtilProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectDanaHistoryRecordDao(instance, danaHistoryRecordDaoProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectDecimalFormatter(instance, decimalFormatterProvider.get());
  }

  // Writes straight to the activity's field, so that field cannot be private and must be reachable
  // from this package.
  public static void injectRxBus(DanaHistoryActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectRh(DanaHistoryActivity instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectAapsLogger(DanaHistoryActivity instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectProfileFunction(DanaHistoryActivity instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectProfileUtil(DanaHistoryActivity instance, ProfileUtil profileUtil) {
    instance.profileUtil = profileUtil;
  }

  public static void injectFabricPrivacy(DanaHistoryActivity instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectActivePlugin(DanaHistoryActivity instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectCommandQueue(DanaHistoryActivity instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  // Stores whatever is passed, null included; no check is made here or in any other setter.
  public static void injectDanaHistoryRecordDao(DanaHistoryActivity instance,
      DanaHistoryRecordDao danaHistoryRecordDao) {
    instance.danaHistoryRecordDao = danaHistoryRecordDao;
  }

  public static void injectDateUtil(DanaHistoryActivity instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectAapsSchedulers(DanaHistoryActivity instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectDecimalFormatter(DanaHistoryActivity instance,
      DecimalFormatter decimalFormatter) {
    instance.decimalFormatter = decimalFormatter;
  }
}
