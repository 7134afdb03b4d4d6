/*
 * Builds OmnipodErosPumpPlugin objects for Dagger from 21 providers covering logging, scheduling,
 * the event bus, resources, pod state, the command queue, RileyLink data and utilities, alerts,
 * profiles, pump sync, UI interaction, history storage and number formatting. The constructor only
 * stores the providers. get() resolves all 21 at once and passes them to newInstance, which
 * forwards them positionally to the plugin constructor. create offers the same wiring as a static
 * call, and newInstance builds a plugin directly from dependencies that are already resolved.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.eros;

import android.content.Context;

import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.profile.ProfileFunction;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.queue.CommandQueue;
import app.welmevo.core.interfaces.resources.ResourceHelper;
import app.welmevo.core.interfaces.rx.AapsSchedulers;
import app.welmevo.core.interfaces.rx.bus.RxBus;
import app.welmevo.core.interfaces.sharedPreferences.SP;
import app.welmevo.core.interfaces.ui.UiInteraction;
import app.welmevo.core.interfaces.utils.DateUtil;
import app.welmevo.core.interfaces.utils.DecimalFormatter;
import app.welmevo.core.interfaces.utils.fabric.FabricPrivacy;

import dagger.android.HasAndroidInjector;
import dagger.internal.Factory;

import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.RileyLinkUtil;
import info.lorbelio.androidaps.plugins.pump.common.hw.rileylink.service.RileyLinkServiceData;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.driver.manager.ErosPodStateManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.history.database.ErosHistoryDatabase;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.manager.AapsOmnipodErosManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.util.AapsOmnipodUtil;
import info.lorbelio.androidaps.plugins.pump.omnipod.eros.util.OmnipodAlertUtil;

import javax.inject.Provider;

public final class OmnipodErosPumpPlugin_Factory implements Factory<OmnipodErosPumpPlugin> {
  /**
   * There is one provider for each plugin constructor argument, in constructor order. When a
   * dependency is added or removed, the field list, constructor, create, get and newInstance must
   * all change together.
   */
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<SP> spProvider;

  private final Provider<ErosPodStateManager> podStateManagerProvider;

  private final Provider<AapsOmnipodErosManager> aapsOmnipodErosManagerProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<RileyLinkServiceData> rileyLinkServiceDataProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<AapsOmnipodUtil> aapsOmnipodUtilProvider;

  private final Provider<RileyLinkUtil> rileyLinkUtilProvider;

  private final Provider<OmnipodAlertUtil> omnipodAlertUtilProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<ErosHistoryDatabase> erosHistoryDatabaseProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves no dependency. A
   * null provider passed in here is only noticed when get() dereferences it.
   */
  public OmnipodErosPumpPlugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<SP> spProvider,
      Provider<ErosPodStateManager> podStateManagerProvider,
      Provider<AapsOmnipodErosManager> aapsOmnipodErosManagerProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AapsOmnipodUtil> aapsOmnipodUtilProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider,
      Provider<OmnipodAlertUtil> omnipodAlertUtilProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<ErosHistoryDatabase> erosHistoryDatabaseProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    // All fields are final, so the factory's own state never changes after construction. Any
    // shared state lives behind the providers.
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.rhProvider = rhProvider;
    this.spProvider = spProvider;
    this.podStateManagerProvider = podStateManagerProvider;
    this.aapsOmnipodErosManagerProvider = aapsOmnipodErosManagerProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.rileyLinkServiceDataProvider = rileyLinkServiceDataProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.aapsOmnipodUtilProvider = aapsOmnipodUtilProvider;
    this.rileyLinkUtilProvider = rileyLinkUtilProvider;
    this.omnipodAlertUtilProvider = omnipodAlertUtilProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.erosHistoryDatabaseProvider = erosHistoryDatabaseProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  @Override
  public OmnipodErosPumpPlugin get() {
    // Resolves every provider in argument order on each call, so each plugin built gets whatever
    // each provider returns at that moment. One failing provider aborts the whole build and no
    // plugin is returned. The argument order must mirror the parameter order of newInstance
    // exactly.
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), aapsSchedulersProvider.get(), rxBusProvider.get(), contextProvider.get(), rhProvider.get(), spProvider.get(), podStateManagerProvider.get(), aapsOmnipodErosManagerProvider.get(), commandQueueProvider.get(), fabricPrivacyProvider.get(), rileyLinkServiceDataProvider.get(), dateUtilProvider.get(), aapsOmnipodUtilProvider.get(), rileyLinkUtilProvider.get(), omnipodAlertUtilProvider.get(), profileFunctionProvider.get(), pumpSyncProvider.get(), uiInteractionProvider.get(), erosHistoryDatabaseProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the shared factories of the dependency-free view
   * models, because each factory here captures its own set of providers.
   */
  public static OmnipodErosPumpPlugin_Factory create(
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<RxBus> rxBusProvider,
      Provider<Context> contextProvider, Provider<ResourceHelper> rhProvider,
      Provider<SP> spProvider, Provider<ErosPodStateManager> podStateManagerProvider,
      Provider<AapsOmnipodErosManager> aapsOmnipodErosManagerProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<RileyLinkServiceData> rileyLinkServiceDataProvider,
      Provider<DateUtil> dateUtilProvider, Provider<AapsOmnipodUtil> aapsOmnipodUtilProvider,
      Provider<RileyLinkUtil> rileyLinkUtilProvider,
      Provider<OmnipodAlertUtil> omnipodAlertUtilProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<PumpSync> pumpSyncProvider,
      Provider<UiInteraction> uiInteractionProvider,
      Provider<ErosHistoryDatabase> erosHistoryDatabaseProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new OmnipodErosPumpPlugin_Factory(injectorProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, contextProvider, rhProvider, spProvider, podStateManagerProvider, aapsOmnipodErosManagerProvider, commandQueueProvider, fabricPrivacyProvider, rileyLinkServiceDataProvider, dateUtilProvider, aapsOmnipodUtilProvider, rileyLinkUtilProvider, omnipodAlertUtilProvider, profileFunctionProvider, pumpSyncProvider, uiInteractionProvider, erosHistoryDatabaseProvider, decimalFormatterProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the plugin constructor directly. A null
   * argument is passed through unchanged, so any check on it is left to the plugin constructor.
   */
  public static OmnipodErosPumpPlugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      AapsSchedulers aapsSchedulers, RxBus rxBus, Context context, ResourceHelper rh, SP sp,
      ErosPodStateManager podStateManager, AapsOmnipodErosManager aapsOmnipodErosManager,
      CommandQueue commandQueue, FabricPrivacy fabricPrivacy,
      RileyLinkServiceData rileyLinkServiceData, DateUtil dateUtil, AapsOmnipodUtil aapsOmnipodUtil,
      RileyLinkUtil rileyLinkUtil, OmnipodAlertUtil omnipodAlertUtil,
      ProfileFunction profileFunction, PumpSync pumpSync, UiInteraction uiInteraction,
      ErosHistoryDatabase erosHistoryDatabase, DecimalFormatter decimalFormatter) {
    // The argument order follows the constructor parameter list exactly. With 21 positional
    // values, a reordering of the constructor parameters must be mirrored both here and in get().
    return new OmnipodErosPumpPlugin(injector, aapsLogger, aapsSchedulers, rxBus, context, rh, sp, podStateManager, aapsOmnipodErosManager, commandQueue, fabricPrivacy, rileyLinkServiceData, dateUtil, aapsOmnipodUtil, rileyLinkUtil, omnipodAlertUtil, profileFunction, pumpSync, uiInteraction, erosHistoryDatabase, decimalFormatter);
  }
}
