/*
 * Builds DanaRv2Plugin objects by implementing Dagger's Factory interface. The constructor, or the
 * static create method that forwards to it, stores 19 providers. The get method asks each provider
 * for one value and passes them in a fixed order to newInstance, which calls the DanaRv2Plugin
 * constructor. Nothing is cached here, so every get call produces a new plugin, and any
 * single-instance behaviour must come from whatever holds this factory.
 */
package info.lorbelio.androidaps.danaRv2;

import android.content.Context;

import app.welmevo.core.interfaces.constraints.ConstraintsChecker;
import app.welmevo.core.interfaces.logging.AAPSLogger;
import app.welmevo.core.interfaces.plugin.ActivePlugin;
import app.welmevo.core.interfaces.pump.DetailedBolusInfoStorage;
import app.welmevo.core.interfaces.pump.PumpSync;
import app.welmevo.core.interfaces.pump.TemporaryBasalStorage;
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

import info.lorbelio.pump.dana.DanaPump;
import info.lorbelio.pump.dana.database.DanaHistoryDatabase;

import javax.inject.Provider;

/**
 * Its only state is the nineteen final provider references set once in the constructor. A single
 * factory can therefore be shared and called again and again without values carrying over from one
 * get to the next.
 */
public final class DanaRv2Plugin_Factory implements Factory<DanaRv2Plugin> {
  private final Provider<HasAndroidInjector> injectorProvider;

  private final Provider<AAPSLogger> aapsLoggerProvider;

  private final Provider<AapsSchedulers> aapsSchedulersProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceHelper> rhProvider;

  private final Provider<ConstraintsChecker> constraintCheckerProvider;

  private final Provider<ActivePlugin> activePluginProvider;

  private final Provider<SP> spProvider;

  private final Provider<CommandQueue> commandQueueProvider;

  private final Provider<DanaPump> danaPumpProvider;

  /**
   * The two storage providers and danaHistoryDatabaseProvider are read each time get runs, like
   * every other provider. They are resolved when a plugin is created, not when this factory is
   * built.
   */
  private final Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider;

  private final Provider<TemporaryBasalStorage> temporaryBasalStorageProvider;

  private final Provider<DateUtil> dateUtilProvider;

  private final Provider<FabricPrivacy> fabricPrivacyProvider;

  private final Provider<PumpSync> pumpSyncProvider;

  private final Provider<UiInteraction> uiInteractionProvider;

  /**
   * danaHistoryDatabaseProvider and decimalFormatterProvider are the last two constructor
   * parameters and the last two values passed on, and they keep that position through create, get
   * and newInstance.
   */
  private final Provider<DanaHistoryDatabase> danaHistoryDatabaseProvider;

  private final Provider<DecimalFormatter> decimalFormatterProvider;

  /**
   * Only stores the providers and invokes none of them until get, so building the factory creates
   * no dependency. The parameter order must match create and the argument order inside get.
   */
  public DanaRv2Plugin_Factory(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<SP> spProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<DanaPump> danaPumpProvider,
      Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider,
      Provider<TemporaryBasalStorage> temporaryBasalStorageProvider,
      Provider<DateUtil> dateUtilProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DanaHistoryDatabase> danaHistoryDatabaseProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    this.injectorProvider = injectorProvider;
    this.aapsLoggerProvider = aapsLoggerProvider;
    this.aapsSchedulersProvider = aapsSchedulersProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.rhProvider = rhProvider;
    this.constraintCheckerProvider = constraintCheckerProvider;
    this.activePluginProvider = activePluginProvider;
    this.spProvider = spProvider;
    this.commandQueueProvider = commandQueueProvider;
    this.danaPumpProvider = danaPumpProvider;
    this.detailedBolusInfoStorageProvider = detailedBolusInfoStorageProvider;
    this.temporaryBasalStorageProvider = temporaryBasalStorageProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.fabricPrivacyProvider = fabricPrivacyProvider;
    this.pumpSyncProvider = pumpSyncProvider;
    this.uiInteractionProvider = uiInteractionProvider;
    this.danaHistoryDatabaseProvider = danaHistoryDatabaseProvider;
    this.decimalFormatterProvider = decimalFormatterProvider;
  }

  /**
   * Calls get on each provider from left to right, as Java evaluates arguments, then hands the
   * results to newInstance. If one provider throws, the later ones are not called and no plugin is
   * built. Two calls to this method give two distinct DanaRv2Plugin objects, even when some
   * providers return shared objects such as a single DanaPump.
   */
  @Override
  public DanaRv2Plugin get() {
    return newInstance(injectorProvider.get(), aapsLoggerProvider.get(), aapsSchedulersProvider.get(), rxBusProvider.get(), contextProvider.get(), rhProvider.get(), constraintCheckerProvider.get(), activePluginProvider.get(), spProvider.get(), commandQueueProvider.get(), danaPumpProvider.get(), detailedBolusInfoStorageProvider.get(), temporaryBasalStorageProvider.get(), dateUtilProvider.get(), fabricPrivacyProvider.get(), pumpSyncProvider.get(), uiInteractionProvider.get(), danaHistoryDatabaseProvider.get(), decimalFormatterProvider.get());
  }

  /**
   * Forwards each argument unchanged and in the same order to the constructor, and returns the
   * concrete factory type rather than the Factory interface.
   */
  public static DanaRv2Plugin_Factory create(Provider<HasAndroidInjector> injectorProvider,
      Provider<AAPSLogger> aapsLoggerProvider, Provider<AapsSchedulers> aapsSchedulersProvider,
      Provider<RxBus> rxBusProvider, Provider<Context> contextProvider,
      Provider<ResourceHelper> rhProvider, Provider<ConstraintsChecker> constraintCheckerProvider,
      Provider<ActivePlugin> activePluginProvider, Provider<SP> spProvider,
      Provider<CommandQueue> commandQueueProvider, Provider<DanaPump> danaPumpProvider,
      Provider<DetailedBolusInfoStorage> detailedBolusInfoStorageProvider,
      Provider<TemporaryBasalStorage> temporaryBasalStorageProvider,
      Provider<DateUtil> dateUtilProvider, Provider<FabricPrivacy> fabricPrivacyProvider,
      Provider<PumpSync> pumpSyncProvider, Provider<UiInteraction> uiInteractionProvider,
      Provider<DanaHistoryDatabase> danaHistoryDatabaseProvider,
      Provider<DecimalFormatter> decimalFormatterProvider) {
    return new DanaRv2Plugin_Factory(injectorProvider, aapsLoggerProvider, aapsSchedulersProvider, rxBusProvider, contextProvider, rhProvider, constraintCheckerProvider, activePluginProvider, spProvider, commandQueueProvider, danaPumpProvider, detailedBolusInfoStorageProvider, temporaryBasalStorageProvider, dateUtilProvider, fabricPrivacyProvider, pumpSyncProvider, uiInteractionProvider, danaHistoryDatabaseProvider, decimalFormatterProvider);
  }

  /**
   * Builds a plugin directly from ready objects without any provider, so it can be used wherever
   * the dependencies are already at hand. The values are passed positionally to the DanaRv2Plugin
   * constructor with no checks, so a null argument reaches the plugin as is.
   */
  public static DanaRv2Plugin newInstance(HasAndroidInjector injector, AAPSLogger aapsLogger,
      AapsSchedulers aapsSchedulers, RxBus rxBus, Context context, ResourceHelper rh,
      ConstraintsChecker constraintChecker, ActivePlugin activePlugin, SP sp,
      CommandQueue commandQueue, DanaPump danaPump,
      DetailedBolusInfoStorage detailedBolusInfoStorage,
      TemporaryBasalStorage temporaryBasalStorage, DateUtil dateUtil,
      FabricPrivacy fabricPrivacy, PumpSync pumpSync, UiInteraction uiInteraction,
      DanaHistoryDatabase danaHistoryDatabase, DecimalFormatter decimalFormatter) {
    return new DanaRv2Plugin(injector, aapsLogger, aapsSchedulers, rxBus, context, rh, constraintChecker, activePlugin, sp, commandQueue, danaPump, detailedBolusInfoStorage, temporaryBasalStorage, dateUtil, fabricPrivacy, pumpSync, uiInteraction, danaHistoryDatabase, decimalFormatter);
  }
}
