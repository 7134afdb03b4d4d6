/*
 * Builds OmnipodDashPumpPlugin instances for Dagger from seventeen dependency providers. The
 * constructor and create only store the providers; get resolves each one in declaration order and
 * passes the results to newInstance, which calls the plugin constructor. The class keeps no
 * instance, so every get call builds a new plugin and queries every provider again. newInstance
 * takes ready objects instead of providers, so a plugin can be built with dependencies already in
 * hand.
 */
package info.lorbelio.androidaps.plugins.pump.omnipod.dash;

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

import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.OmnipodDashManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.driver.pod.state.OmnipodDashPodStateManager;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.DashHistory;
import info.lorbelio.androidaps.plugins.pump.omnipod.dash.history.database.DashHistoryDatabase;

import javax.inject.Provider;

public final class OmnipodDashPumpPlugin_Factory implements Factory<OmnipodDashPumpPlugin> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is created until get runs.
   */
  private final Provider<OmnipodDashManager> omnipodManagerProvider;

  private final Provider<OmnipodDashPodStateManager> podStateManagerProvider;

  private final Provider<SP> spProvider;

  private final Provider<ProfileFunction> profileFunctionProvider;

  private final Provider<DashHistory> historyProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<DashHistoryDatabase> dashHistoryDatabaseProvider;

  /**
   * Only stores the providers; a null provider is accepted here and fails later when get calls it.
   */
  public OmnipodDashPumpPlugin_Factory(Provider<OmnipodDashManager> omnipodManagerProvider,
      Provider<OmnipodDashPodStateManager> podStateManagerProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<DashHistory> historyProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DecimalFormatter> decimalFormatterProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<DashHistoryDatabase> dashHistoryDatabaseProvider) {
    this.omnipodManagerProvider = omnipodManagerProvider;
    this.podStateManagerProvider = podStateManagerProvider;
    this.spProvider = spProvider;
    this.profileFunctionProvider = profileFunctionProvider;
    this.historyProvider = historyProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.rxBusProvider = rxBusProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.rhProvider = rhProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.dashHistoryDatabaseProvider = dashHistoryDatabaseProvider;
  }

  /**
   * Providers are queried left to right; if one throws, the later ones are never asked and no
   * plugin is built.
   */
  @Override
  public OmnipodDashPumpPlugin get() {
    // All seventeen argument types are distinct, so a swapped argument fails to compile instead of
    // wiring the wrong dependency.
    return newInstance(omnipodManagerProvider.get(), podStateManagerProvider.get(), spProvider.get(), profileFunctionProvider.get(), historyProvider.get(), pumpSyncProvider.get(), rxBusProvider.get(), aapsSchedulersProvider.get(), fabricPrivacyProvider.get(), dateUtilProvider.get(), uiInteractionProvider.get(), decimalFormatterProvider.get(), injectorProvider.get(), aapsLoggerProvider.get(), rhProvider.get(), commandQueueProvider.get(), dashHistoryDatabaseProvider.get());
  }

  /**
   * Static entry used by Dagger; same as the constructor, returning the concrete factory type.
   */
  public static OmnipodDashPumpPlugin_Factory create(
      Provider<OmnipodDashManager> omnipodManagerProvider,
      Provider<OmnipodDashPodStateManager> podStateManagerProvider, Provider<SP> spProvider,
      Provider<ProfileFunction> profileFunctionProvider, Provider<DashHistory> historyProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<RxBus> rxBusProvider,
      Provider<AapsSchedulers> aapsSchedulersProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<DateUtil> dateUtilProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DecimalFormatter> decimalFormatterProvider,
      Provider<HasAndroidInjector> injectorProvider, Provider<AAPSLogger> aapsLoggerProvider,
      Provider<ResourceHelper> rhProvider, Provider<CommandQueue> commandQueueProvider,
      Provider<DashHistoryDatabase> dashHistoryDatabaseProvider) {
    return new OmnipodDashPumpPlugin_Factory(omnipodManagerProvider, podStateManagerProvider, spProvider, profileFunctionProvider, historyProvider, pumpSyncProvider, rxBusProvider, aapsSchedulersProvider, fabricPrivacyProvider, dateUtilProvider, uiInteractionProvider, decimalFormatterProvider, injectorProvider, aapsLoggerProvider, rhProvider, commandQueueProvider, dashHistoryDatabaseProvider);
  }

  /**
   * Parameter order must mirror the OmnipodDashPumpPlugin constructor; adding a plugin dependency
   * means adding a provider field, a constructor and create parameter, and a get call here in the
   * same position.
   */
  public static OmnipodDashPumpPlugin newInstance(OmnipodDashManager omnipodManager,
      OmnipodDashPodStateManager podStateManager, SP sp, ProfileFunction profileFunction,
      DashHistory history, PumpSync pumpSync, RxBus rxBus, AapsSchedulers aapsSchedulers,
      FabricPrivacy fabricPrivacy, DateUtil dateUtil, UiInteraction uiInteraction,
      DecimalFormatter decimalFormatter, HasAndroidInjector injector, AAPSLogger aapsLogger,
      ResourceHelper rh, CommandQueue commandQueue, DashHistoryDatabase dashHistoryDatabase) {
    return new OmnipodDashPumpPlugin(omnipodManager, podStateManager, sp, profileFunction, history, pumpSync, rxBus, aapsSchedulers, fabricPrivacy, dateUtil, uiInteraction, decimalFormatter, injector, aapsLogger, rh, commandQueue, dashHistoryDatabase);
  }
}
