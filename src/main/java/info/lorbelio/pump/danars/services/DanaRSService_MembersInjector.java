/*
 * Sets the eighteen injectable fields of a DanaRSService after the object has been created, rather
 * than through its constructor. The constructor and create store one provider per field.
 * injectMembers resolves them one after another and hands each value to a matching static setter
 * that assigns the field directly. Because the fields are filled in sequence, service code that
 * runs before injectMembers returns can find later fields still unset. The bleComm field is filled
 * with the same BLEComm type that the BLEComm factory constructs, so the service reaches Bluetooth
 * communication through that injected object.
 */
package info.lorbelio.pump.danars.services;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.profile.ProfileFunction;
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

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.danars.DanaRSPlugin;

import javax.inject.Provider;

public final class DanaRSService_MembersInjector implements MembersInjector<DanaRSService> {
  /**
   * Supplies a HasAndroidInjector that is stored in the service's own injector field. No
   * base-class injector is called for this type, unlike the dialog.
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

  private final Provider<DanaRSPlugin> danaRSPluginProvider;

  private final Provider<DanaPump> danaPumpProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Resolved only when injectMembers runs, so the BLEComm, and the thirteen dependencies its own
   * constructor needs, is obtained at that point.
   */
  private final Provider<BLEComm> bleCommProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * Only stores the providers. Parameter order matches create, and a new field needs an entry in
   * both, plus a line in injectMembers.
   */
  public DanaRSService_MembersInjector(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<Context> contextProvider,
      Provider<DanaRSPlugin> danaRSPluginProvider, Provider<DanaPump> danaPumpProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<BLEComm> bleCommProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<PumpSync> pumpSyncProvider,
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
    this.danaRSPluginProvider = danaRSPluginProvider;
    this.danaPumpProvider = danaPumpProvider;
    this.activePluginProvider = activePluginProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.bleCommProvider = bleCommProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  public static MembersInjector<DanaRSService> create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<SP> spProvider, Provider<ResourceHelper> rhProvider,
      Provider<ProfileFunction> profileFunctionProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<Context> contextProvider,
      Provider<DanaRSPlugin> danaRSPluginProvider, Provider<DanaPump> danaPumpProvider,
      Provider<ActivePlugin> activePluginProvider,
      Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<UiInteraction> uiInteractionProvider, Provider<BLEComm> bleCommProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<DateUtil> dateUtilProvider) {
    // Static factory equivalent to the constructor, with the same eighteen providers in the same
    // order.
    return new DanaRSService_MembersInjector(injectorProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, spProvider, rhProvider, profileFunctionProvider, commandQueueProvider, contextProvider, danaRSPluginProvider, danaPumpProvider, activePluginProvider, constraintCheckerProvider, uiInteractionProvider, bleCommProvider, fabricPrivacyProvider, pumpSyncProvider, dateUtilProvider);
  }

  @Override
  public void injectMembers(DanaRSService instance) {
    // Fields are set in declaration order, each value fetched right before it is assigned. If, for
    // example, bleCommProvider.get() throws, the fourteen fields before it remain set, and
    // fabricPrivacy, pumpSync and dateUtil stay unset.
    injectInjector(instance, injectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSp(instance, spProvider.get());
    injectRh(instance, rhProvider.get());
    injectProfileFunction(instance, profileFunctionProvider.get());
    injectCommandQueue(instance, commandQueueProvider.get());
    injectContext(instance, contextProvider.get());
    injectDanaRSPlugin(instance, danaRSPluginProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectConstraintChecker(instance, constraintCheckerProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
    // The only field here whose type is defined in the same services package.
    injectBleComm(instance, bleCommProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
  }

  /**
   * Each static setter assigns without checks, so a null argument is stored as null. The target
   * fields must not be private, since this class writes them directly.
   */
  public static void injectInjector(DanaRSService instance, HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectAapsLogger(DanaRSService instance, AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectAapsSchedulers(DanaRSService instance, AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectRxBus(DanaRSService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectSp(DanaRSService instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectRh(DanaRSService instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  public static void injectProfileFunction(DanaRSService instance,
      ProfileFunction profileFunction) {
    instance.profileFunction = profileFunction;
  }

  public static void injectCommandQueue(DanaRSService instance, CommandQueue commandQueue) {
    instance.commandQueue = commandQueue;
  }

  public static void injectContext(DanaRSService instance, Context context) {
    instance.context = context;
  }

  public static void injectDanaRSPlugin(DanaRSService instance, DanaRSPlugin danaRSPlugin) {
    instance.danaRSPlugin = danaRSPlugin;
  }

  public static void injectDanaPump(DanaRSService instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }

  public static void injectActivePlugin(DanaRSService instance, ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  /**
   * The setter is named after the field constraintChecker, not after its type ConstraintsChecker.
   */
  public static void injectConstraintChecker(DanaRSService instance,
      ConstraintsChecker constraintChecker) {
    instance.constraintChecker = constraintChecker;
  }

  public static void injectUiInteraction(DanaRSService instance, UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }

  /**
   * Replaces whatever BLEComm the service held before, so calling this after the service has
   * started would switch its link object.
   */
  public static void injectBleComm(DanaRSService instance, BLEComm bleComm) {
    instance.bleComm = bleComm;
  }

  public static void injectFabricPrivacy(DanaRSService instance, FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectPumpSync(DanaRSService instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  /**
   * Last assignment in injectMembers. Once it returns, all eighteen fields have been written.
   */
  public static void injectDateUtil(DanaRSService instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }
}
