/*
 * Fills the injectable fields of a MedtrumService after the object exists, because Android, not
 * Dagger, constructs a Service. Nineteen providers are captured at construction. injectMembers
 * calls get() on each one and hands the result to a matching static setter that assigns a single
 * field on the instance. The setters are public static, so code can set one field without building
 * the whole injector. injectMembers must run before the service reads any of these fields, since
 * until then they hold no injected value.
 */
package info.lorbelio.pump.medtrum.services;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.DetailedBolusInfoStorage;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.MembersInjector;
import dagger.android.HasAndroidInjector;

import info.lorbelio.pump.medtrum.MedtrumPlugin;
import info.lorbelio.pump.medtrum.MedtrumPump;

import javax.inject.Provider;

public final class MedtrumService_MembersInjector implements MembersInjector<MedtrumService> {
  /**
   * Each field holds a Provider, not the object itself, so nothing is resolved until injectMembers
   * runs, and every run asks each provider again.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MedtrumPlugin> medtrumPluginProvider;

  private final Provider<MedtrumPump> medtrumPumpProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<BLEComm> bleCommProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector does no work until
   * a service is injected.
   */
  public MedtrumService_MembersInjector(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<Context> contextProvider,
      Provider<MedtrumPlugin> medtrumPluginProvider, Provider<MedtrumPump> medtrumPumpProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<BLEComm> bleCommProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.rhProvider = rhProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.contextProvider = contextProvider;
    this.medtrumPluginProvider = medtrumPluginProvider;
    this.medtrumPumpProvider = medtrumPumpProvider;
    this.activePluginProvider = activePluginProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.bleCommProvider = bleCommProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.detailedBolusInfoStorageProvider = detailedBolusInfoStorageProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  /**
   * Returns the same constructor's result typed as MembersInjector<MedtrumService>, so callers
   * depend only on the interface.
   */
  public static MembersInjector<MedtrumService> create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<Context> contextProvider,
      Provider<MedtrumPlugin> medtrumPluginProvider, Provider<MedtrumPump> medtrumPumpProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<BLEComm> bleCommProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new MedtrumService_MembersInjector(injectorProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, spProvider, rhProvider, profileFunctionProvider, commandQueueProvider, contextProvider, medtrumPluginProvider, medtrumPumpProvider, activePluginProvider, constraintCheckerProvider, uiInteractionProvider, bleCommProvider, fabricPrivacyProvider, pumpSyncProvider, detailedBolusInfoStorageProvider, dateUtilProvider);
  }

  /**
   * Every provider is queried once per call. If a get() throws, the fields after it stay unset, so
   * the order of these lines decides which fields are filled when injection fails partway. Running
   * it twice on one instance overwrites all nineteen fields with fresh provider results.
   */
  @Override
  public void injectMembers(MedtrumService instance) {
    injectInjector(instance, injectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSp(instance, spProvider.get());
    injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectContext(instance, contextProvider.get());
    injectMedtrumPlugin(instance, medtrumPluginProvider.get());
    injectMedtrumPump(instance, medtrumPumpProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    // bleComm is assigned after context and medtrumPump. Because the setters only store
    // references, this order fixes when fields appear, not any interaction between them.
    injectBleComm(instance, bleCommProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    injectDetailedBolusInfoStorage(instance, detailedBolusInfoStorageProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * Each static setter below does one field assignment with no null check. A null from a provider
   * is stored as is, and a later call replaces the earlier value.
   */
  public static void injectInjector(MedtrumService instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectAapsLogger(MedtrumService instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectAapsSchedulers(MedtrumService instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRxBus(MedtrumService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSp(MedtrumService instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRh(MedtrumService instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(MedtrumService instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectCommandQueue(MedtrumService instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  /**
   * Assigns the provider's Context, which need not be the service itself even though a Service is
   * a Context.
   */
  public static void injectContext(MedtrumService instance, Context context) {
    instance.context = context;
  }

  public static void injectMedtrumPlugin(MedtrumService instance, MedtrumPlugin medtrumPlugin) {
    instance.medtrumPlugin = medtrumPlugin;
  }

  public static void injectMedtrumPump(MedtrumService instance, MedtrumPump medtrumPump) {
    instance.medtrumPump = medtrumPump;
  }

  public static void injectActivePlugin(MedtrumService instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  public static void injectConstraintChecker(MedtrumService instance,
      ConstraintsChecker constraintChecker) {
    // The setter follows the field name constraintChecker, while the type is ConstraintsChecker.
    instance.constraintChecker = constraintChecker;
  }

  public static void injectUiInteraction(MedtrumService instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  public static void injectBleComm(MedtrumService instance, BLEComm bleComm) {
    instance.bleComm = bleComm;
  }

  public static void injectFabricPrivacy(MedtrumService instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectPumpSync(MedtrumService instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  public static void injectDetailedBolusInfoStorage(MedtrumService instance,
      DetailedBolusInfoStorage detailedBolusInfoStorage) {
    instance.detailedBolusInfoStorage = detailedBolusInfoStorage;
  }

  /**
   * This is the last assignment injectMembers makes; after it the instance holds all nineteen
   * injected references.
   */
  public static void injectDateUtil(MedtrumService instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
