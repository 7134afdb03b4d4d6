/*
 * Fills the thirteen dependency fields of an AbstractDanaRExecutionService from Dagger Providers.
 * The constructor or create stores one Provider per dependency. injectMembers then asks each
 * Provider for a value and hands it to the matching static inject method, which assigns it
 * straight to the field on the instance. Any of the static setters can also be called alone to set
 * a single field without going through the Providers.
 */
package info.lorbelio.androidaps.danar.services;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.PumpSync;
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

import javax.inject.Provider;

/**
 * Holds Providers rather than resolved objects, so each injectMembers call asks every Provider
 * again; whether two services end up sharing one logger, bus or pump object depends on how those
 * Providers are scoped, not on this class.
 */
public final class AbstractDanaRExecutionService_MembersInjector implements MembersInjector<AbstractDanaRExecutionService> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SP> spProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<DanaPump> danaPumpProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * Only stores the Providers and calls get on none of them, so no dependency is built at
   * construction time. No argument is checked for null here; a null Provider fails with a
   * NullPointerException only later, when injectMembers calls get on it.
   */
  public AbstractDanaRExecutionService_MembersInjector(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<UiInteraction> uiInteractionProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rxBusProvider = rxBusProvider;
    this.spProvider = spProvider;
    this.contextProvider = contextProvider;
    this.rhProvider = rhProvider;
    this.danaPumpProvider = danaPumpProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.activePluginProvider = activePluginProvider;
    this.uiInteractionProvider = uiInteractionProvider;
  }

  /**
   * Static factory that forwards to the constructor. The arguments must be passed in the same
   * order as the constructor's parameters, because several share a type shape and a swap would
   * compile wrongly only if the types differ.
   */
  public static MembersInjector<AbstractDanaRExecutionService> create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<RxBus> rxBusProvider, Provider<SP> spProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<DanaPump> danaPumpProvider,
      Provider<FabricPrivacy> fabricPrivacyProvider, Provider<DateUtil> dateUtilProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<UiInteraction> uiInteractionProvider) {
    return new AbstractDanaRExecutionService_MembersInjector(injectorProvider, aapsLoggerProvider, rxBusProvider, spProvider, contextProvider, rhProvider, danaPumpProvider, fabricPrivacyProvider, dateUtilProvider, aapsSchedulersProvider, pumpSyncProvider, activePluginProvider, uiInteractionProvider);
  }

  /**
   * Resolves each Provider exactly once per call and assigns fields in a fixed sequence, injector
   * first and uiInteraction last. If any get throws, the fields set before it keep their new
   * values and the later ones are left as they were, so the instance can end up partly injected.
   */
  @Override
  public void injectMembers(AbstractDanaRExecutionService instance) {
    injectInjector(instance, injectorProvider.get());
    injectAapsLogger(instance, aapsLoggerProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSp(instance, spProvider.get());
    injectContext(instance, contextProvider.get());
    injectRh(instance, rhProvider.get());
    injectDanaPump(instance, danaPumpProvider.get());
    injectFabricPrivacy(instance, fabricPrivacyProvider.get());
    injectDateUtil(instance, dateUtilProvider.get());
    injectAapsSchedulers(instance, aapsSchedulersProvider.get());
    injectPumpSync(instance, pumpSyncProvider.get());
    injectActivePlugin(instance, activePluginProvider.get());
    injectUiInteraction(instance, uiInteractionProvider.get());
  }

  /**
   * Each static setter writes the field directly with no null check, so a null argument is stored
   * as is. This compiles only because the service's fields are not private and this class sits in
   * the same package.
   */
  public static void injectInjector(AbstractDanaRExecutionService instance,
      HasAndroidInjector injector) {
    instance.injector = injector;
  }

  public static void injectAapsLogger(AbstractDanaRExecutionService instance,
      AAPSLogger aapsLogger) {
    instance.aapsLogger = aapsLogger;
  }

  public static void injectRxBus(AbstractDanaRExecutionService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Stores the shared-preferences object the service reads its settings through.
   */
  public static void injectSp(AbstractDanaRExecutionService instance, SP sp) {
    instance.sp = sp;
  }

  public static void injectContext(AbstractDanaRExecutionService instance, Context context) {
    instance.context = context;
  }

  public static void injectRh(AbstractDanaRExecutionService instance, ResourceHelper rh) {
    instance.rh = rh;
  }

  /**
   * Assigns the DanaPump state object; the service gets whatever instance danaPumpProvider
   * returned to injectMembers, or the one passed here directly.
   */
  public static void injectDanaPump(AbstractDanaRExecutionService instance, DanaPump danaPump) {
    instance.danaPump = danaPump;
  }

  public static void injectFabricPrivacy(AbstractDanaRExecutionService instance,
      FabricPrivacy fabricPrivacy) {
    instance.fabricPrivacy = fabricPrivacy;
  }

  public static void injectDateUtil(AbstractDanaRExecutionService instance, DateUtil dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectAapsSchedulers(AbstractDanaRExecutionService instance,
      AapsSchedulers aapsSchedulers) {
    instance.aapsSchedulers = aapsSchedulers;
  }

  public static void injectPumpSync(AbstractDanaRExecutionService instance, PumpSync pumpSync) {
    instance.pumpSync = pumpSync;
  }

  public static void injectActivePlugin(AbstractDanaRExecutionService instance,
      ActivePlugin activePlugin) {
    instance.activePlugin = activePlugin;
  }

  /**
   * Last setter in the injectMembers sequence; once it returns from that path, all thirteen fields
   * on the instance have been assigned.
   */
  public static void injectUiInteraction(AbstractDanaRExecutionService instance,
      UiInteraction uiInteraction) {
    instance.uiInteraction = uiInteraction;
  }
}
